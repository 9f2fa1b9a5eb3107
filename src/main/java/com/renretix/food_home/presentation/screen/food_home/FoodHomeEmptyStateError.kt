/*
 * Defines a Throwable subtype with no message or cause of its own.
 */
package com.renretix.food_home.presentation.screen.food_home

class FoodHomeEmptyStateError: Throwable()
