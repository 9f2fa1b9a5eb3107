/*
 * Fills four RenreTix fields, each with a Lazy wrapped around its Provider. injectMembers wraps
 * every provider with DoubleCheck.lazy, so no dependency is created during injection; each is
 * built on the first get of its Lazy, and that same instance is returned on later gets. The static
 * per-field methods assign directly, so those RenreTix fields must be reachable from this package
 * and typed as Lazy.
 */
package com.renretix.activities;

import com.renretix.handlers.AdjustInitialization;
import com.renretix.infosec.utils.Infosec;
import com.renretix.servicecore.internal.utils.DebugManager;
import com.renretix.utils.lifecycle.PeyaLifecycleObservers;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenreTix_MembersInjector implements MembersInjector<RenreTix> {
  // Providers are stored, not their values; each injectMembers call wraps them in new Lazy
  // objects.
  private final Provider<AdjustInitialization> adjustInitializationProvider;

  private final Provider<PeyaLifecycleObservers> peyaLifecycleObserversProvider;

  private final Provider<DebugManager> debugManagerProvider;

  private final Provider<Infosec> infosecProvider;

  public RenreTix_MembersInjector(Provider<AdjustInitialization> adjustInitializationProvider,
      Provider<PeyaLifecycleObservers> peyaLifecycleObserversProvider,
      Provider<DebugManager> debugManagerProvider, Provider<Infosec> infosecProvider) {
    this.adjustInitializationProvider = adjustInitializationProvider;
    this.peyaLifecycleObserversProvider = peyaLifecycleObserversProvider;
    this.debugManagerProvider = debugManagerProvider;
    this.infosecProvider = infosecProvider;
  }

  // Static factory taking the same arguments in the same order as the constructor.
  public static MembersInjector<RenreTix> create(
      Provider<AdjustInitialization> adjustInitializationProvider,
      Provider<PeyaLifecycleObservers> peyaLifecycleObserversProvider,
      Provider<DebugManager> debugManagerProvider, Provider<Infosec> infosecProvider) {
    return new RenreTix_MembersInjector(adjustInitializationProvider, peyaLifecycleObserversProvider, debugManagerProvider, infosecProvider);
  }

  @Override
  public void injectMembers(RenreTix instance) {
    // A fresh DoubleCheck per call, so separately injected instances hold separate Lazy objects;
    // whether they share a dependency depends on the provider's scope.
    injectAdjustInitialization(instance, DoubleCheck.lazy(adjustInitializationProvider));
    injectPeyaLifecycleObservers(instance, DoubleCheck.lazy(peyaLifecycleObserversProvider));
    injectDebugManager(instance, DoubleCheck.lazy(debugManagerProvider));
    injectInfosec(instance, DoubleCheck.lazy(infosecProvider));
  }

  // Records the fully qualified name of the field this method fills.
  @InjectedFieldSignature("com.renretix.activities.RenreTix.adjustInitialization")
  public static void injectAdjustInitialization(RenreTix instance,
      Lazy<AdjustInitialization> adjustInitialization) {
    instance.adjustInitialization = adjustInitialization;
  }

  @InjectedFieldSignature("com.renretix.activities.RenreTix.peyaLifecycleObservers")
  public static void injectPeyaLifecycleObservers(RenreTix instance,
      Lazy<PeyaLifecycleObservers> peyaLifecycleObservers) {
    instance.peyaLifecycleObservers = peyaLifecycleObservers;
  }

  @InjectedFieldSignature("com.renretix.activities.RenreTix.debugManager")
  public static void injectDebugManager(RenreTix instance, Lazy<DebugManager> debugManager) {
    instance.debugManager = debugManager;
  }

  @InjectedFieldSignature("com.renretix.activities.RenreTix.infosec")
  public static void injectInfosec(RenreTix instance, Lazy<Infosec> infosec) {
    instance.infosec = infosec;
  }
}
