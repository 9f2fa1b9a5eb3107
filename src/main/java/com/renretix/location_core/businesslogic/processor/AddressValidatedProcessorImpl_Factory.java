/*
 * Lets Dagger build AddressValidatedProcessorImpl from a LocationMonolithFlows and an
 * UpdateLocationManager. Both providers are resolved only when get() runs, and each call returns a
 * new processor.
 */
package com.renretix.location_core.businesslogic.processor;

import com.renretix.location_core.businesslogic.managers.UpdateLocationManager;
import com.renretix.location_core.commons.LocationMonolithFlows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressValidatedProcessorImpl_Factory implements Factory<AddressValidatedProcessorImpl> {
  private final Provider<LocationMonolithFlows> flowsProvider;

  /**
   * This dependency is a manager. If the binding supplies UpdateLocationManagerImpl, resolving it
   * also pulls in the repository, the two use cases and the dispatcher that its factory above
   * requires.
   */
  private final Provider<UpdateLocationManager> updateLocationManagerProvider;

  public AddressValidatedProcessorImpl_Factory(Provider<LocationMonolithFlows> flowsProvider,
      Provider<UpdateLocationManager> updateLocationManagerProvider) {
    this.flowsProvider = flowsProvider;
    this.updateLocationManagerProvider = updateLocationManagerProvider;
  }

  @Override
  public AddressValidatedProcessorImpl get() {
    // Flows is resolved before the manager, matching the constructor's parameter order.
    return newInstance(flowsProvider.get(), updateLocationManagerProvider.get());
  }

  public static AddressValidatedProcessorImpl_Factory create(
      Provider<LocationMonolithFlows> flowsProvider,
      Provider<UpdateLocationManager> updateLocationManagerProvider) {
    return new AddressValidatedProcessorImpl_Factory(flowsProvider, updateLocationManagerProvider);
  }

  public static AddressValidatedProcessorImpl newInstance(LocationMonolithFlows flows,
      UpdateLocationManager updateLocationManager) {
    return new AddressValidatedProcessorImpl(flows, updateLocationManager);
  }
}
