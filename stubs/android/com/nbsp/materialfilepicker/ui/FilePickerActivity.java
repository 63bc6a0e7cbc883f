/*
 * Stand-in for the MaterialFilePicker library's picker screen (see MaterialFilePicker). It lists the
 * folder it is in (the external storage folder at first): sub folders open, files matching the
 * filter are picked and their path returned in "result_file_path".
 */
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class FilePickerActivity extends Activity {

    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_FILTER_DIRECTORIES = "arg_filter_directories";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";
    public static final String ARG_START_PATH = "arg_start_path";
    public static final String RESULT_FILE_PATH = "result_file_path";

    private final List<File> shown = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        String start = getIntent().getStringExtra(ARG_START_PATH);
        open(start != null ? new File(start) : Environment.getExternalStorageDirectory());
        // Back is not handled, so it cancels and closes the picker from any folder; the library's
        // picker first goes back up to the previous folder and only finishes at its start folder.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = shown.get(position);
            if (file.isDirectory()) {
                open(file);
            } else {
                setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, file.getPath()));
                finish();
            }
        });
    }

    /** Shows the folder's entries that pass the filter, folders first, by name. */
    void open(File dir) {
        setTitle(dir.getPath());
        String regex = getIntent().getStringExtra(ARG_FILTER);
        Pattern filter = regex == null ? null : Pattern.compile(regex);
        boolean filterDirectories = getIntent().getBooleanExtra(ARG_FILTER_DIRECTORIES, true);
        boolean showHidden = getIntent().getBooleanExtra(ARG_SHOW_HIDDEN, false);
        File[] files = dir.listFiles();
        shown.clear();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File f : files) {
                if (f.isHidden() && !showHidden) {
                    continue;
                }
                boolean checked = f.isFile() || filterDirectories;
                if (checked && filter != null && !filter.matcher(f.getName()).matches()) {
                    continue;
                }
                shown.add(f);
            }
        }
        List<String> names = new ArrayList<>();
        for (File f : shown) {
            names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
