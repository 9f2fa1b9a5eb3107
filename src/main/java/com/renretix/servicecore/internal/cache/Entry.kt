package com.renretix.servicecore.internal.cache

import java.io.BufferedReader

/**
 * One stored reply of [CustomCache]: the key of the request, when it was stored (ms), the reply's
 * status code and content type, and its body. A file holds the four header lines, then the body.
 */
class Entry(
    val key: String,
    val storedAt: Long,
    val code: Int,
    val contentType: String,
    val body: String,
) {

    constructor(reader: BufferedReader) : this(reader.use { it.readLines() })

    private constructor(lines: List<String>) : this(
        key = lines.getOrElse(0) { "" },
        storedAt = lines.getOrNull(1)?.toLongOrNull() ?: 0L,
        code = lines.getOrNull(2)?.toIntOrNull() ?: 0,
        contentType = lines.getOrElse(3) { "" },
        body = lines.drop(HEADER_LINES).joinToString("\n"),
    )

    fun isFresherThan(maxAgeMillis: Long, now: Long): Boolean = now - storedAt <= maxAgeMillis

    fun asText(): String = listOf(key, storedAt.toString(), code.toString(), contentType, body).joinToString("\n")

    private companion object {
        const val HEADER_LINES = 4
    }
}
