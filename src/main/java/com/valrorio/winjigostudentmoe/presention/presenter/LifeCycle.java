/*
 * Lifecycle hooks a presenter receives from its screen: resume, pause, destroy, stop.
 */
package com.valrorio.winjigostudentmoe.presention.presenter;

public interface LifeCycle {
    void onResume();
    void onPause();
    void onDestroy();
    void onStop();
}
