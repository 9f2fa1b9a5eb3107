/*
 * Declares the singleton-scoped Dagger component over AppModule, exposing the Application and the
 * Context that module provides through two accessor methods.
 */
package com.renretix.peyadagger.daggercomponents;

import android.app.Application;
import android.content.Context;

import com.renretix.peyadagger.daggermodules.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Application application();

    Context context();
}
