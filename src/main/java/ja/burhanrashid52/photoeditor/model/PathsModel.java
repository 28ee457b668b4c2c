/*
 * Pairs two Paths collections, one for added strokes and one for redo strokes; ObjectParse
 * converts this object to and from JSON.
 */
package ja.burhanrashid52.photoeditor.model;

public class PathsModel {
    private Paths addPaths;
    private Paths redoPaths;

    public PathsModel() {
        // Both collections start empty rather than null; ObjectParse returns such an instance when
        // parsing fails.
        this(new Paths(), new Paths());
    }

    public PathsModel(Paths addPaths, Paths redoPaths) {
        this.addPaths = addPaths;
        this.redoPaths = redoPaths;
    }

    public Paths getAddPaths() {
        return addPaths;
    }

    public void setAddPaths(Paths addPaths) {
        this.addPaths = addPaths;
    }

    public Paths getRedoPaths() {
        return redoPaths;
    }

    public void setRedoPaths(Paths redoPaths) {
        this.redoPaths = redoPaths;
    }

    @Override
    public String toString() {
        return "PathsModel{" +
                "addPaths=" + addPaths +
                ", redoPaths=" + redoPaths +
                '}';
    }
}
