/*
 * Supplies the UserDataRepository binding by forwarding each get() to
 * OrchestratorModule.INSTANCE.provideUserDataRepository with no arguments. create() always returns
 * the same stateless factory.
 */
package com.renretix.user_checkin.core.di;

import com.renretix.models.session.interfaces.UserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrchestratorModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  @Override
  public UserDataRepository get() {
    return provideUserDataRepository();
  }

  public static OrchestratorModule_ProvideUserDataRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDataRepository provideUserDataRepository() {
    return Preconditions.checkNotNullFromProvides(OrchestratorModule.INSTANCE.provideUserDataRepository());
  }

  /**
   * INSTANCE is built when this nested class is first touched, which happens on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final OrchestratorModule_ProvideUserDataRepositoryFactory INSTANCE = new OrchestratorModule_ProvideUserDataRepositoryFactory();
  }
}
