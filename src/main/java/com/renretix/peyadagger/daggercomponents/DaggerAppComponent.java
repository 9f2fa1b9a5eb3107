/*
 * Implements AppComponent by wrapping each AppModule factory in DoubleCheck. The first call to
 * application() or context() asks the module, and later calls return that same cached object. The
 * Builder requires an AppModule before build(); the constructor then runs initialize once to set
 * both provider fields that the accessors read.
 */
package com.renretix.peyadagger.daggercomponents;

import android.app.Application;
import android.content.Context;

import com.renretix.peyadagger.daggermodules.AppModule;
import com.renretix.peyadagger.daggermodules.AppModule_ProvidesApplicationFactory;
import com.renretix.peyadagger.daggermodules.AppModule_ProvidesContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> providesApplicationProvider;
    private Provider<Context> providesContextProvider;

    private DaggerAppComponent(AppModule appModule) {
        initialize(appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule) {

        // DoubleCheck.provider memoizes the factory's first result under locking, which gives the
        // @Singleton behaviour declared on the module methods.
        this.providesApplicationProvider = DoubleCheck.provider(
                AppModule_ProvidesApplicationFactory.create(appModule)
        );

        this.providesContextProvider = DoubleCheck
                .provider(AppModule_ProvidesContextFactory.create(appModule));
    }

    @Override
    public Application application() {
        return providesApplicationProvider.get();
    }

    @Override
    public Context context() {
        return providesContextProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // An unset module fails here with IllegalStateException; a null module never gets this
            // far because appModule() rejects it with checkNotNull.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(appModule);
        }
    }
}
