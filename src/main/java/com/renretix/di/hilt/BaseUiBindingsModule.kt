package com.renretix.di.hilt

import com.renretix.baseui.deprecated.interfaces.LocalUtilsI
import com.renretix.baseui.di.ViewModelFactoryInjector
import com.renretix.core.CustomViewModelFactory
import com.renretix.utils.LocaleUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's bindings of base_ui's entry point (BaseUiEntryPoint) that base_ui cannot make itself: the view-model
 * factory and the locale helper, the same objects the Koin app module defines for them.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object BaseUiBindingsModule {

    @Provides
    fun providesViewModelFactoryInjector(): ViewModelFactoryInjector = CustomViewModelFactory()

    @Provides
    fun providesLocaleUtils(): LocalUtilsI = LocaleUtil.getInstance()
}
