// Stand-in for the photo editor library fork (ja.burhanrashid52.photoeditor): the layer the finger draws on; it keeps the drawn and the undone strokes.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import ja.burhanrashid52.photoeditor.model.PathData;
import ja.burhanrashid52.photoeditor.model.Paths;
import ja.burhanrashid52.photoeditor.model.Point;

class BrushDrawingView extends View {
    private static final PorterDuffXfermode ERASE = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    Paths addPaths = new Paths();
    Paths redoPaths = new Paths();
    boolean drawingMode;
    boolean eraserMode;
    int brushColor = Color.BLACK;
    float brushSize = 25;
    OnPhotoEditorListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    BrushDrawingView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Eraser strokes clear what was drawn before them in this layer, never the picture below.
        int layer = canvas.saveLayer(null, null);
        for (PathData pathData : addPaths.getPaths()) {
            if (pathData.getStart() == null) continue;
            Path path = new Path();
            path.moveTo(pathData.getStart().getX(), pathData.getStart().getY());
            for (Point point : pathData.getPoints()) {
                path.lineTo(point.getX(), point.getY());
            }
            // A stroke still being drawn has no end yet; a tap alone is drawn as a dot.
            Point end = pathData.getEnd() != null ? pathData.getEnd()
                    : pathData.getPoints().isEmpty() ? pathData.getStart() : null;
            if (end != null) path.lineTo(end.getX(), end.getY());
            paint.setXfermode(pathData.isEraserMode() ? ERASE : null);
            paint.setColor(pathData.getColor());
            paint.setStrokeWidth(pathData.getStrokeWidth());
            canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingMode) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keep a scrolling parent from taking the stroke over.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                addPaths.startPath(x, y, brushColor, brushSize, eraserMode);
                redoPaths.clear();
                if (listener != null) listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addPaths.addPointToCurrentPath(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addPaths.addPointToCurrentPath(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                addPaths.endPath(x, y);
                if (listener != null) {
                    listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
                    listener.onAddViewListener(ViewType.BRUSH_DRAWING, addPaths.size());
                }
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }
}
