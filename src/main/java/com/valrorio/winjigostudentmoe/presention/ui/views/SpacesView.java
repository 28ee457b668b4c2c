/*
 * Spaces callbacks: the spaces list, one space's details, permissions, users as UserBasicInfo and
 * members as UserBasic, join and leave results carrying the Space, and search results.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasicInfo;

import java.util.List;

public interface SpacesView extends BaseSpacesView {
    void refreshSpaces(List<Space> spaces);

    void onGetSpaceDetailsComplete(Space space);

    void onGetPermissionsComplete(SpacePermissions permissions);

    void onGetUsersOnSpaceComplete(List<UserBasicInfo> users);

    void onGetUsersRefComplete(List<UserBasic> members);

    void onSpaceJoined(Space space);

    void onSpaceLeaved(Space space);

    /**
     * Search results arrive separately from refreshSpaces, though both carry a List of Space.
     */
    void onSearchSpacesComplete(List<Space> spaces);
}
