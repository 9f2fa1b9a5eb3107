package com.renretix.baseui.di

import android.content.Context
import com.renretix.baseui.deprecated.tracking.ActivityAnalytics
import com.renretix.baseui.deprecated.tracking.ActivityAnalyticsImpl
import com.renretix.baseui.deprecated.tracking.ResumeTaskRunner
import com.renretix.baseui.flow.WebViewFlowImpl
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.commons.flows.WebViewFlows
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

    @Binds
    abstract fun bindActivityAnalytics(impl: ActivityAnalyticsImpl): ActivityAnalytics

    companion object {
        @Provides
        fun provideFontsUtil(@ApplicationContext context: Context): FontsUtil = FontsUtil(context)

        /** The app shell that posted work on resume is not built: by default no work is posted. */
        @Provides
        fun provideResumeTaskRunner(): ResumeTaskRunner = ResumeTaskRunner { Runnable { } }

        @Provides
        fun provideWebViewFlows(): WebViewFlows = WebViewFlowImpl()
    }
}
