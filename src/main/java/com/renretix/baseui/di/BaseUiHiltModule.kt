package com.renretix.baseui.di

import android.content.Context
import com.renretix.baseui.utils.ui.FontsUtil
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Singleton bindings of BaseUiEntryPoint that base_ui itself provides.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BaseUiHiltModule {
    @Binds
    abstract fun bindLogReporter(impl: LogReporterImpl): LogReporter

    companion object {
        @Provides
        fun provideFontsUtil(@ApplicationContext context: Context): FontsUtil = FontsUtil(context)
    }
}
