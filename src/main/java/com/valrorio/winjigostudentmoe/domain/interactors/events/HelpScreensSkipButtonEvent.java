/*
 * Wraps one boolean flag that is set at construction and can be replaced later.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.events;

public class HelpScreensSkipButtonEvent {
     boolean hideOrSHowButton;

    public HelpScreensSkipButtonEvent(boolean hideOrSHowButton) {
        this.hideOrSHowButton = hideOrSHowButton;
    }

    /**
     * This declares a return type, so it is a getter for the flag and not a constructor.
     */
    public boolean HelpScreensSkipButtonEvent() {
        return hideOrSHowButton;
    }

    /**
     * A void overload sharing the class name that replaces the flag.
     */
    public void HelpScreensSkipButtonEvent(boolean hideOrSHowButton) {
        this.hideOrSHowButton = hideOrSHowButton;
    }
}
