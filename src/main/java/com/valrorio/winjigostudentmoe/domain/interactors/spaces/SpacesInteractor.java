/*
 * Declares an asynchronous contract for space-level work: listing, searching, joining, leaving and
 * submitting spaces, and loading a space's details, permissions, members and the users tied to a
 * reflection. Methods return nothing and report through a callback. That callback adds one
 * completion method per request to the shared progress, failure and unauthorized states. getSpaces
 * alone takes the base CallbackStates type instead of InteractorCallbackSpaces.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasicInfo;

import java.util.List;

public interface SpacesInteractor extends MainInteractor {

    void getSpaces(Context context, MainInteractor.CallbackStates callbackStates);

    void getSpaceDetails(Context context, InteractorCallbackSpaces callback, String spaceID);

    void getSpaceListPermissions(Context context, InteractorCallbackSpaces callback);

    void getUsersOnSpace(Context context, InteractorCallbackSpaces callback, String spaceID);

    void searchNewSpaces(Context context, InteractorCallbackSpaces callback, String query);

    void joinSpace(Context context, InteractorCallbackSpaces callback, Space object);

    /**
     * offset is passed along with the space and reflection ids. The interface fixes no unit or
     * page size for it.
     */
    void getUsersOnReflection(Context context, InteractorCallbackSpaces callback, String spaceID, String refId, int offset);

    void submitSpace(Context context, InteractorCallbackSpaces callback, String spaceID);


    void leaveSpace(Context context, InteractorCallbackSpaces callback, Space object);

    interface InteractorCallbackSpaces extends MainInteractor.CallbackStates {

        void onGetSpaceDetailsComplete(Space space);

        void onGetPermissionsSuccess(SpacePermissions permissions);

        void onGetUsersOnSpaceComplete(List<UserBasicInfo> users);

        void onSearchComplete(List<Space> spaces);

        /**
         * Joining and leaving hand back a Space object, while submitSpace completes through
         * onSpaceSubmitted with no data.
         */
        void onGetSpaceJoined(Space object);

        void onGetUsersOnRefComplete(List<UserBasic> users);

        void onSpaceSubmitted();

        void onGetSpaceLeaved(Space object);
    }

}
