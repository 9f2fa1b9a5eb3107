package com.renretix.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Where the camera writes the account photo when there is no external storage to hand it a file of (the account
 * screen's pickFromCamera): it serves one file of the app's internal storage, temp_photo.jpg, for reading and writing.
 * It stores and queries no rows.
 */
public class InternalStorageContentProvider extends ContentProvider {

    public static final Uri CONTENT_URI = Uri.parse("content://com.renretix.utils.internalstorage/");
    static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    private static final String MIME_TYPE_JPEG = "image/jpeg";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        File photo = new File(getContext().getFilesDir(), TEMP_PHOTO_FILE_NAME);
        try {
            // The camera writes into the file, so it must stand before it is opened.
            if (!photo.exists() && !photo.createNewFile()) {
                throw new FileNotFoundException(photo.getPath());
            }
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return MIME_TYPE_JPEG;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
