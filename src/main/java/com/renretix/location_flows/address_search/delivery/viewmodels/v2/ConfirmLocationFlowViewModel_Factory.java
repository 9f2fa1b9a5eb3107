/*
 * Supplies ConfirmLocationFlowViewModel objects through Dagger's Factory interface by resolving
 * four dependencies: a ConfirmLocationFlowResolution, a ReportChangeLocation, a
 * SaveInitialLocationState and a DispatcherType. The constructor, or the static create, stores one
 * Provider for each dependency. get() asks every provider once and forwards the results to
 * newInstance, which runs the view model constructor. Only the four final provider references are
 * kept, so one factory can serve any number of get() calls.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.location_flows.address_search.domain.usecases.ConfirmLocationFlowResolution;
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation;
import com.renretix.location_flows.core.domain.usecases.SaveInitialLocationState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmLocationFlowViewModel_Factory implements Factory<ConfirmLocationFlowViewModel> {
  private final Provider<ConfirmLocationFlowResolution> confirmLocationFlowResolutionProvider;

  private final Provider<ReportChangeLocation> reportChangeLocationProvider;

  private final Provider<SaveInitialLocationState> saveInitialLocationStateProvider;

  // This is the only dependency that comes from the commons util package rather than the location
  // flow. Its value goes in last, as secondaryDispatcherType.
  private final Provider<DispatcherType> secondaryDispatcherTypeProvider;

  public ConfirmLocationFlowViewModel_Factory(
      Provider<ConfirmLocationFlowResolution> confirmLocationFlowResolutionProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider,
      Provider<SaveInitialLocationState> saveInitialLocationStateProvider,
      Provider<DispatcherType> secondaryDispatcherTypeProvider) {
    this.confirmLocationFlowResolutionProvider = confirmLocationFlowResolutionProvider;
    this.reportChangeLocationProvider = reportChangeLocationProvider;
    this.saveInitialLocationStateProvider = saveInitialLocationStateProvider;
    this.secondaryDispatcherTypeProvider = secondaryDispatcherTypeProvider;
  }

  @Override
  public ConfirmLocationFlowViewModel get() {
    // Each call builds a new view model with new. Whether the four dependencies are fresh or
    // shared depends on how their providers are bound, not on this factory.
    return newInstance(confirmLocationFlowResolutionProvider.get(), reportChangeLocationProvider.get(), saveInitialLocationStateProvider.get(), secondaryDispatcherTypeProvider.get());
  }

  public static ConfirmLocationFlowViewModel_Factory create(
      Provider<ConfirmLocationFlowResolution> confirmLocationFlowResolutionProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider,
      Provider<SaveInitialLocationState> saveInitialLocationStateProvider,
      Provider<DispatcherType> secondaryDispatcherTypeProvider) {
    return new ConfirmLocationFlowViewModel_Factory(confirmLocationFlowResolutionProvider, reportChangeLocationProvider, saveInitialLocationStateProvider, secondaryDispatcherTypeProvider);
  }

  // Lets callers that already hold the dependencies build the view model directly, without the
  // providers. The argument order must match the view model constructor.
  public static ConfirmLocationFlowViewModel newInstance(
      ConfirmLocationFlowResolution confirmLocationFlowResolution,
      ReportChangeLocation reportChangeLocation,
      SaveInitialLocationState saveInitialLocationState, DispatcherType secondaryDispatcherType) {
    return new ConfirmLocationFlowViewModel(confirmLocationFlowResolution, reportChangeLocation, saveInitialLocationState, secondaryDispatcherType);
  }
}
