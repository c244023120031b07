/*
 * Tests NetworkUtils and PermissionUtils under Robolectric. Network availability is checked by
 * setting the Wi-Fi, mobile and active network entries on the shadow ConnectivityManager one case
 * at a time. Permission helpers are checked through the requests the shadow activity records and
 * through the grants given on the application shadow.
 */
package dralatra.free.oxobrowser.utils;

import static android.net.ConnectivityManager.TYPE_ETHERNET;
import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a NetworkInfo of the given type with no detailed state and subtype 0, marked
     * available, and CONNECTED or DISCONNECTED from the flag.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(null, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * The active network is typed Ethernet so its case stays apart from the Wi-Fi and mobile
     * entries.
     */
    private boolean availableWith(boolean wifi, boolean mobile, boolean active) {
        ShadowConnectivityManager cm = shadowOf(app.getSystemService(ConnectivityManager.class));
        cm.setNetworkInfo(TYPE_WIFI, network(TYPE_WIFI, wifi));
        cm.setNetworkInfo(TYPE_MOBILE, network(TYPE_MOBILE, mobile));
        cm.setActiveNetworkInfo(network(TYPE_ETHERNET, active));
        return NetworkUtils.isNetworkAvailable(app);
    }

    @Test
    public void networkIsAvailableOverWifiMobileOrActiveNetwork() {
        // All three disconnected gives false; any single connected one gives true.
        assertFalse(availableWith(false, false, false));
        assertTrue(availableWith(true, false, false));
        assertTrue(availableWith(false, true, false));
        assertTrue(availableWith(false, false, true));
    }

    @Test
    public void permissionRequestsCarryTheirCodeAndChecksFollowTheGrant() {
        // A plain Activity is enough, since the helpers only ask it for and about permissions.
        Activity activity = Robolectric.setupActivity(Activity.class);
        ShadowActivity shadow = shadowOf(activity);
        // Each request records its request code and a single permission.
        PermissionUtils.requestWriteStoragePermission(activity, 1);
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        PermissionUtils.requestReadStoragePermission(activity, 2);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        PermissionUtils.requestCameraPermission(activity, 3);
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);

        // Robolectric denies these permissions until they are granted below.
        assertFalse(PermissionUtils.hasWriteStoragePermission(activity));
        assertFalse(PermissionUtils.hasReadStoragePermission(activity));
        assertFalse(PermissionUtils.hasCameraPermission(activity));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        assertTrue(PermissionUtils.hasWriteStoragePermission(activity));
        assertTrue(PermissionUtils.hasReadStoragePermission(activity));
        assertTrue(PermissionUtils.hasCameraPermission(activity));
    }
}
