/*
 * Declares a suspending, argument-free action invoked as a function.
 */
package com.renretix.location_core.businesslogic.actions

interface ClearLocationDataWhenChangingCountry {
    suspend operator fun invoke()
}
