/*
 * Declares two photo lookups for a space, a flat photo listing and one album's details, both
 * answered through one callback. That callback also inherits the shared progress, authorization
 * and failure states, so an implementer handles every outcome in one place.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.dto.models.PhotoDto;
import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Album;

import java.util.List;

public interface PhotosInteractor extends MainInteractor {
    void getPhotos(Context context, PhotosInteractorCallback photosInteractorCallback, String spaceId);

    void getAlbumDetails(Context context, PhotosInteractorCallback photosInteractorCallback, String spaceId, String albumId);

    interface PhotosInteractorCallback extends MainInteractor.CallbackStates {
        void onGetPhotosComplete(List<PhotoDto> photoDtoList);

        void onGetAlbumDetailsComplete(Album Album);
    }
}
