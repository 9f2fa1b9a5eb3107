/*
 * Wraps a GetLocationManager as a task. execute registers the task as the manager's listener and
 * starts a fetch, and the manager's fail and update events are forwarded to the callback that
 * execute stored. Each update becomes a ResponseValue holding only latitude and longitude, with
 * the manager's finalUpdate flag passed alongside. Events that arrive after the callback has been
 * cleared are dropped.
 */
package com.renretix.shoplist.ui.presenter.tasks;

import android.location.Location;

import com.renretix.commons.location.GetLocationManager;
import com.renretix.presenters.base.Task;
import com.renretix.shoplist.ui.presenter.callbacks.GetLocationTaskCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class GetLocationTask extends Task<GetLocationTask.RequestValues, GetLocationTaskCallback> implements GetLocationManager.GetLocationManagerListener {

    private GetLocationManager currentLocationManager;

    public GetLocationTask(GetLocationManager currentLocationManager) {
        this.currentLocationManager = currentLocationManager;
    }

    public static class RequestValues extends Task.RequestValues { }

    @Override
    public void onLocationFail() {
        // A null callback means none was set or the returned Disposable was disposed, so the event
        // is ignored.
        if (callback == null) {
            return;
        }
        callback.onLocationError();
    }

    @Override
    public void onLocationUpdate(Location location, boolean finalUpdate) {
        if (callback == null) {
            return;
        }
        // Only latitude and longitude are copied from the Location, and finalUpdate is passed on
        // unchanged.
        ResponseValue responseValue = new ResponseValue(location.getLatitude(), location.getLongitude());
        callback.onLocationSuccess(responseValue, finalUpdate);
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetLocationTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        // The fetch starts only on subscribe, which happens immediately. Disposing the returned
        // Disposable detaches the callback so no further updates reach it.
        return new Observable() {
            @Override
            protected void subscribeActual(Observer observer) {
                observer.onSubscribe(Disposables.fromAction(() -> {
                    // The identity check stops the disposal of an older execution from clearing a
                    // callback that a later execute call installed.
                    if (GetLocationTask.this.callback == callback) {
                        GetLocationTask.this.callback = null;
                    }
                }));
                // The listener is set before fetchLocation, so every result of this fetch reaches
                // this task.
                currentLocationManager.setManagerListener(GetLocationTask.this);
                currentLocationManager.fetchLocation();
            }
        }.subscribe();
    }

    public static class ResponseValue extends Task.ResponseValue {

        private double latitude;
        private double longitude;

        public ResponseValue(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
