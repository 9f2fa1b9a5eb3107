/*
 * Fills the injected field of MyAccountFragment. injectMembers takes a new value from the provider
 * on each call, and the static injectPresenter writes it straight into the package-private
 * presenter field.
 */
package com.renretix.loyalties.fragments;

import com.renretix.loyalties.presenters.MyAccountPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<MyAccountPresenter> presenterProvider;

  public MyAccountFragment_MembersInjector(Provider<MyAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<MyAccountPresenter> presenterProvider) {
    return new MyAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Asks the provider afresh for each injected instance; whether fragments share one presenter
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.renretix.loyalties.fragments.MyAccountFragment.presenter")
  public static void injectPresenter(MyAccountFragment instance, MyAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
