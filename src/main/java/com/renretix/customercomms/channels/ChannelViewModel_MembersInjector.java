/*
 * Sets two dependencies on an already-created ChannelViewModel by writing its fields directly,
 * drawing each value from a Provider held since construction. create builds the injector from the
 * two providers. injectMembers then takes one value from each provider and passes it to the
 * matching static inject method, the shop-list entity first and the tracking wrapper second.
 */
package com.renretix.customercomms.channels;

import com.renretix.shoplist.converter.ShopListDataEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelViewModel_MembersInjector implements MembersInjector<ChannelViewModel> {
  private final Provider<ShopListDataEntity> shopListConverterDataModelProvider;

  private final Provider<ChannelTrackingWrapper> channelTrackingWrapperProvider;

  public ChannelViewModel_MembersInjector(
      Provider<ShopListDataEntity> shopListConverterDataModelProvider,
      Provider<ChannelTrackingWrapper> channelTrackingWrapperProvider) {
    this.shopListConverterDataModelProvider = shopListConverterDataModelProvider;
    this.channelTrackingWrapperProvider = channelTrackingWrapperProvider;
  }

  public static MembersInjector<ChannelViewModel> create(
      Provider<ShopListDataEntity> shopListConverterDataModelProvider,
      Provider<ChannelTrackingWrapper> channelTrackingWrapperProvider) {
    return new ChannelViewModel_MembersInjector(
        shopListConverterDataModelProvider, channelTrackingWrapperProvider);
  }

  /**
   * get() is called on each provider every time an instance is injected, so whether two view
   * models share one object depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(ChannelViewModel instance) {
    injectShopListConverterDataModel(instance, shopListConverterDataModelProvider.get());
    injectChannelTrackingWrapper(instance, channelTrackingWrapperProvider.get());
  }

  /**
   * Static so a caller that already holds a value can set the field without a provider; the target
   * field must be writable from this package.
   */
  public static void injectShopListConverterDataModel(ChannelViewModel instance,
      ShopListDataEntity shopListConverterDataModel) {
    instance.shopListConverterDataModel = shopListConverterDataModel;
  }

  public static void injectChannelTrackingWrapper(ChannelViewModel instance,
      ChannelTrackingWrapper channelTrackingWrapper) {
    instance.channelTrackingWrapper = channelTrackingWrapper;
  }
}
