/*
 * Bundles a suspend block with its delay, optional dispatcher type and whether exceptions are
 * logged.
 */
package com.renretix.commons.util.functions

import kotlinx.coroutines.CoroutineScope

class Task(
    val taskDelay: Long = Delay.NO_DELAY,
    val dispatcherJob: DispatcherType? = null,
    val logException: Boolean = true,
    val executable: suspend CoroutineScope.() -> Unit
)
