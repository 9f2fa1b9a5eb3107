/*
 * Dagger members injector for UserChangePasswordActivity. Each injectMembers call takes a value
 * from both providers and passes it to BaseActivity's static injectors, so only the inherited
 * context wrapper and crash log helper are filled in. create is a static factory that calls the
 * constructor with the same two providers.
 */
package com.renretix.useracount;

import com.renretix.activities.BaseActivity_MembersInjector;
import com.renretix.handlers.fabric.CrashLogHelper;
import com.renretix.presenters.base.BaseContextWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserChangePasswordActivity_MembersInjector implements MembersInjector<UserChangePasswordActivity> {
  private final Provider<BaseContextWrapper> contextWrapperProvider;

  private final Provider<CrashLogHelper> crashLogHelperProvider;

  public UserChangePasswordActivity_MembersInjector(Provider<BaseContextWrapper> contextWrapperProvider, Provider<CrashLogHelper> crashLogHelperProvider) {
    this.contextWrapperProvider = contextWrapperProvider;
    this.crashLogHelperProvider = crashLogHelperProvider;
  }

  public static MembersInjector<UserChangePasswordActivity> create(Provider<BaseContextWrapper> contextWrapperProvider, Provider<CrashLogHelper> crashLogHelperProvider) {
    return new UserChangePasswordActivity_MembersInjector(contextWrapperProvider, crashLogHelperProvider);
  }

  @Override
  public void injectMembers(UserChangePasswordActivity instance) {
    // get() is called on every injection, so the provider's scoping decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectContextWrapper(instance, contextWrapperProvider.get());
    BaseActivity_MembersInjector.injectCrashLogHelper(instance, crashLogHelperProvider.get());
  }
}
