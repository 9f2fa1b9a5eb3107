/*
 * Dagger factory for CustomJavaWebInterfaceImpl, which takes no constructor dependencies. create
 * hands out one shared factory, and get builds a new instance on every call through newInstance.
 */
package com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomJavaWebInterfaceImpl_Factory implements Factory<CustomJavaWebInterfaceImpl> {
  @Override
  public CustomJavaWebInterfaceImpl get() {
    return newInstance();
  }

  public static CustomJavaWebInterfaceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomJavaWebInterfaceImpl newInstance() {
    return new CustomJavaWebInterfaceImpl();
  }

  // The shared factory is not built until create first reads this holder.
  private static final class InstanceHolder {
    private static final CustomJavaWebInterfaceImpl_Factory INSTANCE = new CustomJavaWebInterfaceImpl_Factory();
  }
}
