/*
 * Forwards each emitted preference value to the model as a nullable Boolean header flag.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for user preferences flow
 */
class UserPreferencesCollector<T>(private val model: FoodHomeViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        model.saveShouldShowHeader(value as Boolean?)
    }
}
