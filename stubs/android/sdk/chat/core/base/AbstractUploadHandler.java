// Stand-in for the chat SDK (sdk.chat.core): base of upload handlers.
package sdk.chat.core.base;

import android.graphics.Bitmap;

import java.util.UUID;

import io.reactivex.Observable;
import sdk.chat.core.handlers.UploadHandler;
import sdk.chat.core.types.FileUploadResult;

public abstract class AbstractUploadHandler implements UploadHandler {

    @Override
    public abstract Observable<FileUploadResult> uploadFile(byte[] bytes, String fileName, String mimeType);

    @Override
    public abstract Observable<FileUploadResult> uploadImage(Bitmap image);

    public String getUUID() {
        return UUID.randomUUID().toString();
    }
}
