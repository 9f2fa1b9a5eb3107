/*
 * Runnable that asks Google Play services' AdvertisingIdClient for advertising information and
 * hands the two values it returns to the activity's advertisingTracker. If the lookup throws any
 * of the caught exception types, it stores the device's Settings.Secure android_id instead.
 */
package com.renretix;

import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.c;
import com.google.android.gms.common.d;

import java.io.IOException;

class RenreTixActivity$1 implements Runnable {
    final RenreTixActivity this$0;

    RenreTixActivity$1(RenreTixActivity renreTixActivity) {
        this.this$0 = renreTixActivity;
    }

    @Override
    public void run() {
        try {
            // On success, both values from adInfo go to setAdvertisingInfo and no android_id is
            // stored.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.b(this.this$0.getApplicationContext());
            this.this$0.advertisingTracker.setAdvertisingInfo(adInfo.a(), adInfo.b());
        } catch (IOException e) {
            // All four catch clauses, including the one for NullPointerException, fall back the
            // same way by passing the android_id setting to setAndroidId. Exceptions of any other
            // type are not caught here.
            this.this$0.advertisingTracker.setAndroidId(Settings.Secure.getString(this.this$0.getContentResolver(), "android_id"));
        } catch (c e2) {
            this.this$0.advertisingTracker.setAndroidId(Settings.Secure.getString(this.this$0.getContentResolver(), "android_id"));
        } catch (d e3) {
            this.this$0.advertisingTracker.setAndroidId(Settings.Secure.getString(this.this$0.getContentResolver(), "android_id"));
        } catch (NullPointerException e4) {
            this.this$0.advertisingTracker.setAndroidId(Settings.Secure.getString(this.this$0.getContentResolver(), "android_id"));
        }
    }
}
