/*
 * Reads the whole stream into one string. On failure it logs the message and returns null, and the
 * stream is closed in either case.
 */
package com.renretix.commons.util.extensions

import android.util.Log

import java.io.BufferedReader
import java.io.InputStream

fun InputStream.convertToString(): String? {
    var response: String? = null
    try {
        response = bufferedReader().use(BufferedReader::readText)
    } catch (ex: Exception) {
        Log.e("InputStreamError", ex.message.orEmpty())
    } finally {
        close()
    }
    return response
}
