package com.renretix.shopdetail;

import com.renretix.baseui.deprecated.navigation.NavigationCommandI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills ShopDetailActivity's presenter and navigation fields.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
  private final Provider<ShopDetailContract.Presenter<ShopDetailContract.View>> presenterProvider;

  private final Provider<NavigationCommandI> navigationProvider;

  public ShopDetailActivity_MembersInjector(
      Provider<ShopDetailContract.Presenter<ShopDetailContract.View>> presenterProvider,
      Provider<NavigationCommandI> navigationProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ShopDetailActivity> create(
      Provider<ShopDetailContract.Presenter<ShopDetailContract.View>> presenterProvider,
      Provider<NavigationCommandI> navigationProvider) {
    return new ShopDetailActivity_MembersInjector(presenterProvider, navigationProvider);
  }

  @Override
  public void injectMembers(ShopDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.renretix.shopdetail.ShopDetailActivity.presenter")
  public static void injectPresenter(ShopDetailActivity instance,
      ShopDetailContract.Presenter<ShopDetailContract.View> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.renretix.shopdetail.ShopDetailActivity.navigation")
  public static void injectNavigation(ShopDetailActivity instance, NavigationCommandI navigation) {
    instance.navigation = navigation;
  }
}
