/*
 * Member search callbacks: the available roles, a first MemberSearchResponse and load-more
 * responses, plus progress and unauthorized signals.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.members_search.MemberSearchResponse;
import com.valrorio.winjigostudentmoe.domain.models.members_search.Role;

import java.util.ArrayList;

public interface MemberSearchView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshRoles(ArrayList<Role> roles);

    void onRefreshMembers(MemberSearchResponse memberSearchResponse);

    /**
     * Receives later results separately from onRefreshMembers.
     */
    void onLoadMoreMembers(MemberSearchResponse memberSearchResponse);
}
