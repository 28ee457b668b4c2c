// Stand-in for the chat SDK UI (sdk.chat.ui): an image message: a square picture built in code, start- or end-aligned, loaded through the list's image loader.
package sdk.chat.ui.view_holders;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stfalcon.chatkit.messages.MessageHolders;

import sdk.chat.ui.chat.model.ImageMessageHolder;
import sdk.chat.ui.utils.ImageLoaderPayload;

public class ImageMessageViewHolder extends MessageHolders.BaseMessageViewHolder<ImageMessageHolder> {

    protected final ImageView image;
    private final int size;

    ImageMessageViewHolder(View itemView, Object payload, boolean outcoming) {
        super(itemView, payload);
        size = (int) (itemView.getResources().getDisplayMetrics().widthPixels * 0.6f);
        int margin = (int) (8 * itemView.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, outcoming ? Gravity.END : Gravity.START);
        params.setMargins(margin, margin / 2, margin, margin / 2);
        image = new ImageView(itemView.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((ViewGroup) itemView).addView(image, params);
    }

    @Override
    public void onBind(ImageMessageHolder message) {
        if (imageLoader == null) return;
        ImageLoaderPayload imagePayload = new ImageLoaderPayload();
        imagePayload.width = size;
        imagePayload.height = size;
        imageLoader.loadImage(image, message.getImageUrl(), imagePayload);
    }

    public static class Incoming extends ImageMessageViewHolder {
        public Incoming(View itemView, Object payload) {
            super(itemView, payload, false);
        }
    }

    public static class Outcoming extends ImageMessageViewHolder {
        public Outcoming(View itemView, Object payload) {
            super(itemView, payload, true);
        }
    }
}
