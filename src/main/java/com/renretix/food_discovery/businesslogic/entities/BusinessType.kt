/*
 * Enumerates three business kinds, including NONE as a value of its own.
 */
package com.renretix.food_discovery.businesslogic.entities

internal enum class BusinessType { RESTAURANT, GROCERIES, NONE }
