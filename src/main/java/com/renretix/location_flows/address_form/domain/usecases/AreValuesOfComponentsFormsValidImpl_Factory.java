/*
 * Produces AreValuesOfComponentsFormsValidImpl instances, which need no dependencies. One factory
 * object is shared through a holder class, while each get call still builds a new use-case object.
 */
package com.renretix.location_flows.address_form.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AreValuesOfComponentsFormsValidImpl_Factory implements Factory<AreValuesOfComponentsFormsValidImpl> {
  @Override
  public AreValuesOfComponentsFormsValidImpl get() {
    return newInstance();
  }

  // Returns the shared factory. The holder class is only initialized on first access, and JVM
  // class initialization makes sure the instance is created exactly once.
  public static AreValuesOfComponentsFormsValidImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AreValuesOfComponentsFormsValidImpl newInstance() {
    return new AreValuesOfComponentsFormsValidImpl();
  }

  private static final class InstanceHolder {
    private static final AreValuesOfComponentsFormsValidImpl_Factory INSTANCE = new AreValuesOfComponentsFormsValidImpl_Factory();
  }
}
