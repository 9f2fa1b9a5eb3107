/*
 * Binds the cross-selling manager interface to its implementation inside the Hilt activity
 * component, so all injections within one activity share one manager instance, and each new
 * activity component gets a fresh one.
 */
package com.renretix.food_cross_selling.di

import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManager
import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
abstract class ActivityScopedBindsModule {
    @ActivityScoped
    @Binds
    abstract fun providesCrossSellingManager(
        manager: PCCrossSellingManagerImpl
    ): PCCrossSellingManager
}
