// Stand-in for the photo editor library fork (ja.burhanrashid52.photoeditor): one stroke (start, points, end, colour, width, eraser) as plain fields, so Gson round-trips it.
package ja.burhanrashid52.photoeditor.model;

import java.util.ArrayList;
import java.util.List;

public class PathData {
    private Point start;
    private List<Point> points = new ArrayList<>();
    private Point end;
    private int color;
    private float strokeWidth;
    private boolean eraserMode;

    public Point getStart() {
        return start;
    }

    public void setStart(Point start) {
        this.start = start;
    }

    public List<Point> getPoints() {
        return points;
    }

    public Point getEnd() {
        return end;
    }

    public void setEnd(Point end) {
        this.end = end;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public boolean isEraserMode() {
        return eraserMode;
    }

    public void setEraserMode(boolean eraserMode) {
        this.eraserMode = eraserMode;
    }

    @Override
    public String toString() {
        return "PathData{start=" + start + ", points=" + points.size() + ", end=" + end
                + ", color=" + color + ", strokeWidth=" + strokeWidth + ", eraserMode=" + eraserMode + '}';
    }
}
