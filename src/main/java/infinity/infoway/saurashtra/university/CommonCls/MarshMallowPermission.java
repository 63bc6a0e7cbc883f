/*
 * Wraps the check and the runtime request for WRITE_EXTERNAL_STORAGE around a single activity.
 * Callers should check first and request only when the check returns false.
 */
package infinity.infoway.saurashtra.university.CommonCls;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the storage permission that picking a document from the device needs.
 */
public class MarshMallowPermission {

    /**
     * The activity's onRequestPermissionsResult receives this code and must compare against it to
     * recognise the answer.
     */
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    private final Activity activity;

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }

    public boolean checkPermissionForExternalStorage() {
        // This is true only once the permission is granted, whether at install time or by an
        // earlier runtime request.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionForExternalStorage() {
        // The call returns at once without waiting for the user. The user's choice arrives later
        // through the activity's onRequestPermissionsResult with code 2.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
    }
}
