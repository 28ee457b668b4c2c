// Stand-in for the photo editor library fork (ja.burhanrashid52.photoeditor): callbacks of the editor, with the signatures its users override.
package ja.burhanrashid52.photoeditor;

import android.view.View;

public interface OnPhotoEditorListener {
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    /** A stroke was added (drawn or redone); numberOfAddedViews is how many strokes are now shown. */
    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    /** A stroke was undone; numberOfAddedViews is how many strokes are still shown. */
    void onRemoveViewListener(int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
