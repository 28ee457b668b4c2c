// Stand-in for the photo editor library fork (ja.burhanrashid52.photoeditor): what kind of item a listener call is about.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    BRUSH_DRAWING
}
