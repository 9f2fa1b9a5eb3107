/*
 * Produces GoogleAnalyticsReceiverImpl objects for Dagger; each get() or newInstance() call makes
 * a fresh receiver with no arguments, and create() always hands back the same factory.
 */
package com.renretix.referrer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GoogleAnalyticsReceiverImpl_Factory implements Factory<GoogleAnalyticsReceiverImpl> {
  @Override
  public GoogleAnalyticsReceiverImpl get() {
    return newInstance();
  }

  public static GoogleAnalyticsReceiverImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleAnalyticsReceiverImpl newInstance() {
    return new GoogleAnalyticsReceiverImpl();
  }

  /**
   * The JVM runs class initialisation once, so INSTANCE is created lazily on the first create()
   * call and reused by every later call.
   */
  private static final class InstanceHolder {
    private static final GoogleAnalyticsReceiverImpl_Factory INSTANCE = new GoogleAnalyticsReceiverImpl_Factory();
  }
}
