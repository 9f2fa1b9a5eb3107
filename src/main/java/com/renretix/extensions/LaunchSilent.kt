package com.renretix.extensions

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The scope of work that outlives the screen that starts it, such as saving a search. */
private val silentScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Runs [block] in the background and lets it fail quietly: a best-effort write whose failure the
 * user needn't hear of.
 */
fun launchSilent(block: suspend CoroutineScope.() -> Unit): Job =
    silentScope.launch(CoroutineExceptionHandler { _, _ -> }, block = block)
