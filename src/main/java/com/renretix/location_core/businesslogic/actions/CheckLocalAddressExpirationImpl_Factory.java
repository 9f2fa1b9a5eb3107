/*
 * Supplies CheckLocalAddressExpirationImpl to Dagger. Each get() takes a SystemDateTime from the
 * stored provider and passes it through newInstance to the constructor.
 */
package com.renretix.location_core.businesslogic.actions;

import com.renretix.location_core.utils.SystemDateTime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckLocalAddressExpirationImpl_Factory implements Factory<CheckLocalAddressExpirationImpl> {
  private final Provider<SystemDateTime> systemDateTimeProvider;

  public CheckLocalAddressExpirationImpl_Factory(
      Provider<SystemDateTime> systemDateTimeProvider) {
    this.systemDateTimeProvider = systemDateTimeProvider;
  }

  @Override
  public CheckLocalAddressExpirationImpl get() {
    // The provider is asked only here, so no SystemDateTime is obtained until the first get();
    // each call then builds a new action.
    return newInstance(systemDateTimeProvider.get());
  }

  public static CheckLocalAddressExpirationImpl_Factory create(
      Provider<SystemDateTime> systemDateTimeProvider) {
    return new CheckLocalAddressExpirationImpl_Factory(systemDateTimeProvider);
  }

  // Takes the SystemDateTime directly, for callers that already hold one.
  public static CheckLocalAddressExpirationImpl newInstance(SystemDateTime systemDateTime) {
    return new CheckLocalAddressExpirationImpl(systemDateTime);
  }
}
