/*
 * Supplies PeyaLifecycleObservers by passing the LogsLifecycleObserver from its provider to the
 * single-argument constructor.
 */
package com.renretix.utils.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PeyaLifecycleObservers_Factory implements Factory<PeyaLifecycleObservers> {
  private final Provider<LogsLifecycleObserver> logsLifecycleObserverProvider;

  public PeyaLifecycleObservers_Factory(
      Provider<LogsLifecycleObserver> logsLifecycleObserverProvider) {
    this.logsLifecycleObserverProvider = logsLifecycleObserverProvider;
  }

  @Override
  public PeyaLifecycleObservers get() {
    // The provider is asked on every get(), so whether the logs observer is new or reused depends
    // on how that provider is bound; newInstance lets callers build one directly from an observer
    // they already hold.
    return newInstance(logsLifecycleObserverProvider.get());
  }

  public static PeyaLifecycleObservers_Factory create(
      Provider<LogsLifecycleObserver> logsLifecycleObserverProvider) {
    return new PeyaLifecycleObservers_Factory(logsLifecycleObserverProvider);
  }

  public static PeyaLifecycleObservers newInstance(LogsLifecycleObserver logsLifecycleObserver) {
    return new PeyaLifecycleObservers(logsLifecycleObserver);
  }
}
