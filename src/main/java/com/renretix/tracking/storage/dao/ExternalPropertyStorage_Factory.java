/*
 * Supplies ExternalPropertyStorage instances to a Dagger graph from a single ExternalPropertyDao
 * provider. get() fetches the DAO and passes it to newInstance(), which calls the constructor, so
 * each get() yields a new storage object wrapping whatever DAO the provider returns.
 */
package com.renretix.tracking.storage.dao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalPropertyStorage_Factory implements Factory<ExternalPropertyStorage> {
  private final Provider<ExternalPropertyDao> externalPropertyDaoProvider;

  public ExternalPropertyStorage_Factory(
      Provider<ExternalPropertyDao> externalPropertyDaoProvider) {
    this.externalPropertyDaoProvider = externalPropertyDaoProvider;
  }

  @Override
  public ExternalPropertyStorage get() {
    // The DAO is requested only here, on each call, and not when the factory is built.
    return newInstance(externalPropertyDaoProvider.get());
  }

  public static ExternalPropertyStorage_Factory create(
      Provider<ExternalPropertyDao> externalPropertyDaoProvider) {
    return new ExternalPropertyStorage_Factory(externalPropertyDaoProvider);
  }

  public static ExternalPropertyStorage newInstance(ExternalPropertyDao externalPropertyDao) {
    return new ExternalPropertyStorage(externalPropertyDao);
  }
}
