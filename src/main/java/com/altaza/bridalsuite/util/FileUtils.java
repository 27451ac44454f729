/*
 * Turns an Android Uri into a File, using the path of file-scheme Uris and otherwise the media
 * DATA column from a content-resolver query.
 */
package com.altaza.bridalsuite.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class FileUtils {
    public static File getFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // Gives null when the query returns no cursor or no first row.
            return cursor != null && cursor.moveToFirst() ? new File(cursor.getString(0)) : null;
        }
    }
}
