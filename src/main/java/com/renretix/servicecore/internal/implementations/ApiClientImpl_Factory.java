/*
 * Builds ApiClientImpl objects for Dagger: get() pulls a Generator from the stored provider and
 * hands it to newInstance, which calls the constructor directly. The static create and newInstance
 * let wiring code build the factory, or the object itself, without a provider in hand.
 */
package com.renretix.servicecore.internal.implementations;

import com.renretix.servicecore.internal.utils.Generator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClientImpl_Factory implements Factory<ApiClientImpl> {
  private final Provider<Generator> generatorProvider;

  public ApiClientImpl_Factory(Provider<Generator> generatorProvider) {
    this.generatorProvider = generatorProvider;
  }

  @Override
  public ApiClientImpl get() {
    return newInstance(generatorProvider.get());
  }

  public static ApiClientImpl_Factory create(Provider<Generator> generatorProvider) {
    return new ApiClientImpl_Factory(generatorProvider);
  }

  public static ApiClientImpl newInstance(Generator generator) {
    return new ApiClientImpl(generator);
  }
}
