/*
 * Spaces photo callbacks: a list of PhotoDto objects and an Album's details, with progress and
 * unauthorized inherited from BaseSpacesView.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.dto.models.PhotoDto;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Album;

import java.util.List;

public interface PhotosView extends BaseSpacesView {
    void onGetPhotosComplete(List<PhotoDto> photoDtoList);

    void onGetAlbumDetailsComplete(Album album);
}
