package com.renretix.global.properties

import com.renretix.utils.BuildConfigUtils

/**
 * The logger's settings for this build: the New Relic application token (this build carries none,
 * so the New Relic handler has no account to report to) and whether the debugging tools (shake to
 * report, strict mode, the account's debugging entry) are on, which they are only in the demo
 * (staging) flavor.
 */
class LoggerProperties {
    val newRelicToken: String = ""

    val enabled: Boolean
        get() = BuildConfigUtils.isDemoFlavor
}
