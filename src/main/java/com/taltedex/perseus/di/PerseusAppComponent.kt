/*
 * Dagger component that exposes the MainModule graph. Its Builder binds the Application, which the
 * WorkManager, database and storage providers need. Its getters hand out the two use cases, the id
 * providers and the singleton LocalStorage, all scoped to this component instance.
 */
package com.taltedex.perseus.di

import android.app.Application
import com.taltedex.perseus.AppSessionProvider
import com.taltedex.perseus.ClientIdProvider
import com.taltedex.perseus.PerseusSaveHitUseCase
import com.taltedex.perseus.PerseusSendHitUseCase
import com.taltedex.persistence.cache.LocalStorage
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [MainModule::class])
interface PerseusAppComponent {

    fun getPerseusSendHitUseCase(): PerseusSendHitUseCase

    fun getPerseusSaveHitUseCase(): PerseusSaveHitUseCase

    fun getAppSessionProvider(): AppSessionProvider

    fun getClientIdProvider(): ClientIdProvider

    fun getLocalStorage(): LocalStorage

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(), which throws if no Application was bound.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): PerseusAppComponent
    }
}
