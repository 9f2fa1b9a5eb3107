/*
 * Sets the tokenApiClient field on an existing RefreshTokenInterceptor. injectMembers wraps the
 * stored provider in a DoubleCheck Lazy and hands it to the static injectTokenApiClient, which
 * RefreshTokenInterceptor_Factory also calls directly after construction.
 */
package com.renretix.servicecore.internal.interceptors;

import com.renretix.servicecore.services.TokenApiClient;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTokenInterceptor_MembersInjector implements MembersInjector<RefreshTokenInterceptor> {
  private final Provider<TokenApiClient> tokenApiClientProvider;

  public RefreshTokenInterceptor_MembersInjector(
      Provider<TokenApiClient> tokenApiClientProvider) {
    this.tokenApiClientProvider = tokenApiClientProvider;
  }

  @Override
  public void injectMembers(RefreshTokenInterceptor instance) {
    injectTokenApiClient(instance, DoubleCheck.lazy(tokenApiClientProvider));
  }

  public static MembersInjector<RefreshTokenInterceptor> create(
      Provider<TokenApiClient> tokenApiClientProvider) {
    return new RefreshTokenInterceptor_MembersInjector(tokenApiClientProvider);
  }

  // This method writes straight to the field, so tokenApiClient must be visible from this package,
  // and the annotation records which field it fills. Calling it again replaces the earlier Lazy.
  @InjectedFieldSignature("com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor.tokenApiClient")
  public static void injectTokenApiClient(RefreshTokenInterceptor instance,
      Lazy<TokenApiClient> tokenApiClient) {
    instance.tokenApiClient = tokenApiClient;
  }
}
