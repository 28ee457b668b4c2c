// Stand-in for the rich-text editor (com.onegravity.rteditor): ties editors to the rich-text API; registering an editor turns its rich-text editing on or off.
package com.onegravity.rteditor;

import android.os.Bundle;

import com.onegravity.rteditor.api.RTApi;

import java.util.ArrayList;
import java.util.List;

public class RTManager {

    private final RTApi api;
    private final List<RTEditText> editors = new ArrayList<>();

    public RTManager(RTApi api, Bundle savedInstanceState) {
        this.api = api;
    }

    public void registerEditor(RTEditText editor, boolean useRichTextEditing) {
        editors.add(editor);
        editor.setRichTextEditing(useRichTextEditing, null);
    }

    public void onDestroy(boolean isSaved) {
        editors.clear();
    }
}
