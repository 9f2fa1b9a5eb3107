/*
 * Supplies PaymentProviderTokenInfoImpl instances to Dagger: get pulls an AppProperties from the
 * held provider and passes it to the constructor. The static create and newInstance let callers
 * build the factory from a provider, or an instance from an already resolved AppProperties.
 */
package com.renretix.paymentmethods;

import com.renretix.commons.properties.AppProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PaymentProviderTokenInfoImpl_Factory implements Factory<PaymentProviderTokenInfoImpl> {
  private final Provider<AppProperties> appPropertiesProvider;

  public PaymentProviderTokenInfoImpl_Factory(Provider<AppProperties> appPropertiesProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public PaymentProviderTokenInfoImpl get() {
    // Asks the provider again on every call, so whether instances share one AppProperties depends
    // on how that provider is scoped.
    return newInstance(appPropertiesProvider.get());
  }

  public static PaymentProviderTokenInfoImpl_Factory create(
      Provider<AppProperties> appPropertiesProvider) {
    return new PaymentProviderTokenInfoImpl_Factory(appPropertiesProvider);
  }

  public static PaymentProviderTokenInfoImpl newInstance(AppProperties appProperties) {
    return new PaymentProviderTokenInfoImpl(appProperties);
  }
}
