/*
 * Carries what a single file download needs: a session id, the material's id, and the file's URL,
 * name and size. Two constructors fill it, one from a full Material and one from just its id. The
 * getters then expose the values, and no method here changes them after construction.
 */
package com.valrorio.winjigostudentmoe.domain.models.download;

import com.valrorio.winjigostudentmoe.domain.models.materials.Material;

public class FileDownload {
    private String sessionId;
    private Material material;
    private String materialId;
    private String fileURL;
    private String fileName;
    private float fileSize;

    /**
     * Takes the id from material.realmGet$materialId(), so material must not be null here; both
     * the object and its id are kept.
     */
    public FileDownload(String sessionId, Material material, String fileURL, String fileName, float fileSize) {
        this.sessionId = sessionId;
        this.material = material;
        this.materialId = material.realmGet$materialId();
        this.fileURL = fileURL;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    /**
     * Leaves material null, so getMaterial() returns null for objects built this way while
     * getMaterialId() still returns the given id.
     */
    public FileDownload(String sessionId, String materialId, String fileURL, String fileName, float fileSize) {
        this.sessionId = sessionId;
        this.materialId = materialId;
        this.fileURL = fileURL;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Material getMaterial() {
        return material;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getFileURL() {
        return fileURL;
    }

    public String getFileName() {
        return fileName;
    }

    public float getFileSize() {
        return fileSize;
    }
}
