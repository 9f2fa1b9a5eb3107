/*
 * Builds UserOrdersDialogManager instances for Dagger: get() asks the stored provider for a
 * Context on every call and passes it to newInstance, which only invokes the constructor.
 */
package com.renretix.userorders.view.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserOrdersDialogManager_Factory implements Factory<UserOrdersDialogManager> {
  private final Provider<Context> contextProvider;

  public UserOrdersDialogManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserOrdersDialogManager get() {
    return newInstance(contextProvider.get());
  }

  public static UserOrdersDialogManager_Factory create(Provider<Context> contextProvider) {
    return new UserOrdersDialogManager_Factory(contextProvider);
  }

  // Static, so code that already holds a Context can build a manager without any provider.
  public static UserOrdersDialogManager newInstance(Context context) {
    return new UserOrdersDialogManager(context);
  }
}
