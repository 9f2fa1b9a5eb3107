/*
 * Builds the hit tracking object graph from one Application. The Builder takes the Application,
 * and the constructor wires one provider per dependency. The public getters pull finished objects
 * from those providers. Retrofit feeds the hits API and remote store, and the Application feeds
 * the tracking database and local store; both stores go into the repository. Local storage feeds
 * the session and client id providers, which build the request provider. The save and send use
 * cases sit at the end of these chains and share the repository and request provider.
 */
package com.taltedex.perseus.di;

import android.app.Application;

import androidx.work.WorkManager;

import com.taltedex.perseus.AppSessionProvider;
import com.taltedex.perseus.ClientIdProvider;
import com.taltedex.perseus.data.remote.api.PerseusHitsApi;
import com.taltedex.perseus.PerseusHitsLocalDataStore;
import com.taltedex.perseus.PerseusHitsRemoteDataStore;
import com.taltedex.perseus.PerseusHitsRepository;
import com.taltedex.perseus.PerseusHitsRequestProvider;
import com.taltedex.perseus.PerseusSaveHitUseCase;
import com.taltedex.perseus.PerseusSendHitUseCase;
import com.taltedex.perseus.db.TrackingDatabase;
import com.taltedex.persistence.cache.LocalStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each component instance holds its own cached providers, so two components built from the same
 * Application hold separate databases, storage objects and use cases.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPerseusAppComponent implements PerseusAppComponent {
  private final DaggerPerseusAppComponent perseusAppComponent = this;

  // Wraps the Application given to the Builder; the database, local storage and WorkManager
  // factories all read their context from this provider.
  private Provider<Application> applicationProvider;

  private Provider<Retrofit> providesPerseusRetrofitProvider;

  private Provider<PerseusHitsApi> providesPerseusHitsApi$perseus_releaseProvider;

  private Provider<PerseusHitsRemoteDataStore> providesPerseusHitsRemoteDataStore$perseus_releaseProvider;

  private Provider<TrackingDatabase> providesTrackingDatabase$perseus_releaseProvider;

  private Provider<PerseusHitsLocalDataStore> providesPerseusHitsLocalDataStore$perseus_releaseProvider;

  private Provider<PerseusHitsRepository> providePerseusHitsRepositoryProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<AppSessionProvider> provideAppSessionProvider;

  private Provider<ClientIdProvider> provideClientIdProvider;

  private Provider<PerseusHitsRequestProvider> providePerseusHitsRequestProvider;

  // This provider has no caching wrapper, so each get() calls the module method again; only the
  // save use case factory reads it.
  private Provider<WorkManager> providesWorkManager$perseus_releaseProvider;

  private Provider<PerseusSaveHitUseCase> providesPerseusSaveHitUseCase$perseus_releaseProvider;

  private Provider<PerseusSendHitUseCase> providesPerseusSendHitUseCase$perseus_releaseProvider;

  // Reached only through Builder.build, which has already rejected a missing or null Application.
  private DaggerPerseusAppComponent(Application applicationParam) {

    initialize(applicationParam);

  }

  public static PerseusAppComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order matters because each create call captures whatever provider object a field
  // holds at that moment. A field must be set before any line that passes it on; moving the local
  // storage line below the session line would hand a null provider to the session factory.
  // DoubleCheck builds lazily and keeps one instance under locking. SingleCheck caches without
  // locking, so concurrent first calls may each build their own instance.
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The Retrofit factory takes no inputs, so it can come first and feed the API provider below.
    this.providesPerseusRetrofitProvider = DoubleCheck.provider(MainModule_ProvidesPerseusRetrofitFactory.create());
    this.providesPerseusHitsApi$perseus_releaseProvider = SingleCheck.provider(MainModule_ProvidesPerseusHitsApi$perseus_releaseFactory.create(providesPerseusRetrofitProvider));
    this.providesPerseusHitsRemoteDataStore$perseus_releaseProvider = SingleCheck.provider(MainModule_ProvidesPerseusHitsRemoteDataStore$perseus_releaseFactory.create(providesPerseusHitsApi$perseus_releaseProvider));
    this.providesTrackingDatabase$perseus_releaseProvider = DoubleCheck.provider(MainModule_ProvidesTrackingDatabase$perseus_releaseFactory.create(applicationProvider));
    this.providesPerseusHitsLocalDataStore$perseus_releaseProvider = SingleCheck.provider(MainModule_ProvidesPerseusHitsLocalDataStore$perseus_releaseFactory.create(providesTrackingDatabase$perseus_releaseProvider));
    // Both use case factories read this same field, so once it is cached they share one
    // repository.
    this.providePerseusHitsRepositoryProvider = SingleCheck.provider(MainModule_ProvidePerseusHitsRepositoryFactory.create(providesPerseusHitsRemoteDataStore$perseus_releaseProvider, providesPerseusHitsLocalDataStore$perseus_releaseProvider));
    this.provideLocalStorageProvider = DoubleCheck.provider(MainModule_ProvideLocalStorageFactory.create(applicationProvider));
    this.provideAppSessionProvider = DoubleCheck.provider(MainModule_ProvideAppSessionProviderFactory.create(provideLocalStorageProvider));
    this.provideClientIdProvider = DoubleCheck.provider(MainModule_ProvideClientIdProviderFactory.create(provideLocalStorageProvider));
    // Session and client id providers both draw on the one LocalStorage instance cached above.
    this.providePerseusHitsRequestProvider = SingleCheck.provider(MainModule_ProvidePerseusHitsRequestProviderFactory.create(provideAppSessionProvider, provideClientIdProvider));
    this.providesWorkManager$perseus_releaseProvider = MainModule_ProvidesWorkManager$perseus_releaseFactory.create(applicationProvider);
    this.providesPerseusSaveHitUseCase$perseus_releaseProvider = SingleCheck.provider(MainModule_ProvidesPerseusSaveHitUseCase$perseus_releaseFactory.create(providePerseusHitsRepositoryProvider, providePerseusHitsRequestProvider, providesWorkManager$perseus_releaseProvider));
    this.providesPerseusSendHitUseCase$perseus_releaseProvider = SingleCheck.provider(MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory.create(providePerseusHitsRepositoryProvider, providePerseusHitsRequestProvider));
  }

  // Returns the same instance on every call; the first call also builds the LocalStorage that
  // getLocalStorage and the client id provider then reuse.
  @Override
  public AppSessionProvider getAppSessionProvider() {
    return provideAppSessionProvider.get();
  }

  @Override
  public ClientIdProvider getClientIdProvider() {
    return provideClientIdProvider.get();
  }

  @Override
  public LocalStorage getLocalStorage() {
    return provideLocalStorageProvider.get();
  }

  // The first call builds the repository, the request provider and their inputs, and asks for a
  // WorkManager; later calls return the cached use case.
  @Override
  public PerseusSaveHitUseCase getPerseusSaveHitUseCase() {
    return providesPerseusSaveHitUseCase$perseus_releaseProvider.get();
  }

  // If getPerseusSaveHitUseCase already ran, this first call reuses the cached repository and
  // request provider and only builds the use case itself.
  @Override
  public PerseusSendHitUseCase getPerseusSendHitUseCase() {
    return providesPerseusSendHitUseCase$perseus_releaseProvider.get();
  }

  private static final class Builder implements PerseusAppComponent.Builder {
    private Application applicationParam;

    @Override
    public Builder application(Application applicationParam) {
      // Rejects null at once with NullPointerException and returns this Builder so calls can be
      // chained.
      this.applicationParam = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public PerseusAppComponent build() {
      // Throws IllegalStateException when application() was never called.
      Preconditions.checkBuilderRequirement(applicationParam, Application.class);
      return new DaggerPerseusAppComponent(applicationParam);
    }
  }
}
