/*
 * Declares an asynchronous contract for a space's resources: listing its folders, loading one
 * folder's details and materials, marking a material as seen, and fetching an LTI request by id.
 * Every method returns nothing. Results arrive through one callback that extends the shared
 * progress, failure and unauthorized states with one success method per request.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceMaterial;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public interface SpaceResInteractor extends MainInteractor {

    void getResourcesFoldersBySpaceId(Context context, InteractorCallbackRes callback, String spaceID);

    void getFolderDetails(Context context, InteractorCallbackRes callback, String folderID);

    void getFolderMaterials(Context context, InteractorCallbackRes callback, String folderID, String spaceId);

    void setMaterialSeen(Context context, InteractorCallbackRes callbackStates, SpaceMaterial material);

    void getOfficeMixId(Context context, String officeMixId, InteractorCallbackRes callbackStates);

    interface InteractorCallbackRes extends MainInteractor.CallbackStates {

        void onFoldersSuccess(ArrayList<ResourcesFolder> items);

        /**
         * Folder details come as an unparsed ResponseBody, so the receiver must read and decode
         * the content itself.
         */
        void onFolderDetailsSuccess(ResponseBody body);

        void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> materialsResponse);

        void onSeenSuccess(SpaceMaterial material);

        void successOffice(LtiRequest object);
    }

}
