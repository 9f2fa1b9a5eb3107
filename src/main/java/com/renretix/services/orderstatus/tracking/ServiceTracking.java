/*
 * Runs as a started Android service that owns one worker thread. After each wait of delay
 * milliseconds, the thread broadcasts an intent that carries only the BROADCAST_DATA action.
 * onCreate raises isRunning, onStartCommand launches the thread once, and onDestroy lowers the
 * flag so the loop ends.
 */
package com.renretix.services.orderstatus.tracking;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class ServiceTracking extends Service {
    public final static String BROADCAST_DATA = "broadcast_tracking";

    /**
     * Static and read before every sleep, so a new value also changes the next wait of a running
     * worker; 60000 ms is one minute between broadcasts.
     */
    public static long delay = 60000L;

    /**
     * Volatile because the main thread writes it in onCreate and onDestroy while the worker thread
     * reads it on every pass.
     */
    private volatile boolean isRunning = false;

    private boolean workerStarted = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        stopSelf();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Sends a tracking broadcast every "delay" milliseconds while the service is running
        if (workerStarted) return START_REDELIVER_INTENT;
        workerStarted = true;
        new Thread() {
            public void run() {
                while(isRunning) {
                    try {
                        Thread.sleep(delay);
                    }catch (Exception e){}
                    // The flag is checked only before sleeping, so a stop that arrives during the
                    // sleep still lets one last broadcast go out.
                    Intent broadcastIntent = new Intent();
                    broadcastIntent.setAction(BROADCAST_DATA);
                    sendBroadcast(broadcastIntent);
                }
            }
        }.start();
        return START_REDELIVER_INTENT;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only when started.
        return null;
    }
}
