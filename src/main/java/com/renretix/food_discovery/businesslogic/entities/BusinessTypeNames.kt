package com.renretix.food_discovery.businesslogic.entities

/** The business type this name gives (its name in any case); none for a null or unknown name. */
internal fun String?.toBusinessType(): BusinessType =
    BusinessType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: BusinessType.NONE
