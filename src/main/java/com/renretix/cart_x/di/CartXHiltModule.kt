package com.renretix.cart_x.di

import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.analytics.AnalyticsTrackerImpl
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.fenix_bdui.v2.FenixEntries
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * What the cart-x screen and its view model share while the screen lives (across rotations): the
 * registry that receives the components' interactions (the view model registers its handlers, the
 * activity hands it to the components), the screen state the components read by key, and the
 * component types the screen draws and the view model maps.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object CartXHiltModule {

    @Provides
    @ActivityRetainedScoped
    fun provideInteractionRegister(): InteractionRegister = InteractionRegister()

    @Provides
    @ActivityRetainedScoped
    fun provideAnalyticsTracker(): AnalyticsTracker = AnalyticsTrackerImpl()

    @Provides
    @ActivityRetainedScoped
    fun provideComponentComposeDictionary(): ComponentComposeDictionary =
        ComponentComposeDictionary(FenixEntries.entries)
}
