/*
 * Dagger members injector for OnboardingLauncherFragment with one dependency: injectMembers draws
 * an OnboardingAdapter from its Provider and assigns it to the fragment's onboardingAdapter field
 * through the static setter.
 */
package com.renretix.shoplist.ui.fragment;

import com.renretix.shoplist.ui.adapter.OnboardingAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingLauncherFragment_MembersInjector implements MembersInjector<OnboardingLauncherFragment> {
  /**
   * Held as a Provider so the adapter is obtained at each injection, not when this injector is
   * built.
   */
  private final Provider<OnboardingAdapter> onboardingAdapterProvider;

  public OnboardingLauncherFragment_MembersInjector(
      Provider<OnboardingAdapter> onboardingAdapterProvider) {
    this.onboardingAdapterProvider = onboardingAdapterProvider;
  }

  public static MembersInjector<OnboardingLauncherFragment> create(
      Provider<OnboardingAdapter> onboardingAdapterProvider) {
    return new OnboardingLauncherFragment_MembersInjector(onboardingAdapterProvider);
  }

  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment.onboardingAdapter")
  public static void injectOnboardingAdapter(OnboardingLauncherFragment instance,
      OnboardingAdapter onboardingAdapter) {
    instance.onboardingAdapter = onboardingAdapter;
  }

  @Override
  public void injectMembers(OnboardingLauncherFragment instance) {
    // Each call asks the provider again, so a second injection can give the fragment a different
    // adapter object if the binding is unscoped.
    injectOnboardingAdapter(instance, onboardingAdapterProvider.get());
  }
}
