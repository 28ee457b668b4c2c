/*
 * Extends the shared download presenter with one request: fetch the objectives attachment for a
 * context id.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.objectives;

import android.content.Context;

import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface ObjectivesPresenter extends BaseDownloadPresenter {
    void getObjectivesAttachment(Context context, String contextId);
}
