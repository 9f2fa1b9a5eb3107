/*
 * Supplies CoordinatesAreSameToAddressImpl, which takes no constructor arguments, through one
 * stateless factory shared by all callers.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoordinatesAreSameToAddressImpl_Factory implements Factory<CoordinatesAreSameToAddressImpl> {
  @Override
  public CoordinatesAreSameToAddressImpl get() {
    return newInstance();
  }

  public static CoordinatesAreSameToAddressImpl_Factory create() {
    // Returns the same factory object every time; each get() on it still creates a fresh
    // CoordinatesAreSameToAddressImpl.
    return InstanceHolder.INSTANCE;
  }

  public static CoordinatesAreSameToAddressImpl newInstance() {
    return new CoordinatesAreSameToAddressImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time the holder class is touched, which happens inside create().
     */
    private static final CoordinatesAreSameToAddressImpl_Factory INSTANCE = new CoordinatesAreSameToAddressImpl_Factory();
  }
}
