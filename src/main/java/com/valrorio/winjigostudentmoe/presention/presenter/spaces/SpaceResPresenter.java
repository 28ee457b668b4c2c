/*
 * Declares the operations for browsing a space's resources: folders by space, folder details and
 * materials, marking a material as seen, and an office mix lookup, with the download actions
 * inherited.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface SpaceResPresenter extends BaseDownloadPresenter {

  void getResourcesFoldersBySpaceId(String spaceId);

  /**
   * The implementation names this parameter classId.
   */
  void getOfficeMixId(String resId);

  void getFolderDetails(String materialId);

  void getFolderMaterials(String folderId, String spaceId);

  /**
   * Takes the whole material rather than an id; the confirmed material comes back through the
   * view's onSeenSuccess.
   */
  void setMaterialSeen(SpaceMaterial spaceMaterial);
}
