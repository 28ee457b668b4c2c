/*
 * Builds a display item from a Photo or a PhotoDetails, holding either an album or a single photo.
 * The Photo constructor follows the branch chosen by photo.type and collects up to two album image
 * paths, or the one path of a photo. Neither constructor leaves paths empty.
 */
package com.valrorio.winjigostudentmoe.domain.dto.models;

import com.valrorio.winjigostudentmoe.domain.models.download.BaseDownloadObject;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Photo;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.PhotoDetails;

import java.util.ArrayList;
import java.util.List;

public class PhotoDto extends BaseDownloadObject {

    /**
     * type is stored as an int, and these values are compared against it in the switch and in
     * isAlbum.
     */
    public static final short TYPE_ALBUM = 0;
    public static final short TYPE_PHOTO = 1;

    private String id;
    private String title;
    private List<String> paths = new ArrayList<>();
    private int type;
    private int size;
    /**
     * Only the Photo constructor sets this, and only for an album with no images. setPaths does
     * not change it.
     */
    private boolean emptyAlbum = false;

    public PhotoDto() {
    }

    public PhotoDto(Photo photo) {
        this();
        this.type = photo.type;
        switch (type) {
            case TYPE_ALBUM: {
                id = photo.album.id;
                title = photo.album.name;
                // Takes at most the first two album images. For example, an album of five images
                // gives two paths, and an album of one image gives one.
                for (int i = 0; i < 2 && i < photo.album.albumImages.size(); i++) {
                    paths.add(photo.album.albumImages.get(i).path);
                }
                break;
            }
            case TYPE_PHOTO: {
                paths.add(photo.photo.path);
                size = photo.photo.size;
                title = photo.photo.name;
                break;
            }
        }

        // An album with no images, or a type other than 0 or 1, arrives here with no paths. One
        // null entry is added so that paths.get(0) returns null rather than throwing. Only the
        // album case also sets emptyAlbum.
        if (paths.isEmpty()) {
            paths.add(null);
            if (isAlbum())
                emptyAlbum = true;
        }
    }

    /**
     * A PhotoDetails always becomes a single photo. id stays unset, and the path is added even if
     * it is null.
     */
    public PhotoDto(PhotoDetails photoDetails) {
        this();
        this.type = TYPE_PHOTO;
        title = photoDetails.name;
        size = photoDetails.size;
        paths.add(photoDetails.path);
    }

    public int getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public boolean isAlbum() {
        return type == TYPE_ALBUM;
    }

    public boolean isEmptyAlbum() {
        return emptyAlbum;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
