/*
 * Base class for NotificationsBroadcastReceiver that injects its fields on the first onReceive,
 * fetching the singleton component through the Context it receives. @CallSuper requires subclasses
 * to call super.onReceive, and they should do so before reading any injected field.
 */
package com.renretix.notifications.businesslogic.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationsBroadcastReceiver extends BroadcastReceiver {
  /**
   * volatile so that the unlocked first check sees a true written by another thread once injection
   * has finished.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_NotificationsBroadcastReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    // Injection is deferred to here because the Context needed to reach the component is only
    // available once a broadcast arrives.
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked locking: the outer check skips the lock after the first injection, and the
    // inner check stops two threads that both passed it from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationsBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationsBroadcastReceiver(UnsafeCasts.<NotificationsBroadcastReceiver>unsafeCast(this));
          // Set only after the injector call returns, so if injection throws, the next onReceive
          // tries again.
          injected = true;
        }
      }
    }
  }
}
