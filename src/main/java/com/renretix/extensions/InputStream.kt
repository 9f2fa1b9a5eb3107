/*
 * Reads a whole stream as UTF-8 text, returning null after logging any exception.
 */
package com.renretix.extensions

import android.util.Log

import java.io.InputStream

fun InputStream.convertToString(): String? {
    return try {
        bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: java.lang.Exception) {
        Log.e("InputStreamError", e.message ?: "")
        null
    } finally {
        close()
    }
}
