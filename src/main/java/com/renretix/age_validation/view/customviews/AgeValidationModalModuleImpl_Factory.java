/*
 * Supplies AgeValidationModalModuleImpl objects to Dagger, each built around an
 * AgeValidatorFactory taken from a single provider.
 */
package com.renretix.age_validation.view.customviews;

import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AgeValidationModalModuleImpl_Factory implements Factory<AgeValidationModalModuleImpl> {
  private final Provider<AgeValidatorFactory> ageValidatorFactoryProvider;

  public AgeValidationModalModuleImpl_Factory(
      Provider<AgeValidatorFactory> ageValidatorFactoryProvider) {
    this.ageValidatorFactoryProvider = ageValidatorFactoryProvider;
  }

  @Override
  public AgeValidationModalModuleImpl get() {
    // The provider is queried on every call, so each new module gets whatever AgeValidatorFactory
    // the provider returns at that moment.
    return newInstance(ageValidatorFactoryProvider.get());
  }

  public static AgeValidationModalModuleImpl_Factory create(
      Provider<AgeValidatorFactory> ageValidatorFactoryProvider) {
    return new AgeValidationModalModuleImpl_Factory(ageValidatorFactoryProvider);
  }

  // Direct construction path for callers that already hold an AgeValidatorFactory.
  public static AgeValidationModalModuleImpl newInstance(
      AgeValidatorFactory ageValidatorFactory) {
    return new AgeValidationModalModuleImpl(ageValidatorFactory);
  }
}
