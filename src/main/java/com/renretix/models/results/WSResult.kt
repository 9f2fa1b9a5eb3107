package com.renretix.models.results

import androidx.room.Ignore
import kotlin.jvm.JvmField

/**
 * Base class for wrapping the raw WS result with metadata
 */
abstract class WSResult {
    /**
     * Room skips these fields because they are marked Ignore. JvmField exposes them to Java as
     * plain fields without getters.
     */
    @JvmField
    @Ignore
    var msg: String? = null
    @JvmField
    @Ignore
    var messages: List<String>? = null

    // Runtime-only (the error a call ended with): Gson leaves it out of every result it reads or writes.
    @JvmField
    @Ignore
    @Transient
    var throwable: Throwable? = null

    @JvmField
    @Ignore
    var errorCategory: String? = null

    /**
     * Both codes default to 200, so a result that is never filled in reads as success.
     */
    @JvmField
    @Ignore
    var responseCode = 200

    @JvmField
    @Ignore
    var originalResponseCode = 200

    @JvmField
    @Ignore
    var isHandled = false
}
