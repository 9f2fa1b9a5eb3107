/*
 * Supplies ResolveLocationWithLastUsedAddressImpl to Dagger and wires in an UpdateLocationManager.
 * The factory stores a provider for the manager. Each get() fetches the manager and passes it
 * through newInstance to the constructor, so every call gives a new action, while the manager may
 * be shared according to its binding.
 */
package com.renretix.location_core.businesslogic.actions;

import com.renretix.location_core.businesslogic.managers.UpdateLocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResolveLocationWithLastUsedAddressImpl_Factory implements Factory<ResolveLocationWithLastUsedAddressImpl> {
  private final Provider<UpdateLocationManager> updateLocationManagerProvider;

  public ResolveLocationWithLastUsedAddressImpl_Factory(
      Provider<UpdateLocationManager> updateLocationManagerProvider) {
    this.updateLocationManagerProvider = updateLocationManagerProvider;
  }

  @Override
  public ResolveLocationWithLastUsedAddressImpl get() {
    return newInstance(updateLocationManagerProvider.get());
  }

  public static ResolveLocationWithLastUsedAddressImpl_Factory create(
      Provider<UpdateLocationManager> updateLocationManagerProvider) {
    return new ResolveLocationWithLastUsedAddressImpl_Factory(updateLocationManagerProvider);
  }

  // Builds the action from a manager the caller already holds, with no provider involved.
  public static ResolveLocationWithLastUsedAddressImpl newInstance(
      UpdateLocationManager updateLocationManager) {
    return new ResolveLocationWithLastUsedAddressImpl(updateLocationManager);
  }
}
