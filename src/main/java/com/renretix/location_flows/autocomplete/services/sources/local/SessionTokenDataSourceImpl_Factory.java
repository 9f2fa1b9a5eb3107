/*
 * Supplies SessionTokenDataSourceImpl objects to Dagger, each built around the TokenGenerator that
 * the stored provider returns when get() runs.
 */
package com.renretix.location_flows.autocomplete.services.sources.local;

import com.renretix.location_flows.core.services.TokenGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionTokenDataSourceImpl_Factory implements Factory<SessionTokenDataSourceImpl> {
  private final Provider<TokenGenerator> tokenGeneratorProvider;

  public SessionTokenDataSourceImpl_Factory(Provider<TokenGenerator> tokenGeneratorProvider) {
    this.tokenGeneratorProvider = tokenGeneratorProvider;
  }

  @Override
  public SessionTokenDataSourceImpl get() {
    return newInstance(tokenGeneratorProvider.get());
  }

  public static SessionTokenDataSourceImpl_Factory create(
      Provider<TokenGenerator> tokenGeneratorProvider) {
    return new SessionTokenDataSourceImpl_Factory(tokenGeneratorProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a TokenGenerator;
   * get() routes through it, so both paths construct the data source the same way.
   */
  public static SessionTokenDataSourceImpl newInstance(TokenGenerator tokenGenerator) {
    return new SessionTokenDataSourceImpl(tokenGenerator);
  }
}
