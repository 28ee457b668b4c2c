/*
 * Stores string values as files named "cache_" plus a key inside a directory the caller passes in,
 * reads them back, and opens local files in other apps. The single instance from getCacheFiles has
 * no fields, so the only shared state is the directory itself. Before each write, cache calls
 * checkCacheCapacity, which deletes one least recently modified cache file once ten or more exist.
 * The static openFileUsingIntent is separate: it shares a file through a FileProvider and, when no
 * app can view it, falls back to an online viewer for the remote URL or shows an error toast.
 */
package com.valrorio.winjigostudentmoe.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.valrorio.winjigostudentmoe.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CacheFiles {

    /**
     * checkCacheCapacity counts only names starting with this prefix, so other files in the same
     * directory never count toward the limit and are never evicted.
     */
    public static final String CACHE_FILE_PREFIX = "cache_";

    public static final int MAX_CACHE_FILES = 10;

    private static final CacheFiles CACHE_FILES = new CacheFiles();

    private CacheFiles() {

    }

    public static CacheFiles getCacheFiles() {
        return CACHE_FILES;
    }

    public boolean isCacheExists(File directory, String key) {
        File cacheFile = new File(directory, CACHE_FILE_PREFIX + key);
        return cacheFile.exists();
    }

    /**
     * Capacity is checked first, so with ten cache files present and a new key, the oldest is
     * deleted and the count is ten again after the write. FileWriter opens without append, so an
     * existing key's file is overwritten.
     */
    public void cache(File directory, String key, String value) throws IOException {
        checkCacheCapacity(directory);

        File destinationFilePath = new File(directory, CACHE_FILE_PREFIX + key);

        FileWriter fileWriter = new FileWriter(destinationFilePath);
        try {
            fileWriter.write(value);
        } finally {
            fileWriter.close();
        }
    }

    /**
     * readLine drops each line terminator and the loop appends "\n" after every line, so a file
     * holding "a\r\nb" returns "a\nb\n" and an empty file returns "". A missing key makes
     * FileReader throw FileNotFoundException, which is an IOException.
     */
    public String load(File directory, String key) throws IOException {
        File sourceFilePath = new File(directory, CACHE_FILE_PREFIX + key);

        BufferedReader reader = new BufferedReader(new FileReader(sourceFilePath));
        String currentLine;
        StringBuilder finalString = new StringBuilder();

        try {
            while ((currentLine = reader.readLine()) != null) {
                finalString.append(currentLine).append("\n");
            }
        } finally {
            reader.close();
        }

        return finalString.toString();
    }

    public boolean delete(File directory, String key) {
        File sourceFile = new File(directory, CACHE_FILE_PREFIX + key);
        // Returns false when no file exists for the key or it could not be removed.
        return sourceFile.delete();
    }

    public void checkCacheCapacity(File directory) {
        List<File> files =
                Arrays.asList(
                        directory.listFiles(
                                new FilenameFilter() {
                                    @Override
                                    public boolean accept(File dir, String name) {
                                        return name.startsWith(CACHE_FILE_PREFIX);
                                    }
                                }));

        // newest first, so the oldest cache file ends up last
        Collections.sort(
                files,
                new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        // Returns 1 when o2 was modified later, which places o1 after it: o1 at
                        // 100 and o2 at 200 gives 1, so o2 sorts first. Equal times fall through
                        // to -1.
                        if (o2.lastModified() - o1.lastModified() > 0) {
                            return 1;
                        } else if (o2.lastModified() - o1.lastModified() < 0) {
                        }
                        return -1;
                    }
                });

        // Only one file is removed per call, taking ten files down to nine to make room for the
        // write that follows in cache.
        if (files.size() >= MAX_CACHE_FILES) {
            files.get(files.size() - 1).delete();
        }
    }

    public static void openFileUsingIntent(Context context, String filePath, String fileUrl) {
        if (filePath == null || filePath.isEmpty()) {
            Toast.makeText(context, R.string.error_open_file, Toast.LENGTH_SHORT).show();
            return;
        }

        Uri fileUri = null;
        try {
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for the app. A file outside that provider's configured paths makes
            // getUriForFile throw IllegalArgumentException, which the last catch turns into the
            // error toast.
            fileUri =
                    FileProvider.getUriForFile(
                            context, context.getPackageName() + ".fileprovider", new File(filePath));

            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI. Without
            // it, the app could not open the shared file.
            context.startActivity(
                    new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(fileUri, Utils.getMimeType(filePath))
                            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the file's type. This catch precedes the
            // general one because ActivityNotFoundException is a RuntimeException. Uri.encode
            // escapes the remote URL so it stays one query parameter of the viewer link.
            if (fileUrl != null && !fileUrl.isEmpty()) {
                context.startActivity(
                        new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(fileUrl)))
                                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } else {
                Toast.makeText(context, R.string.error_open_file, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, R.string.error_open_file, Toast.LENGTH_SHORT).show();
        }
    }
}
