/*
 * Dagger members injector for LauncherActivity that fills four fields. The two fields inherited
 * from BaseLauncherActivity are set through that class's public static injectors, and the two
 * declared on LauncherActivity are set through this class's own. injectMembers resolves each
 * provider once per call and assigns the results. The inherited fields are always assigned before
 * the activity's own.
 */
package com.renretix.shoplist.ui.activity;

import com.renretix.listadapters.BannerVerticalRenderer;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.notifications.appboy.configuration.InAppConfiguration;
import com.renretix.servicecore.repositories.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * The first two providers feed fields inherited from BaseLauncherActivity, and the last two feed
   * LauncherActivity fields.
   */
  private final Provider<BannerVerticalRenderer> bannerVerticalRendererProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<InAppConfiguration> inAppConfigurationProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public LauncherActivity_MembersInjector(
      Provider<BannerVerticalRenderer> bannerVerticalRendererProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<InAppConfiguration> inAppConfigurationProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.bannerVerticalRendererProvider = bannerVerticalRendererProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.inAppConfigurationProvider = inAppConfigurationProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<BannerVerticalRenderer> bannerVerticalRendererProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<InAppConfiguration> inAppConfigurationProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new LauncherActivity_MembersInjector(bannerVerticalRendererProvider, configurationRepositoryProvider, inAppConfigurationProvider, locationDataRepositoryProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Delegating to the base injector keeps the assignment of the inherited fields in one place.
    // Adding a field to BaseLauncherActivity requires both injectors to stay in step.
    BaseLauncherActivity_MembersInjector.injectBannerVerticalRenderer(instance, bannerVerticalRendererProvider.get());
    BaseLauncherActivity_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    // Assigns inAppConfiguration and then locationDataRepository, each from a provider value
    // obtained on this call.
    injectInAppConfiguration(instance, inAppConfigurationProvider.get());
    injectLocationDataRepository(instance, locationDataRepositoryProvider.get());
  }

  /**
   * Writes the package-visible inAppConfiguration field directly, without checking the value.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.activity.LauncherActivity.inAppConfiguration")
  public static void injectInAppConfiguration(LauncherActivity instance,
      InAppConfiguration inAppConfiguration) {
    instance.inAppConfiguration = inAppConfiguration;
  }

  /**
   * Writes the package-visible locationDataRepository field directly; the same repository type
   * also feeds the view model factory through its own provider.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.activity.LauncherActivity.locationDataRepository")
  public static void injectLocationDataRepository(LauncherActivity instance,
      LocationDataRepository locationDataRepository) {
    instance.locationDataRepository = locationDataRepository;
  }
}
