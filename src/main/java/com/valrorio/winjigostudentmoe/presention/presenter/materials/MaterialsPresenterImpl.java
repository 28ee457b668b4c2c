/*
 * Connects the materials screen to two interactors. Requests from the view go to a materials
 * interactor or an assessments interactor, and their asynchronous results come back through the
 * callback methods here, which relay them to the view. The same presenter receives load results,
 * seen-state, session-start and add-material URL replies, and file download events; per-file
 * download events are first handled by the base download presenter. onDestroy nulls the stored
 * view and every call into the view is guarded, so replies that arrive after teardown are dropped.
 * setSessionId must be called before getAssessment, or a null stored session id is passed along.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.materials;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.assessments.AssessmentsInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.assessments.AssessmentsInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.interactors.materials.MaterialsInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.materials.MaterialsInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.redirection_urls.RedirectionUrlResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.presention.ui.views.MaterialsView;

import java.util.ArrayList;

public class MaterialsPresenterImpl extends BaseDownloadPresenterImpl implements MaterialsPresenter, MaterialsInteractor.CallbackStatesMaterials, MainPresenter.DownloadFilesCallBack {
    /**
     * Screen that receives results; set to null by onDestroy, after which all replies are ignored.
     */
    private MaterialsView materialsView;
    private MaterialsInteractorImpl materialsInteractor;
    private AssessmentsInteractor assessmentsInteractor;
    /**
     * Context captured at construction and used for most interactor calls; isStarted and
     * getAddMaterialURL use the caller's context instead.
     */
    private Context context;
    /**
     * Stored by setSessionId and sent to the assessments interactor alongside the session id given
     * to getAssessment; null until set.
     */
    private String sessionId;

    /**
     * The download list view goes to the base class, which handles download events; both
     * interactors are created here and released in onDestroy.
     */
    public MaterialsPresenterImpl(MaterialsView materialsView, DownloadViewList downloadViewList, Context context) {
        super(downloadViewList);
        this.materialsView = materialsView;
        this.context = context;
        materialsInteractor = new MaterialsInteractorImpl();
        assessmentsInteractor = new AssessmentsInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // The view is dropped before the interactors are released, so callbacks that arrive late
        // see a null view and do nothing.
        this.materialsView = null;
        materialsInteractor.onDestroy();
        assessmentsInteractor.onDestroy();
    }

    @Override
    public void success(Object object) {
        if (materialsView != null) {
            if (object instanceof LtiRequest) {
                materialsView.startWebBrowser((LtiRequest) object);
            } else if (object instanceof ArrayList) {
                materialsView.refreshMaterials((ArrayList<Material>) object);
            }
        }
    }

    @Override
    public void failure(String errorText, View.OnClickListener retryListener) {
        if (materialsView != null) {
            materialsView.showError(errorText, retryListener);
        }
    }

    @Override
    public void showProgress() {
        if (materialsView != null) {
            materialsView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (materialsView != null) {
            materialsView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (materialsView != null) {
            materialsView.unAuthorized();
        }
    }

    @Override
    public void getMaterials(int studentId, String sessionId, boolean isRefresh) {
        // This presenter is passed in two callback positions; results come back through success,
        // failure and the download callbacks, and isRefresh is forwarded unchanged.
        materialsInteractor.getMaterials(this.context, studentId, sessionId, this, this, isRefresh);
    }

    @Override
    public void setMaterialSeen(Material material) {
        materialsInteractor.setMaterialSeen(this.context, material, this);
    }

    @Override
    public void getOfficeMixId(Material material) {
        materialsInteractor.getOfficeMixId(context, material, this);
    }

    @Override
    public void getAssessment(int studentId, String sessionId, boolean isRefresh) {
        // Sends both the session id stored by setSessionId and the one given here; studentId and
        // isRefresh are forwarded unchanged, and this presenter again fills two callback
        // positions.
        assessmentsInteractor.getAssessment(context, studentId, this.sessionId, sessionId, isRefresh, this, this);
    }

    @Override
    public void onSeenSuccess(Material material) {
        if (materialsView != null) {
            materialsView.onSeenSuccess(material);
        }
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void onError(com.downloader.Error error) {
        super.onError(error);
        hideProgress();
    }

    @Override
    public void onDownloadComplete(int Id, String materialName, String materialPath) {
        super.onDownloadComplete(Id, materialName, materialPath);
        if (materialsView != null) {
            materialsView.onDownloadFilesComplete();
        }
    }

    @Override
    public void onStartDownloadFiles(int fileCount) {
        if (materialsView != null) {
            materialsView.onStartDownloadFiles(fileCount);
        }
    }

    @Override
    public void onCancelDownloadFiles() {
        if (materialsView != null) {
            materialsView.onCancelDownloadFiles();
        }
    }

    @Override
    public void onErrorDownloadFiles() {
        if (materialsView != null) {
            materialsView.onErrorDownloadFiles();
        }
    }

    @Override
    public void onDownloadFilesComplete() {
        if (materialsView != null) {
            materialsView.onDownloadFilesComplete();
        }
    }

    @Override
    public void isStarted(IsLiveSessionStartedResponse response) {
        if (materialsView != null) {
            materialsView.onCheckedSessionStarted(response);
        }
    }

    @Override
    public void isStarted(Context context, String sessionId) {
        // Uses the context passed in rather than the stored one; the answer arrives in
        // isStarted(IsLiveSessionStartedResponse).
        materialsInteractor.isStarted(context, sessionId, this);
    }

    @Override
    public void getAddMaterialURL(Context context, String sessionId, String type) {
        // Uses the caller's context; the reply arrives in onGetAddMaterialUrl.
        materialsInteractor.getAddMaterialURL(context, sessionId, type, this);
    }

    @Override
    public void onGetAddMaterialUrl(RedirectionUrlResponse response) {
        if (materialsView != null) {
            materialsView.onGetAddMaterialUrl(response);
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }
}
