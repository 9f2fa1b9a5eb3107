/*
 * Supplies the Application passed to its constructor both as Application and as Context, each
 * marked @Singleton, so a component using this module hands out that one object for both types.
 */
package com.renretix.peyadagger.daggermodules;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }
}
