// Stand-in for chatkit (com.stfalcon.chatkit): the image loading callback the lists hand their images to.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String url, Object payload);
}
