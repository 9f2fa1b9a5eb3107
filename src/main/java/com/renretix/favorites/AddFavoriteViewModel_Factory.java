/*
 * Supplies AddFavoriteViewModel instances to Dagger without dependencies: create hands out one
 * shared factory, while get and newInstance build a fresh view model on every call.
 */
package com.renretix.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFavoriteViewModel_Factory implements Factory<AddFavoriteViewModel> {
  @Override
  public AddFavoriteViewModel get() {
    return newInstance();
  }

  public static AddFavoriteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddFavoriteViewModel newInstance() {
    return new AddFavoriteViewModel();
  }

  // Lazy holder: the shared factory is built only when create first touches this class, and the
  // JVM's class initialization makes that happen once.
  private static final class InstanceHolder {
    private static final AddFavoriteViewModel_Factory INSTANCE = new AddFavoriteViewModel_Factory();
  }
}
