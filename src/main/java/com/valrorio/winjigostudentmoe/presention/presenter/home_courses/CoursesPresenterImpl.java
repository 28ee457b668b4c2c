/*
 * Connects a HomeFragmentView to a CoursesInteractorImpl held in the field loginInteractor. Three
 * request methods pass their calls to the interactor with this object as the callback. All
 * successful results return through the single success method, which tells them apart by runtime
 * type. onDestroy clears the view reference, and every callback checks it first, so results that
 * arrive later are dropped.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.home_courses;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.home_courses.CoursesInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.courses.Courses;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalLink;
import com.valrorio.winjigostudentmoe.presention.ui.views.HomeFragmentView;

import java.util.List;

public class CoursesPresenterImpl implements CoursesPresenter, MainInteractor.CallbackStates {

    private Context context;

    private HomeFragmentView homeFragmentView;
    private CoursesInteractorImpl loginInteractor;

    public CoursesPresenterImpl(HomeFragmentView homeFragmentView, Context context) {
        this.homeFragmentView = homeFragmentView;
        this.context = context;
        this.loginInteractor = new CoursesInteractorImpl();
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        homeFragmentView = null;

    }

    @Override
    public void getMyCourses() {
        loginInteractor.getMyCourses(context, this);
    }

    @Override
    public void getExternalLinks() {
        loginInteractor.getExternalLinks(context, this);
    }

    /**
     * Unlike the other requests, this one uses the context passed in, not the one stored at
     * construction.
     */
    @Override
    public void getExternalLinkUrl(Context context, ExternalLink externalLink) {
        loginInteractor.getExternalLinkUrl(context, externalLink, this);
    }


    @Override
    public void success(Object object) {
        if (homeFragmentView != null) {
            // String is tested before List, and anything else falls through to the courses branch.
            // A null object fails both instanceof tests and reaches refreshMyCoursesList as null.
            // Any other type throws ClassCastException at the cast.
            if (object instanceof String) {
                homeFragmentView.onExternalLinkUrl((String) object);
            } else if (object instanceof List) {
                // The cast is unchecked, so the elements are assumed to be ExternalLink.
                homeFragmentView.viewExternalLinks((List<ExternalLink>) object);
            } else {
                homeFragmentView.refreshMyCoursesList((Courses) object);
            }
        }
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (homeFragmentView != null)
            homeFragmentView.showError(message, listener);
    }

    @Override
    public void showProgress() {
        if (homeFragmentView != null)
            homeFragmentView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (homeFragmentView != null)
            homeFragmentView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (homeFragmentView != null)
            homeFragmentView.unAuthorized();
    }

    @Override
    public void downLoadFile(String materialId, String serverId, String fileUri) {

    }

    @Override
    public void downLoadFileList(int position, String materialId, String serverId, String fileUri) {

    }

    @Override
    public void cancelDownloadFile() {

    }
}
