package com.valrorio.winjigostudentmoe.domain.models.download;

/**
 * A file to download and open: its name, size in MB, remote URL, the local directory it is
 * saved in, and the list position of the row that asked for it.
 */
public class AttachedFile {
    private final String fileName;
    private final float fileSize;
    private final String fileURL;
    private final String filePath;
    private final int pos;

    public AttachedFile(String fileName, float fileSizeMB, String fileURL, String dirPath, int pos) {
        this.fileName = fileName;
        this.fileSize = fileSizeMB;
        this.fileURL = fileURL;
        this.filePath = dirPath;
        this.pos = pos;
    }

    public String getFileName() {
        return fileName;
    }

    public float getFileSize() {
        return fileSize;
    }

    public String getFileURL() {
        return fileURL;
    }

    /**
     * The directory the file is saved in, without the file name.
     */
    public String getFilePath() {
        return filePath;
    }

    public int getPos() {
        return pos;
    }
}
