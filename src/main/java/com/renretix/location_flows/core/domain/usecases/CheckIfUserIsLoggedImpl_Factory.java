/*
 * Hands out CheckIfUserIsLoggedImpl objects built from a UserDataRepository. The provider passed
 * to the constructor or to create is stored, and every get() resolves it and passes the result to
 * newInstance, so each call makes a new use case object.
 */
package com.renretix.location_flows.core.domain.usecases;

import com.renretix.models.session.interfaces.UserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckIfUserIsLoggedImpl_Factory implements Factory<CheckIfUserIsLoggedImpl> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public CheckIfUserIsLoggedImpl_Factory(Provider<UserDataRepository> userDataRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public CheckIfUserIsLoggedImpl get() {
    return newInstance(userDataRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory around the given provider.
   */
  public static CheckIfUserIsLoggedImpl_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new CheckIfUserIsLoggedImpl_Factory(userDataRepositoryProvider);
  }

  public static CheckIfUserIsLoggedImpl newInstance(UserDataRepository userDataRepository) {
    return new CheckIfUserIsLoggedImpl(userDataRepository);
  }
}
