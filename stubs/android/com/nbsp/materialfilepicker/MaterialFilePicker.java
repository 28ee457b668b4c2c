// Stand-in for Material File Picker (com.nbsp.materialfilepicker, not served): a plain picker screen built in code.
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens {@link FilePickerActivity} for a result. The chosen file's absolute path comes back in
 * the result extra {@link FilePickerActivity#RESULT_FILE_PATH} ("result_file_path").
 */
public class MaterialFilePicker {
    private Activity activity;
    private int requestCode;
    private CharSequence title;

    public MaterialFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MaterialFilePicker withTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public void start() {
        if (activity == null) {
            throw new IllegalStateException("You must set an activity with withActivity()");
        }
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }
}
