package com.renretix.notifications.businesslogic.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects ConfigBroadcastReceiver on its first onReceive. Subclasses must call
 * super.onReceive before using any injected field.
 */
public abstract class Hilt_ConfigBroadcastReceiver extends BroadcastReceiver {
  /**
   * This field is volatile so the unsynchronized first check sees a write made under the lock by
   * another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_ConfigBroadcastReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  /**
   * Double-checked locking ensures injection runs at most once per receiver instance, even with
   * concurrent calls. If injection throws, the flag stays false and the next call tries again.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ConfigBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectConfigBroadcastReceiver(UnsafeCasts.<ConfigBroadcastReceiver>unsafeCast(this));
          // The flag is set only after injection finishes, so no caller can see the flag set while
          // the fields are still unset.
          injected = true;
        }
      }
    }
  }
}
