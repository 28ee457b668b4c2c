/*
 * Asks the listener to download the given Material.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import com.valrorio.winjigostudentmoe.domain.models.materials.Material;

public interface OnDownloadMaterialCallback {
    void onDownloadMaterialCallback(Material material);
}
