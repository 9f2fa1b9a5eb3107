/*
 * Supplies ParamsExtractor objects for Dagger with no dependencies; create() returns one shared
 * factory from InstanceHolder, while every get() still builds a new ParamsExtractor.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ParamsExtractor_Factory implements Factory<ParamsExtractor> {
  @Override
  public ParamsExtractor get() {
    return newInstance();
  }

  public static ParamsExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParamsExtractor newInstance() {
    return new ParamsExtractor();
  }

  private static final class InstanceHolder {
    private static final ParamsExtractor_Factory INSTANCE = new ParamsExtractor_Factory();
  }
}
