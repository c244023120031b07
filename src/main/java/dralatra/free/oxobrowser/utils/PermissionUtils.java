package dralatra.free.oxobrowser.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Each permission has a request and a check. Requests return before the user answers; checks
 * report the current state at once.
 */
public class PermissionUtils {

    /**
     * Every check compares against this value, so anything else, including denied, counts as not
     * granted.
     */
    static int permissionGranted = PackageManager.PERMISSION_GRANTED;

    /**
     * Request to WRITE_EXTERNAL_STORAGE permission
     * @param activity From which it is called
     * @param requestCode Identifier for the permission request
     */
    public static void requestWriteStoragePermission(Activity activity, int requestCode){
        // The answer arrives later in the activity's onRequestPermissionsResult with the same
        // requestCode, so callers must not expect the permission right after this returns.
        ActivityCompat.requestPermissions(activity,new String[]
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);
    }

    /**
     * Check the permission status. Return "true" only if the permission is granted.
     * @param activity From which it is called
     */
    public static boolean hasWriteStoragePermission(Activity activity){
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == permissionGranted){
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Request to READ_EXTERNAL_STORAGE permission
     * @param activity From which it is called
     * @param requestCode Identifier for the permission request
     */
    public static void requestReadStoragePermission(Activity activity, int requestCode){
        // Same asynchronous flow as the write request. The request code lets the result handler
        // tell the two apart.
        ActivityCompat.requestPermissions(activity,new String[]
                        {Manifest.permission.READ_EXTERNAL_STORAGE},
                requestCode);
    }

    /**
     * Check the permission status. Return "true" only if the permission is granted.
     * @param activity From which it is called
     */
    public static boolean hasReadStoragePermission(Activity activity){
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == permissionGranted){
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Request to CAMERA permission
     * @param activity From which it is called
     * @param requestCode Identifier for the permission request
     */
    public static void requestCameraPermission(Activity activity, int requestCode){
        // A denied camera request leaves hasCameraPermission false until the user grants it.
        ActivityCompat.requestPermissions(activity,new String[]
                        {Manifest.permission.CAMERA},
                requestCode);
    }

    /**
     * Check the permission status. Return "true" only if the permission is granted.
     * @param activity From which it is called
     */
    public static boolean hasCameraPermission(Activity activity){
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == permissionGranted){
            return true;
        }
        else {
            return false;
        }
    }
}
