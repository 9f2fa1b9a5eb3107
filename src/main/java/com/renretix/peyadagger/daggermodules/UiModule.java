/*
 * Provides the DisplayMetrics of the injected Context's resources, unscoped, so each request reads
 * them from the Context again.
 */
package com.renretix.peyadagger.daggermodules;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.Provides;

@dagger.Module
public class UiModule {
    @Provides
    DisplayMetrics provideDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
