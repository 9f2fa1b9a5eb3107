package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusHitsLocalDataStore;
import com.taltedex.perseus.PerseusHitsRemoteDataStore;
import com.taltedex.perseus.PerseusHitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that combines the remote and local hit stores into a PerseusHitsRepository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidePerseusHitsRepositoryFactory implements Factory<PerseusHitsRepository> {
  private final Provider<PerseusHitsRemoteDataStore> perseusHitsRemoteDataStoreProvider;

  private final Provider<PerseusHitsLocalDataStore> perseusHitsLocalDataStoreProvider;

  public MainModule_ProvidePerseusHitsRepositoryFactory(
      Provider<PerseusHitsRemoteDataStore> perseusHitsRemoteDataStoreProvider,
      Provider<PerseusHitsLocalDataStore> perseusHitsLocalDataStoreProvider) {
    this.perseusHitsRemoteDataStoreProvider = perseusHitsRemoteDataStoreProvider;
    this.perseusHitsLocalDataStoreProvider = perseusHitsLocalDataStoreProvider;
  }

  @Override
  public PerseusHitsRepository get() {
    return providePerseusHitsRepository(perseusHitsRemoteDataStoreProvider.get(), perseusHitsLocalDataStoreProvider.get());
  }

  public static MainModule_ProvidePerseusHitsRepositoryFactory create(
      Provider<PerseusHitsRemoteDataStore> perseusHitsRemoteDataStoreProvider,
      Provider<PerseusHitsLocalDataStore> perseusHitsLocalDataStoreProvider) {
    return new MainModule_ProvidePerseusHitsRepositoryFactory(perseusHitsRemoteDataStoreProvider, perseusHitsLocalDataStoreProvider);
  }

  public static PerseusHitsRepository providePerseusHitsRepository(
      PerseusHitsRemoteDataStore perseusHitsRemoteDataStore,
      PerseusHitsLocalDataStore perseusHitsLocalDataStore) {
    return Preconditions.checkNotNullFromProvides(MainModule.providePerseusHitsRepository(perseusHitsRemoteDataStore, perseusHitsLocalDataStore));
  }
}
