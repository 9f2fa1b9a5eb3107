/*
 * Base broadcast receiver that fills its JokerBroadcastReceiver fields through Hilt on the first
 * onReceive call. inject checks a volatile flag outside and inside a lock, so concurrent first
 * calls inject only once, and later calls skip the lock.
 */
package com.renretix.joker.businesslogic.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JokerBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_JokerBroadcastReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((JokerBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectJokerBroadcastReceiver(UnsafeCasts.<JokerBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  /**
   * Subclasses must call super.onReceive before touching injected fields, because injection
   * happens here.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
