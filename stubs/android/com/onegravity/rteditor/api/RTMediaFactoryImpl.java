// Stand-in for the rich-text editor (com.onegravity.rteditor): where inserted media would be stored; this stand-in edits text styles only, so no media is ever made.
package com.onegravity.rteditor.api;

import android.content.Context;

public class RTMediaFactoryImpl {

    private final Context context;
    private final boolean externalStorage;

    public RTMediaFactoryImpl(Context context, boolean externalStorage) {
        this.context = context;
        this.externalStorage = externalStorage;
    }
}
