// Stand-in for the photo editor library fork (ja.burhanrashid52.photoeditor): the picture (getSource()) with the drawing layer laid exactly over it.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PhotoEditorView extends RelativeLayout {
    private final ImageView source;
    private final BrushDrawingView brushDrawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        // The attributes only reach RelativeLayout here: this stub never reads an app:photo_src
        // picture from them, which the library's PhotoEditorView loads into its source image.
        super(context, attrs);
        source = new ImageView(context);
        source.setId(generateViewId());
        source.setAdjustViewBounds(true);
        LayoutParams sourceParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sourceParams.addRule(CENTER_IN_PARENT);
        addView(source, sourceParams);

        // The strokes share the picture's bounds, so their coordinates are the picture's.
        brushDrawingView = new BrushDrawingView(context);
        LayoutParams brushParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        brushParams.addRule(ALIGN_LEFT, source.getId());
        brushParams.addRule(ALIGN_TOP, source.getId());
        brushParams.addRule(ALIGN_RIGHT, source.getId());
        brushParams.addRule(ALIGN_BOTTOM, source.getId());
        addView(brushDrawingView, brushParams);
    }

    public ImageView getSource() {
        return source;
    }

    BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }
}
