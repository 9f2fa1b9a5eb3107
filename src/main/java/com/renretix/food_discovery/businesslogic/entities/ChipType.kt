/*
 * Enumerates three chip kinds: default, quick filter and filter.
 */
package com.renretix.food_discovery.businesslogic.entities

internal enum class ChipType {DEFAULT, QUICK_FILTER, FILTER}
