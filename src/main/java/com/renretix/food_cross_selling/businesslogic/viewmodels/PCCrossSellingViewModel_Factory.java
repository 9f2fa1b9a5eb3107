/*
 * Creates PCCrossSellingViewModel for Dagger from providers of the cross-selling use cases, the
 * tracking manager and a DispatcherType. The providers are only stored at construction; get
 * resolves them and newInstance calls the view model constructor, so each get produces a distinct
 * view model. create is a static alternative to the constructor and behaves identically.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.food_cross_selling.businesslogic.tracking.PCCrossSellingTrackingManager;
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.PCCrossSellingUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PCCrossSellingViewModel_Factory implements Factory<PCCrossSellingViewModel> {
  private final Provider<PCCrossSellingUseCases> useCaseProvider;

  private final Provider<PCCrossSellingTrackingManager> trackingManagerProvider;

  private final Provider<DispatcherType> dispatcherProvider;

  public PCCrossSellingViewModel_Factory(Provider<PCCrossSellingUseCases> useCaseProvider,
      Provider<PCCrossSellingTrackingManager> trackingManagerProvider,
      Provider<DispatcherType> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PCCrossSellingViewModel get() {
    // Resolving the providers here rather than in the constructor defers building the use cases
    // and tracking manager until a view model is actually requested.
    return newInstance(useCaseProvider.get(), trackingManagerProvider.get(), dispatcherProvider.get());
  }

  public static PCCrossSellingViewModel_Factory create(
      Provider<PCCrossSellingUseCases> useCaseProvider,
      Provider<PCCrossSellingTrackingManager> trackingManagerProvider,
      Provider<DispatcherType> dispatcherProvider) {
    return new PCCrossSellingViewModel_Factory(useCaseProvider, trackingManagerProvider, dispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies in the constructor's order, bypassing the providers
   * entirely.
   */
  public static PCCrossSellingViewModel newInstance(PCCrossSellingUseCases useCase,
      PCCrossSellingTrackingManager trackingManager, DispatcherType dispatcher) {
    return new PCCrossSellingViewModel(useCase, trackingManager, dispatcher);
  }
}
