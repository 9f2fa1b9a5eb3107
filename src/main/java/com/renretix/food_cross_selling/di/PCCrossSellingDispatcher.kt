/*
 * Qualifier for the cross-selling DispatcherType binding, which ProvidersModule sets to IO.
 */
package com.renretix.food_cross_selling.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PCCrossSellingDispatcher
