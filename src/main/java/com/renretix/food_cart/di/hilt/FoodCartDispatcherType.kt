/*
 * Qualifier for the DispatcherType binding that ProvidersModule fixes to IO, separate from other
 * DispatcherType bindings.
 */
package com.renretix.food_cart.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FoodCartDispatcherType
