/*
 * Turns location updates into task callbacks. The location manager reports a fix or a failure
 * through the listener methods, and each one is passed on to the callback held by the task base
 * class.
 */
package com.renretix.main.shoplist.ui.presenter.tasks;

import android.location.Location;

import location.CurrentLocationManager;

import com.renretix.main.presenters.base.Task;
import com.renretix.main.shoplist.ui.presenter.callbacks.GetLocationTaskCallback;

public class GetLocationTask extends Task<Object, GetLocationTaskCallback> implements CurrentLocationManager.LocationListener {

    private final CurrentLocationManager currentLocationManager;

    public GetLocationTask(CurrentLocationManager currentLocationManager) {
        this.currentLocationManager = currentLocationManager;
    }

    @Override
    public void onLocationFail() {
        callback.onLocationError();
    }

    @Override
    public void onLocationUpdate(Location location, boolean isFromListener) {
        ResponseValue response = new ResponseValue(location.getLatitude(), location.getLongitude());
        callback.onLocationSuccess(response, isFromListener);
    }

    public static class ResponseValue extends Task.ResponseValue {
        private final double latitude;
        private final double longitude;

        public ResponseValue(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

}
