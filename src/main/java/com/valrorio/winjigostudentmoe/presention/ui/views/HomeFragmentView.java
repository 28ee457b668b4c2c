/*
 * Home tab callbacks: refreshed courses, a list of external links, and a single external link URL
 * once resolved, plus progress and unauthorized signals.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.courses.Courses;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalLink;

import java.util.List;

public interface HomeFragmentView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshMyCoursesList(Courses courses);

    void viewExternalLinks(List<ExternalLink> externalLinks);

    void onExternalLinkUrl(String url);
}
