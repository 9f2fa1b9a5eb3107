/*
 * Injects the fields of a credit card chooser activity for the dependency injection framework. Two
 * providers are kept from construction, and each injectMembers call asks each of them for a value.
 * It then hands the context wrapper and the crash log helper to the base activity injector's
 * static setters, so the activity gets the same two fields that its base activity declares.
 */
package com.renretix.activities;

import com.renretix.handlers.fabric.CrashLogHelper;
import com.renretix.presenters.base.BaseContextWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardChooserActivity_MembersInjector implements MembersInjector<CreditCardChooserActivity> {
  private final Provider<BaseContextWrapper> contextWrapperProvider;

  private final Provider<CrashLogHelper> crashLogHelperProvider;

  public CreditCardChooserActivity_MembersInjector(Provider<BaseContextWrapper> contextWrapperProvider,
      Provider<CrashLogHelper> crashLogHelperProvider) {
    this.contextWrapperProvider = contextWrapperProvider;
    this.crashLogHelperProvider = crashLogHelperProvider;
  }

  public static MembersInjector<CreditCardChooserActivity> create(
      Provider<BaseContextWrapper> contextWrapperProvider,
      Provider<CrashLogHelper> crashLogHelperProvider) {
    return new CreditCardChooserActivity_MembersInjector(contextWrapperProvider, crashLogHelperProvider);
  }

  @Override
  public void injectMembers(CreditCardChooserActivity instance) {
    // Each call goes through the provider, so whether instances are shared between activities
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectContextWrapper(instance, contextWrapperProvider.get());
    BaseActivity_MembersInjector.injectCrashLogHelper(instance, crashLogHelperProvider.get());
  }
}
