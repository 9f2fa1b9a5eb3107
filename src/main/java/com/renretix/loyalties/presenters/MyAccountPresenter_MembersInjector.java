/*
 * Fills the appInitManager and userProperties fields of an already constructed MyAccountPresenter
 * from two javax.inject providers, under Dagger's MembersInjector contract. Each static inject
 * method writes one field and can also be called on its own. injectMembers asks each provider for
 * a value on every call, so whether presenters share instances depends on how the providers are
 * scoped.
 */
package com.renretix.loyalties.presenters;

import com.renretix.access.AppInitManager;
import com.renretix.commons.properties.UserProperties;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyAccountPresenter_MembersInjector implements MembersInjector<MyAccountPresenter> {
  private final Provider<AppInitManager> appInitManagerProvider;

  private final Provider<UserProperties> userPropertiesProvider;

  public MyAccountPresenter_MembersInjector(Provider<AppInitManager> appInitManagerProvider,
      Provider<UserProperties> userPropertiesProvider) {
    this.appInitManagerProvider = appInitManagerProvider;
    this.userPropertiesProvider = userPropertiesProvider;
  }

  public static MembersInjector<MyAccountPresenter> create(
      Provider<AppInitManager> appInitManagerProvider,
      Provider<UserProperties> userPropertiesProvider) {
    return new MyAccountPresenter_MembersInjector(appInitManagerProvider, userPropertiesProvider);
  }

  @Override
  public void injectMembers(MyAccountPresenter instance) {
    // The app init manager is written first. If its provider throws, userProperties is never set
    // on this instance.
    injectAppInitManager(instance, appInitManagerProvider.get());
    injectUserProperties(instance, userPropertiesProvider.get());
  }

  @InjectedFieldSignature("com.renretix.loyalties.presenters.MyAccountPresenter.appInitManager")
  public static void injectAppInitManager(MyAccountPresenter instance,
      AppInitManager appInitManager) {
    // A direct field write, so the field must stay visible to this package. The presenter holds
    // the value only after this call or injectMembers.
    instance.appInitManager = appInitManager;
  }

  @InjectedFieldSignature("com.renretix.loyalties.presenters.MyAccountPresenter.userProperties")
  public static void injectUserProperties(MyAccountPresenter instance,
      UserProperties userProperties) {
    instance.userProperties = userProperties;
  }
}
