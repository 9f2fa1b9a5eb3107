package performance

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

/** One performance trace of a screen on the app's performance monitor; a stop without a running trace does nothing. */
class Performance(private val traceName: String) {
    private var trace: PeyaTrace? = null

    fun start() {
        trace = PeyaPerformance.newTrace(traceName).also { it.start() }
    }

    fun stop() {
        trace?.stop()
        trace = null
    }
}
