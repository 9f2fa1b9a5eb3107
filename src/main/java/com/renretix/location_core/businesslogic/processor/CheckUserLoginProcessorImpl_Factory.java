/*
 * Lets Dagger build CheckUserLoginProcessorImpl from a CheckIfUserIsLogged use case and a
 * LocationMonolithFlows. Both providers are stored at construction and resolved, use case first,
 * on every get().
 */
package com.renretix.location_core.businesslogic.processor;

import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged;
import com.renretix.location_core.commons.LocationMonolithFlows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckUserLoginProcessorImpl_Factory implements Factory<CheckUserLoginProcessorImpl> {
  private final Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider;

  private final Provider<LocationMonolithFlows> flowsProvider;

  /**
   * Here the flows provider comes second, the reverse of AddressValidatedProcessorImpl_Factory, so
   * callers of create must pass the use case provider first.
   */
  public CheckUserLoginProcessorImpl_Factory(
      Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider,
      Provider<LocationMonolithFlows> flowsProvider) {
    this.checkIfUserIsLoggedProvider = checkIfUserIsLoggedProvider;
    this.flowsProvider = flowsProvider;
  }

  @Override
  public CheckUserLoginProcessorImpl get() {
    return newInstance(checkIfUserIsLoggedProvider.get(), flowsProvider.get());
  }

  public static CheckUserLoginProcessorImpl_Factory create(
      Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider,
      Provider<LocationMonolithFlows> flowsProvider) {
    return new CheckUserLoginProcessorImpl_Factory(checkIfUserIsLoggedProvider, flowsProvider);
  }

  public static CheckUserLoginProcessorImpl newInstance(CheckIfUserIsLogged checkIfUserIsLogged,
      LocationMonolithFlows flows) {
    // Builds the processor directly from resolved values, skipping the providers, and yields a new
    // instance each time.
    return new CheckUserLoginProcessorImpl(checkIfUserIsLogged, flows);
  }
}
