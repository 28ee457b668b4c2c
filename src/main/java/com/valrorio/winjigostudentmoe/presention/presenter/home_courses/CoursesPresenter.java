/*
 * Declares the course list presenter. It loads the user's courses and external links, and resolves
 * one link's URL using a context the caller supplies.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.home_courses;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalLink;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface CoursesPresenter extends MainPresenter {
    void getMyCourses();

    void getExternalLinks();

    void getExternalLinkUrl(Context context, ExternalLink externalLink);
}
