/*
 * Dagger members injector that sets two fields on a BaseLauncherActivity from providers. Each
 * injectMembers call asks both providers for a value at that moment and assigns it directly to the
 * field. The static inject methods are public so that subclass injectors, such as the
 * LauncherActivity one, can reuse them for these inherited fields instead of repeating the
 * assignment.
 */
package com.renretix.shoplist.ui.activity;

import com.renretix.listadapters.BannerVerticalRenderer;
import com.renretix.servicecore.repositories.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseLauncherActivity_MembersInjector implements MembersInjector<BaseLauncherActivity> {
  private final Provider<BannerVerticalRenderer> bannerVerticalRendererProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public BaseLauncherActivity_MembersInjector(
      Provider<BannerVerticalRenderer> bannerVerticalRendererProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.bannerVerticalRendererProvider = bannerVerticalRendererProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<BaseLauncherActivity> create(
      Provider<BannerVerticalRenderer> bannerVerticalRendererProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new BaseLauncherActivity_MembersInjector(bannerVerticalRendererProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseLauncherActivity instance) {
    // Each provider's get is called once per injection, the renderer first and then the
    // configuration repository.
    injectBannerVerticalRenderer(instance, bannerVerticalRendererProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  /**
   * The annotation records the exact field this writes. The field must stay non-private because it
   * is assigned directly rather than through a setter.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.activity.BaseLauncherActivity.bannerVerticalRenderer")
  public static void injectBannerVerticalRenderer(BaseLauncherActivity instance,
      BannerVerticalRenderer bannerVerticalRenderer) {
    instance.bannerVerticalRenderer = bannerVerticalRenderer;
  }

  @InjectedFieldSignature("com.renretix.shoplist.ui.activity.BaseLauncherActivity.configurationRepository")
  public static void injectConfigurationRepository(BaseLauncherActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
