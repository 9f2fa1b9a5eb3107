/*
 * Dagger singleton component that receives the Application through its builder and injects it via
 * Android support injection.
 */
package com.renretix.di.dagger.components

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class])
interface BinderComponent : AndroidInjector<Application> {
    override fun inject(instance: Application)

    @Component.Builder
    interface Builder {

        fun build(): BinderComponent

        // Binds the Application into the graph; build fails if this was never called.
        @BindsInstance
        fun application(application: Application): Builder
    }
}
