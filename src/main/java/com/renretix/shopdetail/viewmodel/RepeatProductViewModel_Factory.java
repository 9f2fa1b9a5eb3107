/*
 * Dagger factory for RepeatProductViewModel, which takes no dependencies. create hands back one
 * shared factory kept in a lazily loaded holder class, while get and newInstance build a new view
 * model on every call.
 */
package com.renretix.shopdetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RepeatProductViewModel_Factory implements Factory<RepeatProductViewModel> {
  @Override
  public RepeatProductViewModel get() {
    return newInstance();
  }

  public static RepeatProductViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepeatProductViewModel newInstance() {
    return new RepeatProductViewModel();
  }

  private static final class InstanceHolder {
    private static final RepeatProductViewModel_Factory INSTANCE = new RepeatProductViewModel_Factory();
  }
}
