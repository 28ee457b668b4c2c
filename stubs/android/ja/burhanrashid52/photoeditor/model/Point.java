// Stand-in for the photo editor library fork (ja.burhanrashid52.photoeditor): one point of a stroke, in the drawing view's pixels (kept by Gson as {"x":..,"y":..}).
package ja.burhanrashid52.photoeditor.model;

public class Point {
    private float x;
    private float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
