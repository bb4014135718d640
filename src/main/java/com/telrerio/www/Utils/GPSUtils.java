/*
 * Handles the location permission request and a one-shot read of the last known position. Callers
 * run initPermissions first, then findDeviceLocation once the permission is granted, and then read
 * the two getters. The getters stay null until a position has been found.
 */
package com.telrerio.www.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Asks for the location permission and keeps the device's last known position. */
public final class GPSUtils {
    /**
     * The activity gets this code back in its permission result callback.
     */
    public static final int LOCATION_REQUEST_CODE = 42;

    /**
     * Boxed so that null can mean no position has been read yet.
     */
    private Double latitude;
    private Double longitude;

    public void initPermissions(Activity activity) {
        // Only fine location is checked here, though both fine and coarse location are requested.
        if (!hasPermission(activity)) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
        }
    }

    @SuppressWarnings("MissingPermission")
    public void findDeviceLocation(Activity activity) {
        if (!hasPermission(activity)) {
            return;
        }
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        // GPS is tried first, then the network provider. If neither has a cached position, the
        // values from earlier are kept.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    private static boolean hasPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
