/*
 * Spaces membership outcomes, joined, left and submitted, each with no payload.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface SpaceDetailsView extends BaseSpacesView {
    void onSpaceJoined();

    void onSpaceLeaved();

    void onSpaceSubmitted();
}
