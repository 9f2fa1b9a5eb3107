package com.renretix.baseui.di

import com.renretix.baseui.deprecated.interfaces.LocalUtilsI
import com.renretix.baseui.deprecated.tracking.ActivityAnalytics
import com.renretix.baseui.deprecated.tracking.ResumeTaskRunner
import com.renretix.baseui.utils.ui.FontsUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point through which base_ui's screens reach the singleton bindings they use.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BaseUiEntryPoint {
    fun viewModelFactoryInjector(): ViewModelFactoryInjector

    fun localeUtils(): LocalUtilsI

    fun fontsUtil(): FontsUtil

    fun logReporter(): LogReporter

    fun activityAnalytics(): ActivityAnalytics

    fun resumeTaskRunner(): ResumeTaskRunner
}
