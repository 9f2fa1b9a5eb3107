/*
 * Adapts the module method that builds the send use case from the repository and the request
 * provider to the Provider interface. It takes the same two inputs as the save use case but no
 * WorkManager. Within one component both use cases therefore see the same cached repository and
 * request provider.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusHitsRepository;
import com.taltedex.perseus.PerseusHitsRequestProvider;
import com.taltedex.perseus.PerseusSendHitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory implements Factory<PerseusSendHitUseCase> {
  private final Provider<PerseusHitsRepository> perseusHitsRepositoryProvider;

  private final Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider;

  public MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider) {
    this.perseusHitsRepositoryProvider = perseusHitsRepositoryProvider;
    this.perseusHitsRequestProvider = perseusHitsRequestProvider;
  }

  // Resolves the repository first, then the request provider, only when called; the component's
  // caching wrapper means this normally runs once.
  @Override
  public PerseusSendHitUseCase get() {
    return providesPerseusSendHitUseCase$perseus_release(perseusHitsRepositoryProvider.get(), perseusHitsRequestProvider.get());
  }

  public static MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory create(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider) {
    return new MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory(perseusHitsRepositoryProvider, perseusHitsRequestProvider);
  }

  // Usable directly with both objects; a null result from the module method throws
  // NullPointerException here, before it reaches callers of getPerseusSendHitUseCase.
  public static PerseusSendHitUseCase providesPerseusSendHitUseCase$perseus_release(
      PerseusHitsRepository perseusHitsRepository,
      PerseusHitsRequestProvider perseusHitsRequestProvider) {
    return Preconditions.checkNotNullFromProvides(MainModule.providesPerseusSendHitUseCase$perseus_release(perseusHitsRepository, perseusHitsRequestProvider));
  }
}
