package com.taltedex.adtechsdk.domain.model

/**
 * Log levels for the SDK.
 * [INFO] for info logs.
 * [ERROR] for error logs.
 * */
public enum class LogLevel {
    /**
     * INFO is logged before each wrapped task runs, and ERROR only when it fails.
     */
    INFO,
    ERROR
}
