package com.valrorio.winjigostudentmoe.domain.models.assessments;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A downloaded file of a material or an assessment: where it came from and where it lies on disk.
 * The url is the key, so caching the same url again replaces the row. type is "material" or
 * "assessment".
 */
public class MaterialFilesRealm extends RealmObject {
    @PrimaryKey
    private String fileUrl;
    private String materialId;
    private String filePath;
    private String type;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
