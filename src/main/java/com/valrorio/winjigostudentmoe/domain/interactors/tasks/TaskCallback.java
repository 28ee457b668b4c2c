/*
 * Callback contract for a task that reports either a string result or a failure.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.tasks;

public interface TaskCallback {
    void onTaskSuccess(String stringResult);
    void onTaskFailed();
}
