/*
 * Qualifier for the Application that this module's providers use to reach Koin.
 */
package com.renretix.food_cross_selling.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FoodCrossSellingApplicaiton
