/*
 * Dagger factory that builds the presenter with its no-argument constructor, then field-injects
 * AppInitManager and UserProperties from the two providers, so each get returns a new instance
 * with both fields set.
 */
package com.renretix.loyalties.presenters;

import com.renretix.access.AppInitManager;
import com.renretix.commons.properties.UserProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  private final Provider<AppInitManager> appInitManagerProvider;

  private final Provider<UserProperties> userPropertiesProvider;

  public MyAccountPresenter_Factory(Provider<AppInitManager> appInitManagerProvider,
      Provider<UserProperties> userPropertiesProvider) {
    this.appInitManagerProvider = appInitManagerProvider;
    this.userPropertiesProvider = userPropertiesProvider;
  }

  @Override
  public MyAccountPresenter get() {
    // Injection follows construction, so the constructor chain cannot use these two fields.
    MyAccountPresenter instance = newInstance();
    MyAccountPresenter_MembersInjector.injectAppInitManager(instance, appInitManagerProvider.get());
    MyAccountPresenter_MembersInjector.injectUserProperties(instance, userPropertiesProvider.get());
    return instance;
  }

  public static MyAccountPresenter_Factory create(Provider<AppInitManager> appInitManagerProvider,
      Provider<UserProperties> userPropertiesProvider) {
    return new MyAccountPresenter_Factory(appInitManagerProvider, userPropertiesProvider);
  }

  // Plain construction with no field injection; appInitManager and userProperties stay null.
  public static MyAccountPresenter newInstance() {
    return new MyAccountPresenter();
  }
}
