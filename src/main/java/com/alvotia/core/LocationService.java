/*
 * Runs a background Android service whose lifecycle callbacks each wrap their work in a Gbj task
 * and pass it to postToAlvotiaThread. When MJ.LC() returns false, onCreate and onStartCommand stop
 * the service at once. The onCreate task sets up eventStream and posts an Ipv to it. While
 * gR.iS.fx() holds, onStartCommand forwards each start intent's action and extras to zR.E();
 * otherwise it posts MP and stops. Any Throwable thrown inside a task goes to uncaughtException.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Keep;

@SuppressLint({"Registered"})
@Keep
public class LocationService extends Service {
    // Log tag passed to rzI.MWm().LC when a task fails.
    private static final String TAG = yOa.LC(LocationService.class);
    // Set only by the onCreate task and read by the later tasks and by uncaughtException; it stays
    // null until that task reaches its assignment.
    private cPJ eventStream;

    private static void postToAlvotiaThread(Fet fet) {
        Gq3.LC().Dl(xqb.Dl()).LC(fet).iS();
    }

    // Never throws. It posts MP if eventStream exists and otherwise stops the service, then logs,
    // and it swallows any Throwable from these steps so a failing task cannot fail a second time
    // here.
    private void uncaughtException(Throwable throwable) {
        try {
            cPJ stream = this.eventStream;
            if (stream != null) {
                stream.LC(new MP());
            } else {
                stopSelf();
            }
            rzI.MWm().LC(TAG, throwable, gR.iS);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!MJ.LC()) {
            stopSelf();
        } else {
            postToAlvotiaThread(new Gbj() {
                @Override
                public void LC() {
                    try {
                        Context applicationContext = LocationService.this.getApplicationContext();
                        FS.LC().LC(applicationContext);
                        // Assigned before NsX.Y.LC and the Ipv post, so if either of those throws,
                        // uncaughtException finds the stream and posts MP instead of stopping the
                        // service.
                        LocationService.this.eventStream = rzI.cJm();
                        NsX.Y.LC(applicationContext);
                        LocationService.this.eventStream.LC(new Ipv());
                    } catch (Throwable throwable) {
                        LocationService.this.uncaughtException(throwable);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        if (MJ.LC()) {
            postToAlvotiaThread(new Gbj() {
                @Override
                public void LC() {
                    try {
                        NsX.Y.Dl(LocationService.this.getApplicationContext());
                        LocationService.this.eventStream.LC(new MP());
                    } catch (Throwable throwable) {
                        LocationService.this.uncaughtException(throwable);
                    }
                }
            });
            super.onDestroy();
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (!MJ.LC()) {
            stopSelf();
            // 2 is Service.START_NOT_STICKY: the system does not recreate the service after
            // killing it unless a new start intent arrives.
            return 2;
        }
        postToAlvotiaThread(new Gbj() {
            @Override
            public void LC() {
                try {
                    if (gR.iS.fx()) {
                        Y.LC(LocationService.this.getApplicationContext());
                        Intent startIntent = intent;
                        // A null intent or a null action is ignored; only an intent that has an
                        // action reaches zR.E().
                        if (startIntent != null) {
                            String action = startIntent.getAction();
                            if (action != null) {
                                zR.E().LC(action, intent.getExtras());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // When gR.iS.fx() is false, the same MP event that onDestroy sends is posted
                    // before the service stops itself.
                    LocationService.this.eventStream.LC(new MP());
                    LocationService.this.stopSelf();
                } catch (Throwable throwable) {
                    LocationService.this.uncaughtException(throwable);
                }
            }
        });
        return 2;
    }
}
