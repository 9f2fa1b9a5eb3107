/*
 * Builds CheckIfUserIsLoggedImpl objects for Dagger. Each get() takes a UserDataRepository from
 * the held provider and passes it to the class's constructor, so each get() yields a new instance.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.models.session.interfaces.UserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckIfUserIsLoggedImpl_Factory implements Factory<CheckIfUserIsLoggedImpl> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public CheckIfUserIsLoggedImpl_Factory(
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  public static CheckIfUserIsLoggedImpl_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new CheckIfUserIsLoggedImpl_Factory(userDataRepositoryProvider);
  }

  /**
   * Builds the object straight from a repository, skipping the provider. get() also routes through
   * here once the provider is resolved.
   */
  public static CheckIfUserIsLoggedImpl newInstance(UserDataRepository userDataRepository) {
    return new CheckIfUserIsLoggedImpl(userDataRepository);
  }

  @Override
  public CheckIfUserIsLoggedImpl get() {
    return newInstance(userDataRepositoryProvider.get());
  }
}
