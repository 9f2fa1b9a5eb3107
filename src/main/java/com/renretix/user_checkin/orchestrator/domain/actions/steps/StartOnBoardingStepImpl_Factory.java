/*
 * Supplies StartOnBoardingStepImpl, which needs no dependencies. The factory holds no state, so
 * one shared factory serves all callers.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartOnBoardingStepImpl_Factory implements Factory<StartOnBoardingStepImpl> {
  @Override
  public StartOnBoardingStepImpl get() {
    // The factory is shared, but each get still builds a new StartOnBoardingStepImpl.
    return newInstance();
  }

  // Returns the same factory on every call instead of allocating a new one.
  public static StartOnBoardingStepImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartOnBoardingStepImpl newInstance() {
    return new StartOnBoardingStepImpl();
  }

  // The JVM initializes the holder class only on first access, and only once even with concurrent
  // callers. INSTANCE is therefore created when create is first called.
  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternalInJava")
    private static final StartOnBoardingStepImpl_Factory INSTANCE = new StartOnBoardingStepImpl_Factory();
  }
}
