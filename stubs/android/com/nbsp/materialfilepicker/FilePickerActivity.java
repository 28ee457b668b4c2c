// Stand-in for Material File Picker (com.nbsp.materialfilepicker, not served): a plain picker screen built in code.
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the folders, then the files, of a directory, starting at external storage (or the app's
 * files directory when there is none). Tapping a folder opens it, ".." goes back up (not above
 * the starting directory), and tapping a file returns RESULT_OK with its path in
 * "result_file_path". Back leaves a folder, or cancels at the start.
 */
public class FilePickerActivity extends Activity {
    public static final String RESULT_FILE_PATH = "result_file_path";
    static final String EXTRA_TITLE = "title";
    private static final String STATE_DIRECTORY = "directory";
    private static final String UP = "..";

    private File root;
    private File directory;
    private TextView pathView;
    private ArrayAdapter<String> adapter;
    private final List<File> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CharSequence title = getIntent().getCharSequenceExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        // This stub always starts at external storage or the files directory and reads no start or
        // root path from the intent, whereas the library picker can be given one.
        File external = Environment.getExternalStorageDirectory();
        root = external != null && external.isDirectory() ? external : getFilesDir();
        directory = root;
        if (savedInstanceState != null && savedInstanceState.getString(STATE_DIRECTORY) != null) {
            directory = new File(savedInstanceState.getString(STATE_DIRECTORY));
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        pathView.setPadding(padding, padding, padding, padding);
        layout.addView(pathView);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(entries.get(position)));
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        show(directory);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_DIRECTORY, directory.getAbsolutePath());
    }

    @Override
    public void onBackPressed() {
        if (!directory.equals(root) && directory.getParentFile() != null) {
            show(directory.getParentFile());
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    private void open(File entry) {
        if (entry.isDirectory()) {
            show(entry);
        } else {
            Intent result = new Intent();
            result.putExtra(RESULT_FILE_PATH, entry.getAbsolutePath());
            setResult(RESULT_OK, result);
            finish();
        }
    }

    private void show(File dir) {
        directory = dir;
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        List<String> names = new ArrayList<>();
        if (!dir.equals(root) && dir.getParentFile() != null) {
            entries.add(dir.getParentFile());
            names.add(UP);
        }
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                // Hidden entries are always left out in this stub, while the library picker can be
                // told to show them.
                if (!child.isHidden()) {
                    entries.add(child);
                    names.add(child.isDirectory() ? child.getName() + "/" : child.getName());
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }
}
