// Stand-in for the chat SDK (sdk.chat.core): stores a file and gives back its URL.
package sdk.chat.core.handlers;

import android.graphics.Bitmap;

import io.reactivex.Observable;
import sdk.chat.core.types.FileUploadResult;

public interface UploadHandler {

    Observable<FileUploadResult> uploadFile(byte[] bytes, String fileName, String mimeType);

    Observable<FileUploadResult> uploadImage(Bitmap image);
}
