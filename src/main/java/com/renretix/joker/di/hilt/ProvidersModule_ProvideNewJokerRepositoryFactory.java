/*
 * Supplies a NewJokerRepository to the Dagger graph by asking ProvidersModule to build it from a
 * JokerRemoteDataSource. get resolves the data source and delegates to the static method, which
 * also serves direct calls.
 */
package com.renretix.joker.di.hilt;

import com.renretix.joker.services.datasource.JokerRemoteDataSource;
import com.renretix.joker.services.repositories.NewJokerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvideNewJokerRepositoryFactory implements Factory<NewJokerRepository> {
  private final ProvidersModule module;

  private final Provider<JokerRemoteDataSource> dataSourceProvider;

  public ProvidersModule_ProvideNewJokerRepositoryFactory(ProvidersModule module,
      Provider<JokerRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NewJokerRepository get() {
    // The data source is fetched again on each call, so each repository gets whatever instance its
    // provider returns at that time.
    return provideNewJokerRepository(module, dataSourceProvider.get());
  }

  public static ProvidersModule_ProvideNewJokerRepositoryFactory create(ProvidersModule module,
      Provider<JokerRemoteDataSource> dataSourceProvider) {
    return new ProvidersModule_ProvideNewJokerRepositoryFactory(module, dataSourceProvider);
  }

  public static NewJokerRepository provideNewJokerRepository(ProvidersModule instance,
      JokerRemoteDataSource dataSource) {
    // Throws NullPointerException instead of passing along a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideNewJokerRepository(dataSource));
  }
}
