/*
 * Creates FwfManagerImpl objects for Dagger from five dependencies: user properties, app
 * properties, FwfProperties, an FwfConfiguration and an FwfClientHelper. The factory only stores a
 * Provider for each one and resolves nothing until get(). On each get(), every provider is queried
 * once and the results go through newInstance into the FwfManagerImpl constructor. Repeated calls
 * therefore build separate managers, though the providers themselves may still hand back shared
 * objects.
 */
package com.renretix.fwf.businesslogic.managers;

import com.renretix.commons.properties.AppProperties;
import com.renretix.commons.properties.FwfConfiguration;
import com.renretix.commons.properties.UserProperties;
import com.renretix.fwf.FwfProperties;
import com.renretix.fwf.businesslogic.config.FwfClientHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FwfManagerImpl_Factory implements Factory<FwfManagerImpl> {
  private final Provider<UserProperties> userPropertiesProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<FwfProperties> fwfPropertiesProvider;

  // This provider is typed to the FwfConfiguration interface, so the manager receives whatever
  // implementation is bound to that type.
  private final Provider<FwfConfiguration> fwfConfigurationProvider;

  private final Provider<FwfClientHelper> fwfClientHelperProvider;

  public FwfManagerImpl_Factory(Provider<UserProperties> userPropertiesProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<FwfProperties> fwfPropertiesProvider,
      Provider<FwfConfiguration> fwfConfigurationProvider,
      Provider<FwfClientHelper> fwfClientHelperProvider) {
    this.userPropertiesProvider = userPropertiesProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.fwfPropertiesProvider = fwfPropertiesProvider;
    this.fwfConfigurationProvider = fwfConfigurationProvider;
    this.fwfClientHelperProvider = fwfClientHelperProvider;
  }

  @Override
  public FwfManagerImpl get() {
    // Arguments are evaluated left to right, so user properties are resolved first and the client
    // helper last. If one provider throws, the later ones are not queried and no manager is
    // created.
    return newInstance(userPropertiesProvider.get(), appPropertiesProvider.get(), fwfPropertiesProvider.get(), fwfConfigurationProvider.get(), fwfClientHelperProvider.get());
  }

  public static FwfManagerImpl_Factory create(Provider<UserProperties> userPropertiesProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<FwfProperties> fwfPropertiesProvider,
      Provider<FwfConfiguration> fwfConfigurationProvider,
      Provider<FwfClientHelper> fwfClientHelperProvider) {
    return new FwfManagerImpl_Factory(userPropertiesProvider, appPropertiesProvider, fwfPropertiesProvider, fwfConfigurationProvider, fwfClientHelperProvider);
  }

  public static FwfManagerImpl newInstance(UserProperties userProperties,
      AppProperties appProperties, FwfProperties fwfProperties, FwfConfiguration fwfConfiguration,
      FwfClientHelper fwfClientHelper) {
    return new FwfManagerImpl(userProperties, appProperties, fwfProperties, fwfConfiguration, fwfClientHelper);
  }
}
