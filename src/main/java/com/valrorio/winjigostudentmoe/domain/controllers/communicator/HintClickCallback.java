/*
 * Reports a hint click and passes the hint's visibility as a flag.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface HintClickCallback {
    void onHintClickListener(boolean hintVisible);
}
