/*
 * Records freehand strokes as a list of PathData, built one stroke at a time. startPath creates a
 * stroke, appends it to the list at once and makes it current. addPointToCurrentPath and endPath
 * then change that same object, so both need an earlier startPath call.
 */
package ja.burhanrashid52.photoeditor.model;

import java.util.ArrayList;
import java.util.List;

public class Paths implements CustomCloneable<Paths>{
    private List<PathData> paths;
    /**
     * Null until the first startPath; each later call replaces it, while earlier strokes stay in
     * the list.
     */
    private PathData currentPath;

    public Paths() {
        this.paths = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, so later add, remove and clear change the caller's list too.
     */
    public Paths(List<PathData> paths) {
        this.paths = paths;
    }

    public List<PathData> getPaths() {
        return paths;
    }

    public void setPaths(List<PathData> paths) {
        this.paths = paths;
    }

    public void startPath(float x, float y, int color, float lineWidth, boolean eraserStatus) {
        currentPath = new PathData();
        currentPath.setStart(new Point(x, y));
        currentPath.setColor(color);
        currentPath.setStrokeWidth(lineWidth);
        currentPath.setEraserMode(eraserStatus);
        add(currentPath);
    }
    
    public void addPointToCurrentPath(float x, float y) {
        currentPath.getPoints().add(new Point(x, y));
    }
    
    public void endPath(float x, float y) {
        currentPath.setEnd(new Point(x, y));
    }

    public void add(PathData pathData) {
        paths.add(pathData);
    }

    public int size() {
        return paths.size();
    }

    public void clear() {
        paths.clear();
    }

    public PathData remove(int i) {
        return paths.remove(i);
    }

    @Override
    public String toString() {
        return "Paths{" +
                "paths=" + paths +
                '}';
    }

    // Shallow copy: the clone shares the same path list.
    @Override
    public Paths clone() throws CloneNotSupportedException {
        return (Paths) super.clone();
    }
}
