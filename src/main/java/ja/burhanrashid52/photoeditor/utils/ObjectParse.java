/*
 * Converts a PathsModel to JSON and back with Gson, through one shared instance reached by
 * getCurrentInstance.
 */
package ja.burhanrashid52.photoeditor.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ja.burhanrashid52.photoeditor.model.PathsModel;

public class ObjectParse {
    private static final ObjectParse OBJECT_PARSE = new ObjectParse();

    private ObjectParse() {
    }

    public static ObjectParse getCurrentInstance() {
        return OBJECT_PARSE;
    }

    public String pathsToString(PathsModel src) {
        Gson gson = new Gson();
        // Gson writes both Paths fields with their PathData lists.
        return gson.toJson(src);
    }

    public PathsModel getPaths(String paths) {
        PathsModel pathsModel;
        try {
            pathsModel = new Gson().fromJson(paths, new TypeToken<PathsModel>() {
            }.getType());
        } catch (Exception e) {
            Log.i("ParsePathDrawing", e + ", " + paths);
            pathsModel = new PathsModel();
        }
        return pathsModel;
    }
}
