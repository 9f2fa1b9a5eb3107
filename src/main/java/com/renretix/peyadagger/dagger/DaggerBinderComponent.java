/*
 * Implements BinderComponent by filling the content-provider and activity injector fields of a
 * RenreTix instance. Callers get a Builder from builder() and must set an Application before
 * build(). They then call inject, and each inject builds two new DispatchingAndroidInjector
 * objects and hands them to RenreTix_MembersInjector.
 */
package com.renretix.peyadagger.dagger;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.activities.RenreTix;
import com.renretix.activities.RenreTix_MembersInjector;
import com.renretix.peyadagger.daggermodules.AppModule;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

public final class DaggerBinderComponent implements BinderComponent {
  private DaggerBinderComponent(Application application) {}

  public static BinderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh injector on every call, so each injection of RenreTix receives its own
   * instance.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        ImmutableMap.of());
  }

  /**
   * Like the activity version, this passes two empty maps, so the returned injector has no
   * injector factories to dispatch to, and a new one is made on every call.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        ImmutableMap.of());
  }

  /**
   * Only fills the two injector fields of RenreTix; nothing else on the instance is touched.
   */
  @Override
  public void inject(RenreTix application) {
    injectRenreTix(application);
  }

  /**
   * Returns the same instance it was given so calls can be chained; inject() discards the result.
   */
  @CanIgnoreReturnValue
  private RenreTix injectRenreTix(RenreTix instance) {
    RenreTix_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());

    RenreTix_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());

    return instance;
  }

  private static final class Builder implements BinderComponent.Builder {
    private Application application;

    @Override
    public BinderComponent build() {
      // build() throws IllegalStateException when application() was never called, and
      // application() rejects null through checkNotNull, so the field is either unset or non-null
      // by the time this check runs.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerBinderComponent(application);
    }

    @Override
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
