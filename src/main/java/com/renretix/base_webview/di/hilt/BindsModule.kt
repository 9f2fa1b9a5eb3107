/*
 * Hilt module in the singleton component that supplies BaseWebViewFlowsImpl wherever
 * BaseWebViewFlows is injected.
 */
package com.renretix.base_webview.di.hilt

import com.renretix.base_webview.flow.BaseWebViewFlowsImpl
import com.renretix.commons.flows.BaseWebViewFlows
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindsModule {
    @Binds
    abstract fun providesBaseWebViewFlows(baseWebViewFlowsImpl: BaseWebViewFlowsImpl): BaseWebViewFlows
}
