/*
 * Marker interface for download presenters; it adds nothing to MainPresenter.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.download;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface BaseDownloadPresenter extends MainPresenter {
}
