/*
 * Declares photo listing and album lookup by space, on top of the download presenter contract.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface PhotosPresenter extends BaseDownloadPresenter {

  void getPhotos(String spaceId);

  void getAlbumDetails(String spaceId, String albumId);
}
