/*
 * Stores and reads a sample rate kept as a float in a named preferences store and returns it as a
 * Double after formatting it with three decimals. Only Double values are written, inside a
 * launched task. A read falls back to 1.0 when nothing is stored or when any step throws.
 */
package com.renretix.main.handlers

import com.renretix.commons.util.functions.launchTask
import formatting.formatDecimals
import localstorage.SentryStorage
import storage.FlagStorage

class SentrySampleRateManagerImpl(storage: SentryStorage) : SentrySampleRateManager {

    /**
     * The constructor's SentryStorage is held through the FlagStorage type, which supplies
     * getPreferences.
     */
    private val storage: FlagStorage = storage

    companion object {
        private const val SENTRY_SAMPLE_RATE_PREFERENCES = "SENTRY_SAMPLE_RATE_PREFERENCES"
        private const val SENTRY_SAMPLE_RATE_KEY_PREFERENCES = "SENTRY_SAMPLE_RATE_KEY_PREFERENCES"
        private const val DEFAULT_SAMPLE_RATE = 1.0f
        private const val DEFAULT_SAMPLE_RATE_DOUBLE = 1.0
    }

    override fun getSampleRate(): Double {
        return try {
            val sentrySampleRateStringPreference = storage.getPreferences(SENTRY_SAMPLE_RATE_PREFERENCES)
                .getFloat(SENTRY_SAMPLE_RATE_KEY_PREFERENCES, DEFAULT_SAMPLE_RATE)

            // If the formatted text cannot be parsed, the catch below returns 1.0.
            val formattedRate = formatDecimals(3, sentrySampleRateStringPreference)
            java.lang.Double.parseDouble(formattedRate)
        } catch (e: Exception) {
            e.printStackTrace()
            DEFAULT_SAMPLE_RATE_DOUBLE
        }
    }

    override fun setSampleRate(value: Any?) {
        // Any other type, including null or a Float, is ignored without any error.
        if (value is Double) {
            launchTask {
                // Narrowing to float keeps about seven significant digits, so a value such as
                // 0.123456789 is stored only approximately.
                storage.getPreferences(SENTRY_SAMPLE_RATE_PREFERENCES).edit()
                    .putFloat(SENTRY_SAMPLE_RATE_KEY_PREFERENCES, value.toFloat())
                    .apply()
            }
        }
    }
}
