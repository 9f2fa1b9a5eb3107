/*
 * Dagger factory for ShouldSendLocationToBrazeImpl, whose single dependency is a BrazeRepository.
 * create wraps the provider, and get asks it for a repository on each call and passes the result
 * to newInstance, which invokes the constructor.
 */
package com.renretix.user_checkin.on_boarding.domain.usecases;

import com.renretix.user_checkin.on_boarding.domain.repositories.BrazeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldSendLocationToBrazeImpl_Factory implements Factory<ShouldSendLocationToBrazeImpl> {
  private final Provider<BrazeRepository> brazeRepositoryProvider;

  public ShouldSendLocationToBrazeImpl_Factory(
      Provider<BrazeRepository> brazeRepositoryProvider) {
    this.brazeRepositoryProvider = brazeRepositoryProvider;
  }

  @Override
  public ShouldSendLocationToBrazeImpl get() {
    // Builds a new use-case instance on every call; this factory keeps no cached instance.
    return newInstance(brazeRepositoryProvider.get());
  }

  public static ShouldSendLocationToBrazeImpl_Factory create(
      Provider<BrazeRepository> brazeRepositoryProvider) {
    return new ShouldSendLocationToBrazeImpl_Factory(brazeRepositoryProvider);
  }

  public static ShouldSendLocationToBrazeImpl newInstance(BrazeRepository brazeRepository) {
    return new ShouldSendLocationToBrazeImpl(brazeRepository);
  }
}
