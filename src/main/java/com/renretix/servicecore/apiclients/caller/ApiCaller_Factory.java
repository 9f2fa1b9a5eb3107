/*
 * Builds ApiCaller objects for the injection graph; get and newInstance each return a new
 * ApiCaller and need no dependencies.
 */
package com.renretix.servicecore.apiclients.caller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApiCaller_Factory implements Factory<ApiCaller> {
  @Override
  public ApiCaller get() {
    return newInstance();
  }

  public static ApiCaller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiCaller newInstance() {
    return new ApiCaller();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so every caller of
   * create shares one factory.
   */
  private static final class InstanceHolder {
    private static final ApiCaller_Factory INSTANCE = new ApiCaller_Factory();
  }
}
