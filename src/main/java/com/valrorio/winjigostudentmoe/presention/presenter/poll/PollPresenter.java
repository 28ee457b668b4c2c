/*
 * Poll actions: load a poll by id, vote, set a reflection value, plus a hook run once a reflection
 * is set.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.poll;

import com.valrorio.winjigostudentmoe.domain.models.Poll.PollChoice;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface PollPresenter extends MainPresenter {
    void getPoll(String musId);

    void vote(PollChoice choice);

    void setReflection(int reflection);

    void onReflectionSet(int reflection);
}
