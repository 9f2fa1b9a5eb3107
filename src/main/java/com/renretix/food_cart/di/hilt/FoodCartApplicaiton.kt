/*
 * Qualifier tagging the Application that ProvidersModule exposes, kept apart from any unqualified
 * Application binding.
 */
package com.renretix.food_cart.di.hilt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FoodCartApplicaiton
