// Stand-in for the photo editor library fork (ja.burhanrashid52.photoeditor): finger drawing on a PhotoEditorView with brush colour/size, eraser, undo/redo, clear, and the strokes handed out and back as Paths.
package ja.burhanrashid52.photoeditor;

import android.content.Context;

import ja.burhanrashid52.photoeditor.model.Paths;

public class PhotoEditor {
    private final BrushDrawingView brushDrawingView;

    private PhotoEditor(Builder builder) {
        brushDrawingView = builder.photoEditorView.getBrushDrawingView();
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        brushDrawingView.drawingMode = brushDrawingMode;
    }

    public void setBrushSize(float size) {
        brushDrawingView.brushSize = size;
    }

    public void setBrushColor(int color) {
        brushDrawingView.brushColor = color;
    }

    /** Turns drawing on, with strokes that erase. */
    public void brushEraser() {
        brushDrawingView.drawingMode = true;
        brushDrawingView.eraserMode = true;
    }

    /** true: the next strokes erase; false: they paint with the brush colour. */
    public void setBrushDrawEraserMode(boolean eraserMode) {
        brushDrawingView.eraserMode = eraserMode;
    }

    public boolean undo() {
        Paths addPaths = brushDrawingView.addPaths;
        if (addPaths.size() == 0) return false;
        brushDrawingView.redoPaths.add(addPaths.remove(addPaths.size() - 1));
        brushDrawingView.invalidate();
        if (brushDrawingView.listener != null) brushDrawingView.listener.onRemoveViewListener(addPaths.size());
        return true;
    }

    public boolean redo() {
        Paths redoPaths = brushDrawingView.redoPaths;
        if (redoPaths.size() == 0) return false;
        brushDrawingView.addPaths.add(redoPaths.remove(redoPaths.size() - 1));
        brushDrawingView.invalidate();
        if (brushDrawingView.listener != null) {
            brushDrawingView.listener.onAddViewListener(ViewType.BRUSH_DRAWING, brushDrawingView.addPaths.size());
        }
        return true;
    }

    public boolean canUndo() {
        return brushDrawingView.addPaths.size() > 0;
    }

    public boolean canRedo() {
        return brushDrawingView.redoPaths.size() > 0;
    }

    /** True when there is neither a stroke shown nor one to redo. */
    public boolean isCacheEmpty() {
        return brushDrawingView.addPaths.size() == 0 && brushDrawingView.redoPaths.size() == 0;
    }

    /** Drops every stroke, the undone ones too. */
    public void clearAllViews() {
        brushDrawingView.addPaths.clear();
        brushDrawingView.redoPaths.clear();
        brushDrawingView.invalidate();
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener onPhotoEditorListener) {
        brushDrawingView.listener = onPhotoEditorListener;
    }

    /** The strokes shown, in the view's coordinates. */
    public Paths getPaths() {
        return brushDrawingView.addPaths;
    }

    /** Shows the given strokes and keeps the given undone ones for redo; null stands for none. */
    public void setPaths(Paths addPaths, Paths redoPaths) {
        brushDrawingView.addPaths = addPaths != null ? addPaths : new Paths();
        brushDrawingView.redoPaths = redoPaths != null ? redoPaths : new Paths();
        brushDrawingView.invalidate();
    }

    public static class Builder {
        private final PhotoEditorView photoEditorView;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.photoEditorView = photoEditorView;
        }

        /** This editor adds no text views, so there is nothing to scale. */
        public Builder setPinchTextScalable(boolean pinchTextScalable) {
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
