/*
 * Handles Chat SDK uploads through the app's own REST API. The bytes are Base64-encoded into a
 * ChatFileUploadRequest and sent with the member's authorization, role id and school id, and the
 * returned URL becomes the FileUploadResult. uploadImage marks the next upload as an image through
 * the shared materialType field, which uploadFile consumes under the object lock. Only the latest
 * Retrofit call is kept, and onDestroy cancels that one.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.chatSdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.chat.ChatFileUploadRequest;
import com.valrorio.winjigostudentmoe.domain.models.chat.ChatFileUploadResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.chat.core.base.AbstractUploadHandler;
import sdk.chat.core.image.ImageUtils;
import sdk.chat.core.types.FileUploadResult;
import sdk.guru.common.RX;

public class MyChatUploadHandler extends AbstractUploadHandler implements MainInteractor {

    private Context context;
    /**
     * Holds only the latest upload call, since each upload overwrites it, so onDestroy can cancel
     * at most the most recent request.
     */
    private Call<ChatFileUploadResponse> callFileUpload;
    private String materialType;

    public MyChatUploadHandler(Context context) {
        this.context = context;
    }

    @Override
    public Observable<FileUploadResult> uploadFile(byte[] bytes, String fileName, String mimeType) {
        final String type;
        // Reading and clearing happen together under the lock, so two concurrent uploads cannot
        // both take one "image" marker.
        synchronized (this) {
            type = materialType != null ? materialType : "file";
            materialType = null;
        }
        return Observable.<FileUploadResult>create(e-> {
            // The name sent to the server gets the getUUID() prefix and an underscore, while the
            // result below reports the caller's original fileName.
            String uniqueFileName = getUUID() + "_" + fileName;
            // materialType is a one-shot field. uploadImage sets it to "image" and any other
            // upload defaults to "file". It is read and cleared when the observable is created,
            // so the next call starts from the default.
            ChatFileUploadRequest request =
                    new ChatFileUploadRequest(Base64.encodeToString(bytes, Base64.DEFAULT),
                            uniqueFileName, mimeType, type);
            FileUploadResult result = new FileUploadResult();

            // Kept in the field so onDestroy can cancel it. The request runs asynchronously
            // through enqueue, and its callbacks end the stream.
            callFileUpload = RestClient.getInstance(context).getApis()
                    .uploadChatFile("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request);
            callFileUpload.enqueue(new Callback<ChatFileUploadResponse>() {
                @Override
                public void onResponse(Call<ChatFileUploadResponse> call, Response<ChatFileUploadResponse> response) {
                    // Any unsuccessful HTTP status becomes a generic "File upload failed" error,
                    // and the response body is not read in that case.
                    if (response.isSuccessful()) {
                        result.name = fileName;
                        result.mimeType = mimeType;
                        result.url = response.body().url;
                        e.onNext(result);
                        e.onComplete();
                    }
                    else{
                        e.onError(new Throwable("File upload failed"));
                    }
                }

                @Override
                public void onFailure(Call<ChatFileUploadResponse> call, Throwable t) {
                    e.onError(t);
                }
            });
        }).subscribeOn(RX.io());
    }

    @Override
    public Observable<FileUploadResult> uploadImage(Bitmap image) {
        byte[] imageByteArray = ImageUtils.getImageByteArray(image);
        // Java monitors are reentrant, so uploadFile can take this same lock while it is held.
        // Holding it across both steps keeps another thread from consuming or overwriting the
        // "image" marker in between.
        synchronized (this) {
            this.materialType = "image";
            return uploadFile(imageByteArray, "image.jpg", "image/jpeg");
        }
    }

    @Override
    public void onDestroy() {
        if(callFileUpload!=null && ! callFileUpload.isCanceled()){
            callFileUpload.cancel();
        }
        callFileUpload = null;
    }

}
