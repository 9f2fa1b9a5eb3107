/*
 * Runs submitted suspend callbacks on the IO dispatcher one at a time, in submission order: submit
 * queues a lazily started job in an unbounded channel, and the consumer loop joins each job, which
 * starts it and waits for it.
 */
package com.taltedex.perseus.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch

class Coroutines {

    companion object {

        /**
         * SupervisorJob and the empty handler keep one failing callback from cancelling the scope
         * or the consumer loop.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
        private val channel = Channel<Job>(Channel.UNLIMITED)

        fun submit(callback: suspend () -> Unit) {
            channel.trySend(scope.launch(start = CoroutineStart.LAZY) { callback() })
        }

        init {
            // Runs the submitted jobs one after another, in the order they were submitted
            scope.launch {
                channel.consume {
                    val iterator = iterator()

                    while (iterator.hasNext()) {
                        iterator.next().join()
                    }
                }
            }
        }
    }
}
