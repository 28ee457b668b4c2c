/*
 * Fetches a space's photos or one album's details with enqueued requests, each kept in its own
 * field so onDestroy can cancel whichever are stored. Both methods follow one path: show progress,
 * enqueue, then hide progress first in the reply handler and branch on status. Status 200 delivers
 * data, 401 reports loss of authorization, and anything else or a transport error reports a
 * message plus a retry that reruns the same method with the same arguments. The photo listing is
 * converted to PhotoDto objects before it is handed on, while the album is passed through as
 * received.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.dto.models.PhotoDto;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Album;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Photo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotosInteractorImpl implements PhotosInteractor {
    /**
     * Pending photo-list request, overwritten by each getPhotos call.
     */
    private Call<List<Photo>> callGetPhotos;
    /**
     * Pending album request, overwritten by each getAlbumDetails call.
     */
    private Call<Album> callGetAlbumDetails;

    @Override
    public void getPhotos(final Context context, final PhotosInteractorCallback photosInteractorCallback, final String spaceId) {
        photosInteractorCallback.showProgress();
        callGetPhotos = RestClient.getInstance(context).getApis().getPhotos("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId);
        callGetPhotos.enqueue(new Callback<List<Photo>>() {
            @Override
            public void onResponse(Call<List<Photo>> call, Response<List<Photo>> response) {
                photosInteractorCallback.hideProgress();
                if (response.code() == 200) {
                    List<Photo> photoList = response.body();
                    // Each server photo is wrapped one-to-one in a PhotoDto in the same order, so
                    // three photos yield three entries; an empty list yields an empty list that
                    // still reaches onGetPhotosComplete.
                    List<PhotoDto> photosList = new ArrayList<>();
                    for (Photo photo : photoList) {
                        PhotoDto photoDto = new PhotoDto(photo);
                        photosList.add(photoDto);
                    }
                    photosInteractorCallback.onGetPhotosComplete(photosList);


                } else if (response.code() == 401) {
                    photosInteractorCallback.unAuthorized();
                } else {
                    // Any status other than 200 and 401, including other 2xx codes, lands here
                    // with the general error text.
                    photosInteractorCallback.failure(context.getString(R.string.msg_general_error), v -> getPhotos(context, photosInteractorCallback, spaceId));
                }
            }

            @Override
            public void onFailure(Call<List<Photo>> call, Throwable t) {
                photosInteractorCallback.hideProgress();
                // Transport failures use the connection error text rather than the general one, so
                // the user sees a distinct message when no reply arrives.
                photosInteractorCallback.failure(context.getString(R.string.msg_error_connection), v -> getPhotos(context, photosInteractorCallback, spaceId));
            }
        });
    }

    @Override
    public void getAlbumDetails(Context context, PhotosInteractorCallback photosInteractorCallback, String spaceId, String albumId) {
        photosInteractorCallback.showProgress();
        // String concatenation passes the id on as text, so "42" stays "42" while a null id
        // becomes the text null.
        callGetAlbumDetails = RestClient.getInstance(context).getApis().getAlbumDetails("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId, "" + albumId);
        callGetAlbumDetails.enqueue(new Callback<Album>() {
            @Override
            public void onResponse(Call<Album> call, Response<Album> response) {
                photosInteractorCallback.hideProgress();
                if (response.code() == 200) {
                    Album photoList = response.body();
                    photosInteractorCallback.onGetAlbumDetailsComplete(photoList);
                } else if (response.code() == 401) {
                    photosInteractorCallback.unAuthorized();
                } else {
                    photosInteractorCallback.failure(context.getString(R.string.msg_general_error), v -> getAlbumDetails(context, photosInteractorCallback, spaceId, albumId));
                }
            }

            @Override
            public void onFailure(Call<Album> call, Throwable t) {
                photosInteractorCallback.hideProgress();
                photosInteractorCallback.failure(context.getString(R.string.msg_error_connection), v -> getAlbumDetails(context, photosInteractorCallback, spaceId, albumId));
            }
        });
    }

    @Override
    public void onDestroy() {
        if (callGetPhotos != null)
            callGetPhotos.cancel();
        if (callGetAlbumDetails != null)
            callGetAlbumDetails.cancel();
    }
}
