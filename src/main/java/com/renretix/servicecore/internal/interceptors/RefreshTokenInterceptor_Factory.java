/*
 * Creates RefreshTokenInterceptor objects in two steps. First, five dependencies (user, app and
 * service properties, a GsonBuilder and a report handler) go through the constructor; then a
 * TokenApiClient is set on a field. The field gets a Lazy wrapper instead of a resolved client, so
 * the token client is only built when the interceptor first asks for it. get() ties the steps
 * together and uses RefreshTokenInterceptor_MembersInjector for the field write; newInstance alone
 * gives an object whose tokenApiClient field this code has not set.
 */
package com.renretix.servicecore.internal.interceptors;

import com.google.gson.GsonBuilder;
import com.renretix.commons.properties.AppProperties;
import com.renretix.commons.properties.UserProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.servicecore.internal.core.ServiceProperties;
import com.renretix.servicecore.services.TokenApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
  private final Provider<UserProperties> userPropertiesProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<ServiceProperties> servicePropertiesProvider;

  private final Provider<GsonBuilder> gsonProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  // This provider is never resolved in this class; it is only wrapped in a Lazy during get().
  private final Provider<TokenApiClient> tokenApiClientProvider;

  public RefreshTokenInterceptor_Factory(Provider<UserProperties> userPropertiesProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<ServiceProperties> servicePropertiesProvider, Provider<GsonBuilder> gsonProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<TokenApiClient> tokenApiClientProvider) {
    this.userPropertiesProvider = userPropertiesProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.servicePropertiesProvider = servicePropertiesProvider;
    this.gsonProvider = gsonProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
    this.tokenApiClientProvider = tokenApiClientProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    RefreshTokenInterceptor instance = newInstance(userPropertiesProvider.get(), appPropertiesProvider.get(), servicePropertiesProvider.get(), gsonProvider.get(), reportHandlerInterfaceProvider.get());
    // This must run after construction, since the field belongs to the built object.
    // DoubleCheck.lazy makes a fresh Lazy per interceptor, which calls the provider at most once
    // and reuses the result on later get() calls.
    RefreshTokenInterceptor_MembersInjector.injectTokenApiClient(instance, DoubleCheck.lazy(tokenApiClientProvider));
    return instance;
  }

  public static RefreshTokenInterceptor_Factory create(
      Provider<UserProperties> userPropertiesProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<ServiceProperties> servicePropertiesProvider, Provider<GsonBuilder> gsonProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<TokenApiClient> tokenApiClientProvider) {
    return new RefreshTokenInterceptor_Factory(userPropertiesProvider, appPropertiesProvider, servicePropertiesProvider, gsonProvider, reportHandlerInterfaceProvider, tokenApiClientProvider);
  }

  public static RefreshTokenInterceptor newInstance(UserProperties userProperties,
      AppProperties appProperties, ServiceProperties serviceProperties, GsonBuilder gson,
      ReportHandlerInterface reportHandlerInterface) {
    return new RefreshTokenInterceptor(userProperties, appProperties, serviceProperties, gson, reportHandlerInterface);
  }
}
