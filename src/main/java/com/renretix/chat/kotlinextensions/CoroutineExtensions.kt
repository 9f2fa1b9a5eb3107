/*
 * Starts the block on the IO dispatcher in a fresh scope and returns a Deferred holding its
 * result.
 */
package com.renretix.chat.kotlinextensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Run block in io thread */
fun <T> asyncIO(block: suspend CoroutineScope.() -> T) = CoroutineScope(Dispatchers.IO).async {
    block()
}
