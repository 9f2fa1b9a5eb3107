package com.renretix.age_validation.utils

/**
This object is intended to contain the required patterns to parse dates
 */
internal object DatePattern {
    /**
     * Day first, then month, then four-digit year.
     */
    internal const val FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
}
