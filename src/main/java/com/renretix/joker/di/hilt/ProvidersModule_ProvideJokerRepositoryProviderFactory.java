/*
 * Supplies a JokerRepositoryProvider to the Dagger graph by passing ProvidersModule a
 * NewJokerRepository, a LegacyJokerRepository and a FeatureJoker2. Each comes from its own
 * provider, which is held from construction until get is called. How the module uses the three
 * inputs is decided in ProvidersModule, not here. The static create and
 * provideJokerRepositoryProvider methods let the component build the factory or call the module
 * method directly.
 */
package com.renretix.joker.di.hilt;

import com.renretix.joker.infrastructure.factory.JokerRepositoryProvider;
import com.renretix.joker.services.FeatureJoker2;
import com.renretix.joker.services.repositories.LegacyJokerRepository;
import com.renretix.joker.services.repositories.NewJokerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvideJokerRepositoryProviderFactory implements Factory<JokerRepositoryProvider> {
  private final ProvidersModule module;

  /**
   * The repository providers and the feature provider are kept separate so that none of them is
   * resolved before get.
   */
  private final Provider<NewJokerRepository> newJokerRepositoryProvider;

  private final Provider<LegacyJokerRepository> legacyJokerRepositoryProvider;

  private final Provider<FeatureJoker2> featureJoker2Provider;

  public ProvidersModule_ProvideJokerRepositoryProviderFactory(ProvidersModule module,
      Provider<NewJokerRepository> newJokerRepositoryProvider,
      Provider<LegacyJokerRepository> legacyJokerRepositoryProvider,
      Provider<FeatureJoker2> featureJoker2Provider) {
    this.module = module;
    this.newJokerRepositoryProvider = newJokerRepositoryProvider;
    this.legacyJokerRepositoryProvider = legacyJokerRepositoryProvider;
    this.featureJoker2Provider = featureJoker2Provider;
  }

  @Override
  public JokerRepositoryProvider get() {
    // All three dependencies are resolved on every call, even if the module ends up using only one
    // repository, and the argument order new, legacy, feature must match the module method's
    // parameters.
    return provideJokerRepositoryProvider(module, newJokerRepositoryProvider.get(), legacyJokerRepositoryProvider.get(), featureJoker2Provider.get());
  }

  public static ProvidersModule_ProvideJokerRepositoryProviderFactory create(
      ProvidersModule module, Provider<NewJokerRepository> newJokerRepositoryProvider,
      Provider<LegacyJokerRepository> legacyJokerRepositoryProvider,
      Provider<FeatureJoker2> featureJoker2Provider) {
    return new ProvidersModule_ProvideJokerRepositoryProviderFactory(module, newJokerRepositoryProvider, legacyJokerRepositoryProvider, featureJoker2Provider);
  }

  public static JokerRepositoryProvider provideJokerRepositoryProvider(ProvidersModule instance,
      NewJokerRepository newJokerRepository, LegacyJokerRepository legacyJokerRepository,
      FeatureJoker2 featureJoker2) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideJokerRepositoryProvider(newJokerRepository, legacyJokerRepository, featureJoker2));
  }
}
