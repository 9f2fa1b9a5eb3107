/*
 * Holds the current time in whole seconds, taken once when this singleton is created, as a string
 * for the session timestamp header.
 */
package com.renretix.servicecore.internal.interceptors.header

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class TimeStampHeader @Inject internal constructor() {

private val firstTime: String = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()

    public val timeStamp: String
        get() = firstTime
}
