package com.renretix.models.models.db.vertical

/**
 * Business type values that are used when none is chosen and for the launcher.
 */
const val DEFAULT_BUSINESS_TYPE = "RESTAURANT"
const val LAUNCHER_BUSINESS_TYPE = "LAUNCHER"
