/*
 * Poll callbacks: poll details, and a reflection change reported by its int position.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.Poll.Poll;

public interface PollView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onPollDetails(Poll poll);

    void onReflectionChange(int position);
}
