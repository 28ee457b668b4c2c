/*
 * Adds to the shared presenter contract one behaviour request keyed by student, category and event
 * type ids.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.behaviour;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface BehaviourPresenter extends MainPresenter {
    void getBehaviors (long studentId, int categoryId, int eventTypeId);
}
