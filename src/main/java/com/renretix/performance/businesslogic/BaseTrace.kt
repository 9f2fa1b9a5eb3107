package com.renretix.performance.businesslogic

/**
 * A named trace that measures, from start to stop, how long it ran; elapsedTime is -1 until it has
 * been started and stopped.
 */
abstract class BaseTrace(val traceName: String) : PeyaTrace {
    private var startTime = 0L

    var elapsedTime = -1L
        private set

    override fun start() {
        startTime = System.currentTimeMillis()
    }

    override fun stop() {
        if (startTime > 0) elapsedTime = System.currentTimeMillis() - startTime
    }
}
