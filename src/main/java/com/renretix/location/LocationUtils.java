/*
 * Static helpers that report whether the device can give location coordinates and that open the
 * system location settings. canObtainGPSCoordinates combines the provider check below with the
 * fine location permission check.
 */
package com.renretix.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.PermissionChecker;

public class LocationUtils {

    public static boolean canObtainGPSCoordinates(final Context context) {
        // True only when at least one provider is on and fine location is granted; if both
        // providers are off, the permission is not checked.
        return !hasLocationProviderDisabled(context) && PermissionChecker.checkCallingOrSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;
    }

    public static void gotoSettingLocation(final Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 15 is the request code for the location settings result
        activity.startActivityForResult(intent, 15);
    }

    public static boolean hasLocationProviderDisabled(final Context context) {
        boolean status = false;
        LocationManager locationManager;

        // A null context is reported as "not disabled" rather than as an error.
        if (context == null) {
            return false;
        }

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            // Location counts as disabled only when both the network and GPS providers are off;
            // either one alone is enough to return false.
            status = !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) &&
                    !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        // Also false when the location service could not be obtained.
        return status;
    }
}
