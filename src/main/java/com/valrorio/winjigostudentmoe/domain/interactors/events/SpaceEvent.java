package com.valrorio.winjigostudentmoe.domain.interactors.events;

import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;

/**
 * Posted when a space's details are loaded, so the screens showing that space can refresh.
 */
public class SpaceEvent {

    private Space space;

    public SpaceEvent(Space space) {
        this.space = space;
    }

    public Space getSpace() {
        return space;
    }
}
