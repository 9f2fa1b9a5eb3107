package com.renretix.baseui.deprecated.interfaces

import android.content.Context
import android.content.res.Configuration

/**
 * Country and locale lookups based on the device configuration.
 */
interface LocalUtilsI {

    /**
     * Obtain the current country code
     *
     * @param configuration current configuration
     * @return actual country code
     */
    fun getCountryCode (configuration: Configuration): String

    /**
     * Invalidate the current locale calculated
     *
     * @param context current context
     */
    fun invalidateCurrentLocale(context: Context)
}
