/*
 * Adapts the module method that builds the save use case from the repository, the request provider
 * and a WorkManager to the Provider interface. All three inputs stay as providers until get()
 * runs, so the component decides which are cached. In the component the repository and request
 * provider are cached, while WorkManager is asked for fresh on every get().
 */
package com.taltedex.perseus.di;

import androidx.work.WorkManager;

import com.taltedex.perseus.PerseusHitsRepository;
import com.taltedex.perseus.PerseusHitsRequestProvider;
import com.taltedex.perseus.PerseusSaveHitUseCase;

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
public final class MainModule_ProvidesPerseusSaveHitUseCase$perseus_releaseFactory implements Factory<PerseusSaveHitUseCase> {
  private final Provider<PerseusHitsRepository> perseusHitsRepositoryProvider;

  private final Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider;

  private final Provider<WorkManager> workManagerProvider;

  public MainModule_ProvidesPerseusSaveHitUseCase$perseus_releaseFactory(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider,
      Provider<WorkManager> workManagerProvider) {
    this.perseusHitsRepositoryProvider = perseusHitsRepositoryProvider;
    this.perseusHitsRequestProvider = perseusHitsRequestProvider;
    this.workManagerProvider = workManagerProvider;
  }

  // Resolves the inputs in order: repository, then request provider, then WorkManager. On a first
  // call this triggers the whole store chain before the session chain.
  @Override
  public PerseusSaveHitUseCase get() {
    return providesPerseusSaveHitUseCase$perseus_release(perseusHitsRepositoryProvider.get(), perseusHitsRequestProvider.get(), workManagerProvider.get());
  }

  public static MainModule_ProvidesPerseusSaveHitUseCase$perseus_releaseFactory create(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider,
      Provider<WorkManager> workManagerProvider) {
    return new MainModule_ProvidesPerseusSaveHitUseCase$perseus_releaseFactory(perseusHitsRepositoryProvider, perseusHitsRequestProvider, workManagerProvider);
  }

  // Usable without providers when the three objects are already at hand; a null result from the
  // module method throws NullPointerException here instead of reaching callers of
  // getPerseusSaveHitUseCase.
  public static PerseusSaveHitUseCase providesPerseusSaveHitUseCase$perseus_release(
      PerseusHitsRepository perseusHitsRepository,
      PerseusHitsRequestProvider perseusHitsRequestProvider, WorkManager workManager) {
    return Preconditions.checkNotNullFromProvides(MainModule.providesPerseusSaveHitUseCase$perseus_release(perseusHitsRepository, perseusHitsRequestProvider, workManager));
  }
}
