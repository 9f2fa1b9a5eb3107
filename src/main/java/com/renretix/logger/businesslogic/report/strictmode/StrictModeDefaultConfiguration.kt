/*
 * Holds on/off flags for StrictMode checks and penalties. StrictMode itself is off by default and
 * every other flag is on, so a caller only needs to set enableStrictMode to turn everything on.
 */
package com.renretix.logger.businesslogic.report.strictmode

/**
 * All fields are vals with defaults, so callers name only the flags they want to change and an
 * instance cannot be changed later.
 */
class StrictModeDefaultConfiguration(
    val enableStrictMode: Boolean = false,
    val detectDiskReads: Boolean = true,
    val detectDiskWrites: Boolean = true,
    val detectCustomSlowCalls: Boolean = true,
    val detectNetwork: Boolean = true,
    val detectResourceMismatches: Boolean = true,
    val detectUnbufferedIo: Boolean = true,
    val penaltyFlashScreen: Boolean = true,
    val detectLeakedClosableObjects: Boolean = true,
    val detectLeakedSqlLiteObjects: Boolean = true,
    val detectActivityLeaks: Boolean = true,
    val detectFileUriExposure: Boolean = true,
    val detectLeakedRegistrationObjects: Boolean = true,
    val detectCleartextNetwork: Boolean = true,
    val detectContentUriWithoutPermission: Boolean = true,
    val detectUntaggedSockets: Boolean = true,
    val detectCredentialProtectedWhileLocked: Boolean = true,
    val detectNonSdkApiUsage: Boolean = true,
    val detectImplicitDirectBoot: Boolean = true
)
