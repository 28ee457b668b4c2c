package com.valrorio.winjigostudentmoe.domain.interactors.materials;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.redirection_urls.RedirectionUrlResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

/**
 * Session materials: the list (online or from the local store), seen marks, LTI launch data, the
 * live-session state and the add-material redirection url.
 */
public interface MaterialsInteractor extends MainInteractor {

    interface CallbackStatesMaterials extends CallbackStates {
        void onSeenSuccess(Material material);

        void onGetAddMaterialUrl(RedirectionUrlResponse redirectionUrlResponse);

        void isStarted(IsLiveSessionStartedResponse isLiveSessionStartedResponse);
    }

    /**
     * With download set, the files of the saved materials are downloaded too.
     */
    void getMaterials(Context context, int courseId, String sessionId, CallbackStates callbackStates,
                      MainPresenter.DownloadFilesCallBack downloadFilesCallBack, boolean download);

    void getAddMaterialURL(Context context, String roundId, String sessionId, CallbackStatesMaterials callbackStates);

    void setMaterialSeen(Context context, Material material, CallbackStatesMaterials callbackStates);

    void getOfficeMixId(Context context, Material material, CallbackStatesMaterials callbackStates);

    void isStarted(Context context, String sessionId, CallbackStatesMaterials callbackStates);
}
