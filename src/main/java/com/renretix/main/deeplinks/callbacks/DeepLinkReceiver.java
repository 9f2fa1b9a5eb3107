/*
 * Handles a broadcast that reports a deep link's outcome, reading the link's URI string and a
 * success flag from the extras, and the error message only on failure.
 */
package com.renretix.main.deeplinks.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DeepLinkReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String uriString = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI");
        // A missing success extra defaults to false, so it is treated as a failure.
        boolean success = intent.getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false);
        if (!success) {
            String errorMessage = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE");
        }
    }
}
