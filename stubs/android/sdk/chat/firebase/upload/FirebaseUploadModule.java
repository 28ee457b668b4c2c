// Stand-in for the chat SDK Firebase module (sdk.chat.firebase): the upload module; Firebase Storage cannot be reached here, so its handler keeps files in the app's cache directory and hands back file:// URLs (the app replaces it with its own handler in HomeActivity).
package sdk.chat.firebase.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import sdk.chat.core.base.AbstractUploadHandler;
import sdk.chat.core.image.ImageUtils;
import sdk.chat.core.module.Module;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.FileUploadResult;

public class FirebaseUploadModule implements Module {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void activate(Context context) {
        ChatSDK.a().upload = new LocalUploadHandler(context);
    }

    public static class Builder {
        public FirebaseUploadModule build() {
            return new FirebaseUploadModule();
        }
    }

    static class LocalUploadHandler extends AbstractUploadHandler {

        private final Context context;

        LocalUploadHandler(Context context) {
            this.context = context;
        }

        @Override
        public Observable<FileUploadResult> uploadFile(byte[] bytes, String fileName, String mimeType) {
            return Observable.fromCallable(() -> {
                File dir = new File(context.getCacheDir(), "chat-uploads");
                dir.mkdirs();
                File file = new File(dir, getUUID() + "_" + fileName);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                FileUploadResult result = new FileUploadResult();
                result.name = fileName;
                result.mimeType = mimeType;
                result.url = Uri.fromFile(file).toString();
                return result;
            });
        }

        @Override
        public Observable<FileUploadResult> uploadImage(Bitmap image) {
            return uploadFile(ImageUtils.getImageByteArray(image), "image.jpg", "image/jpeg");
        }
    }
}
