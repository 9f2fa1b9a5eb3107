/*
 * Stateless Dagger factory for TokenGeneratorImpl, whose constructor takes no arguments. create()
 * returns one shared factory, while get() builds a new TokenGeneratorImpl on each call.
 */
package com.renretix.location_flows.core.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TokenGeneratorImpl_Factory implements Factory<TokenGeneratorImpl> {
  @Override
  public TokenGeneratorImpl get() {
    return newInstance();
  }

  public static TokenGeneratorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenGeneratorImpl newInstance() {
    return new TokenGeneratorImpl();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TokenGeneratorImpl_Factory INSTANCE = new TokenGeneratorImpl_Factory();
  }
}
