/*
 * Builds a BinderComponent from an Application through a builder that insists the application be
 * set. The constructor stores nothing from it, and inject sets nothing on the app.
 */
package com.renretix.di.dagger.components;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBinderComponent implements BinderComponent {
  private final DaggerBinderComponent binderComponent = this;

  public static BinderComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BinderComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null argument is rejected at once with NullPointerException, so it fails here rather
      // than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public BinderComponent build() {
      // Throws IllegalStateException if application(...) was never called before build().
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerBinderComponent(application);
    }
  }

  private DaggerBinderComponent(Application application) {

  }

  @Override
  public void inject(Application app) {
  }
}
