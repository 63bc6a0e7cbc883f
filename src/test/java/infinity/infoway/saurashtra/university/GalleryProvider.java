/*
 * Serves local files under content URIs so that tests can hand gallery picks to the upload screen.
 * `uriOf` places a file's absolute path after the authority, and `query` returns a one-row cursor
 * holding that path. `openFile` opens the path read-only; inserts, deletes and updates change
 * nothing.
 */
package infinity.infoway.saurashtra.university;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/** A gallery for the tests: content://gallery.test/PATH serves the file at PATH, as a gallery's content Uri would. */
public class GalleryProvider extends ContentProvider {

    /**
     * Must match the authority passed to `setupContentProvider`, or the URIs from `uriOf` resolve
     * to no provider.
     */
    public static final String AUTHORITY = "gallery.test";

    public static Uri uriOf(File file) {
        return Uri.parse("content://" + AUTHORITY + file.getAbsolutePath());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // with ?cloud=1 a row without a DATA path, as a cloud or document provider gives
        MatrixCursor cursor = new MatrixCursor(new String[]{uri.getQueryParameter("cloud") == null
                ? MediaStore.Images.ImageColumns.DATA : MediaStore.Images.ImageColumns.DISPLAY_NAME});
        // The single row holds the path either way; with cloud set, its column is DISPLAY_NAME, so
        // a reader asking for DATA finds no such column.
        cursor.addRow(new Object[]{uri.getPath()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // `getPath` leaves out the query, so a cloud URI opens the same file as a plain one.
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports a PNG type, whatever file it points at.
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
