/*
 * Supplies CheckIfSearchLocationDataIsValidImpl, which takes no dependencies, so the factory holds
 * no state and one shared factory serves all callers.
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
public final class CheckIfSearchLocationDataIsValidImpl_Factory implements Factory<CheckIfSearchLocationDataIsValidImpl> {
  @Override
  public CheckIfSearchLocationDataIsValidImpl get() {
    return newInstance();
  }

  public static CheckIfSearchLocationDataIsValidImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfSearchLocationDataIsValidImpl newInstance() {
    return new CheckIfSearchLocationDataIsValidImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises the holder class on first access, inside create(), so the shared factory
     * is made lazily and once. Each get() on it still builds a new use case.
     */
    private static final CheckIfSearchLocationDataIsValidImpl_Factory INSTANCE = new CheckIfSearchLocationDataIsValidImpl_Factory();
  }
}
