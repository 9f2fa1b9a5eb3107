/*
 * Supplies ChannelViewModel instances for injection from seven dependency providers held as
 * fields. create and the constructor only store the providers, and nothing is resolved until get.
 * get calls each provider once and forwards the results to newInstance, which passes them to the
 * ChannelViewModel constructor in the same positions. Each get returns a new view model; whether
 * the dependencies are shared between calls depends on the providers passed in.
 */
package com.renretix.customercomms.channels;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.shoplist.converter.ShopListDataEntity;
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  private final Provider<CurrentState> currentStateProvider;

  private final Provider<VerticalTextManager> verticalTextManagerProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<InitialDataManager> initialDataManagerProvider;

  // This provider yields a ShopListDataEntity, which the view model receives as its
  // shopListConverterDataModel argument.
  private final Provider<ShopListDataEntity> shopListConverterDataModelProvider;

  private final Provider<ChannelTrackingWrapper> channelTrackingWrapperProvider;

  private final Provider<FwfExecutor> fwfExecutorProvider;

  // Parameter order is the contract: create, this constructor, get and newInstance all list the
  // dependencies in the same sequence, so adding or reordering one means changing all four
  // together with the ChannelViewModel constructor.
  public ChannelViewModel_Factory(Provider<CurrentState> currentStateProvider,
      Provider<VerticalTextManager> verticalTextManagerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<InitialDataManager> initialDataManagerProvider,
      Provider<ShopListDataEntity> shopListConverterDataModelProvider,
      Provider<ChannelTrackingWrapper> channelTrackingWrapperProvider,
      Provider<FwfExecutor> fwfExecutorProvider) {
    this.currentStateProvider = currentStateProvider;
    this.verticalTextManagerProvider = verticalTextManagerProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.initialDataManagerProvider = initialDataManagerProvider;
    this.shopListConverterDataModelProvider = shopListConverterDataModelProvider;
    this.channelTrackingWrapperProvider = channelTrackingWrapperProvider;
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public ChannelViewModel get() {
    // Providers are called left to right in argument order, so if one throws, the build stops
    // before the later providers are asked.
    return newInstance(currentStateProvider.get(), verticalTextManagerProvider.get(), locationDataRepositoryProvider.get(), initialDataManagerProvider.get(), shopListConverterDataModelProvider.get(), channelTrackingWrapperProvider.get(), fwfExecutorProvider.get());
  }

  public static ChannelViewModel_Factory create(
      Provider<CurrentState> currentStateProvider,
      Provider<VerticalTextManager> verticalTextManagerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<InitialDataManager> initialDataManagerProvider,
      Provider<ShopListDataEntity> shopListConverterDataModelProvider,
      Provider<ChannelTrackingWrapper> channelTrackingWrapperProvider,
      Provider<FwfExecutor> fwfExecutorProvider) {
    return new ChannelViewModel_Factory(currentStateProvider, verticalTextManagerProvider, locationDataRepositoryProvider, initialDataManagerProvider, shopListConverterDataModelProvider, channelTrackingWrapperProvider, fwfExecutorProvider);
  }

  public static ChannelViewModel newInstance(CurrentState currentState,
      VerticalTextManager verticalTextManager, LocationDataRepository locationDataRepository,
      InitialDataManager initialDataManager, ShopListDataEntity shopListConverterDataModel,
      ChannelTrackingWrapper trackingWrapper, FwfExecutor fwfExecutor) {
    // The value from channelTrackingWrapperProvider arrives here as trackingWrapper; position, not
    // name, decides which constructor parameter it fills.
    return new ChannelViewModel(currentState, verticalTextManager, locationDataRepository, initialDataManager, shopListConverterDataModel, trackingWrapper, fwfExecutor);
  }
}
