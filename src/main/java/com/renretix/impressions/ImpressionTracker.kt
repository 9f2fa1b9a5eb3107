package com.renretix.impressions

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.renretix.fenix.utils.impressions.sentItemsFactory
import com.renretix.fenix.utils.impressions.uptimeClock
import com.renretix.fenix.utils.impressions.visibleItemsFactory

/**
 * The tracker that trackImpression reads; screens provide theirs.
 */
val LocalImpressionTracker = staticCompositionLocalOf<ImpressionTracker?> { null }

/**
 * Same composition local as [LocalImpressionTracker], under the name the home theme uses.
 */
val LocalImpressionTracking = LocalImpressionTracker

/**
 * Reports each key's impression once: when at least half of its bounds has stayed inside the
 * screen's visible area for [minVisibleMillis]. Leaving the screen (pause) forgets what was
 * visible; [release] also forgets what was reported, so it may be reported again.
 */
class ImpressionTracker(private val minVisibleMillis: Long = DEFAULT_MIN_VISIBLE_MILLIS) {

    private val visibleItems = visibleItemsFactory()
    private val sentItems = sentItemsFactory()
    private val handler = Handler(Looper.getMainLooper())
    private var lifecycle: Lifecycle? = null

    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> clearVisible()
            Lifecycle.Event.ON_DESTROY -> detach()
            else -> Unit
        }
    }

    fun attach(context: LifecycleOwner) {
        detach()
        lifecycle = context.lifecycle.also { it.addObserver(observer) }
    }

    fun register(owner: LifecycleOwner) = attach(owner)

    fun detach() {
        lifecycle?.removeObserver(observer)
        lifecycle = null
        clearVisible()
    }

    fun unregister() = detach()

    fun release() {
        detach()
        sentItems.clear()
    }

    fun markImpressed(key: Any, impressed: Boolean) {
        if (impressed) sentItems.add(key) else sentItems.remove(key)
        visibleItems.remove(key)
    }

    fun track(
        viewId: Int,
        boundsInWindow: Rect,
        viewRect: Rect,
        key: Any,
        onImpression: () -> Unit,
    ) {
        if (key in sentItems) return
        if (!isVisible(boundsInWindow, viewRect)) {
            visibleItems.remove(key)
            return
        }
        val since = visibleItems[key]?.first ?: uptimeClock()
        visibleItems[key] = since to onImpression
        if (minVisibleMillis <= 0) {
            report(key)
        } else {
            handler.postAtTime({ report(key, since) }, viewId, since + minVisibleMillis)
        }
    }

    private fun isVisible(bounds: Rect, viewRect: Rect): Boolean {
        val area = bounds.width * bounds.height
        if (area <= 0f) return false
        val visible = bounds.intersect(viewRect)
        val visibleArea = visible.width.coerceAtLeast(0f) * visible.height.coerceAtLeast(0f)
        return visibleArea >= area * MIN_VISIBLE_FRACTION
    }

    /** Reports the key if it is still visible (since [since], when given) and not reported yet. */
    private fun report(key: Any, since: Long? = null) {
        val (visibleSince, onImpression) = visibleItems[key] ?: return
        if (since != null && since != visibleSince) return
        if (sentItems.add(key)) {
            visibleItems.remove(key)
            onImpression()
        }
    }

    private fun clearVisible() {
        visibleItems.clear()
        handler.removeCallbacksAndMessages(null)
    }

    private companion object {
        const val DEFAULT_MIN_VISIBLE_MILLIS = 1_000L
        const val MIN_VISIBLE_FRACTION = 0.5f
    }
}
