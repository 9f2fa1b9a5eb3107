/*
 * Dagger factory for OrchestratorInternalNavigationImpl, which takes no inputs. create() returns
 * one shared factory, while get() and newInstance() both construct a new object on every call, so
 * nothing is cached here.
 */
package com.renretix.user_checkin.orchestrator.delivery.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrchestratorInternalNavigationImpl_Factory implements Factory<OrchestratorInternalNavigationImpl> {
  @Override
  public OrchestratorInternalNavigationImpl get() {
    return newInstance();
  }

  public static OrchestratorInternalNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrchestratorInternalNavigationImpl newInstance() {
    return new OrchestratorInternalNavigationImpl();
  }

  /**
   * The JVM runs this initializer once, when create() first touches the holder, giving one factory
   * per class loader.
   */
  private static final class InstanceHolder {
    private static final OrchestratorInternalNavigationImpl_Factory INSTANCE = new OrchestratorInternalNavigationImpl_Factory();

    private InstanceHolder() {
    }
  }
}
