/*
 * Content provider that serves one file, temp_photo.jpg in the app's private files directory, for
 * any URI it is asked to open. onCreate makes sure that file exists. getType maps a URI's ending
 * to a JPEG MIME type, and openFile returns a read-write descriptor for the file. query, insert,
 * update and delete change nothing and return null or 0.
 */
package com.galdenix.myagecalcu;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public class Bits_InternalStorageContentProvider extends ContentProvider {
    /**
     * Used in this class only as the URI for the change notification in onCreate.
     */
    public static final Uri contentUri = Uri.parse("content://example/");
    /**
     * Keys include the dot and are matched as suffixes of the whole URI string by getType.
     */
    public static final HashMap<String, String> mimeTypes = new HashMap<>();

    static {
        mimeTypes.put(".jpg", "image/jpeg");
        mimeTypes.put(".jpeg", "image/jpeg");
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        // Example: ".../photo.jpg" ends with ".jpg" and gives "image/jpeg". A ".../photo.png" URI
        // matches no key and gives null.
        String uriString = uri.toString();
        for (String extension : mimeTypes.keySet()) {
            if (uriString.endsWith(extension)) {
                return mimeTypes.get(extension);
            }
        }
        return null;
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        try {
            File file = new File(getContext().getFilesDir(), "temp_photo.jpg");
            // An existing file is kept as it is. Only a newly created file triggers the change
            // notification.
            if (file.exists()) {
                return true;
            }
            file.createNewFile();
            getContext().getContentResolver().notifyChange(contentUri, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // android.content.ContentProvider
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The URI is used only in the exception message; every open goes to the same file.
        File file = new File(getContext().getFilesDir(), "temp_photo.jpg");
        if (file.exists()) {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
        }
        throw new FileNotFoundException(uri.getPath());
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
