/*
 * Space row actions: open the space, or a join toggle that carries its flag and the row position.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;

public interface SpaceClickCallback {
    void onItemClicked(Space space);

    void onJoinClicked(Space space, boolean join, int position);
}
