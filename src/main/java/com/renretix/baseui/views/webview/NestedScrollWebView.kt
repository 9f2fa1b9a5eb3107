/*
 * A WebView that acts as a nested scrolling child. It offers each vertical drag to a nested
 * scrolling parent before and after scrolling its own content, and logs loaded URLs in debug
 * builds. Touch state persists across the events of one gesture and is reset on ACTION_DOWN. A
 * copy of each event is shifted by the total amount the parent has moved this view, so the
 * WebView's own scrolling sees steady coordinates.
 */
package com.renretix.baseui.views.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.util.PatternsCompat
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.repositories.EventWebViewRepository
import kotlin.math.max

@Deprecated(
    "NestedScrollWebView is deprecated and has been replaced by NestedScrollWebView of base_webview",
    ReplaceWith(
        expression = "class com.renretix.base_webview.ui.NestedScrollWebView",
        imports = ["com.renretix.base_webview.ui.NestedScrollWebView"],
    ),
    DeprecationLevel.WARNING,
)
class NestedScrollWebView : WebView, NestedScrollingChild, PeyaKoinComponent {

    /**
     * Created in init, which every constructor calls; the safe calls below mean calls that arrive
     * before then do nothing.
     */
    private var mChildHelper: NestedScrollingChildHelper? = null

    /**
     * Y of the previous touch event in view coordinates, corrected for movement caused by the
     * parent.
     */
    private var mLastMotionY: Int = 0
    /**
     * Running total of how far the parent has shifted this view during the current gesture.
     */
    private var mNestedYOffset: Int = 0
    /**
     * Filled by the helper with the view's change in window position as [x, y].
     */
    private val mScrollOffset = IntArray(2)

    /**
     * Filled by the helper with the distance the parent consumed as [x, y].
     */
    private val mScrollConsumed = IntArray(2)
    /**
     * Both are resolved from Koin as the object is built, before any constructor body runs.
     */
    private var appProperties: AppProperties = getKoin().get()
    private var eventRequestRepository: EventWebViewRepository = getKoin().get()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        mChildHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true
    }

    /**
     * Only runs in debug builds. A string that matches the web URL pattern is logged as is;
     * anything else, such as raw HTML, is logged as HTML_TARGET. Null headers become an empty map.
     */
    private fun saveLog(url: String, additionalHttpHeaders: Map<String, String>? = null) {
        if (appProperties.isAppDebug()) {
            val path = if (PatternsCompat.WEB_URL.matcher(url).matches()) {
                url
            } else HTML_TARGET
            eventRequestRepository.saveWebView(path, additionalHttpHeaders.orEmpty())
        }
    }

    // Nested Scroll implements
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        mChildHelper?.dispatchNestedFling(velocityX, velocityY, consumed).toNotNullable()

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        mChildHelper?.dispatchNestedPreFling(velocityX, velocityY).toNotNullable()

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        mChildHelper?.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow).toNotNullable()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ): Boolean =
        mChildHelper?.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow).toNotNullable()

    override fun hasNestedScrollingParent(): Boolean = mChildHelper?.hasNestedScrollingParent().toNotNullable()

    override fun isNestedScrollingEnabled(): Boolean = mChildHelper?.isNestedScrollingEnabled.toNotNullable()

    /**
     * Loads first, then logs the URL together with the given headers.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        super.loadUrl(url, additionalHttpHeaders)
        saveLog(url, additionalHttpHeaders)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var result = false
        val deltaY: Int
        val consumedY: Int
        var unconsumedY: Int
        val mScrollY: Int

        // A copy, so offsetting it leaves the caller's event unchanged; it is recycled before
        // returning.
        val vtev = MotionEvent.obtain(event)

        val actionMasked = MotionEventCompat.getActionMasked(event)

        if (actionMasked == MotionEvent.ACTION_DOWN) {
            mNestedYOffset = 0
        }

        val eventY = event.y.toInt()

        // Applied before the branches so that every action is seen with the offset accumulated
        // during the gesture.
        vtev.offsetLocation(0f, mNestedYOffset.toFloat())

        when (actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mLastMotionY = eventY
                startNestedScroll(SCROLL_AXIS_VERTICAL)
                result = super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {

                // Positive when the finger moves up, e.g. last 300 and now 280 gives 20.
                deltaY = mLastMotionY - eventY

                // The parent gets the first chance at the drag; whatever it takes is removed from
                // the remaining distance, and its movement is added to the event and to the
                // running offset.
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    unconsumedY = deltaY - mScrollConsumed[1]
                    vtev.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedYOffset += mScrollOffset[1]
                } else unconsumedY = deltaY

                // If the parent moved the view, the same finger position maps to a different local
                // y, so the stored y is corrected by that shift.
                mLastMotionY = eventY - mScrollOffset[1]

                mScrollY = scrollY
                // Upward scrolling stops at scrollY 0, e.g. scrollY 10 and unconsumed -30 gives
                // max(0, -20) - 10 = -10 consumed here, which leaves -20 for the parent.
                consumedY = max(0, mScrollY + unconsumedY) - mScrollY
                unconsumedY -= consumedY

                // Passes the part the WebView did not use to the parent, then applies any
                // resulting shift in the same way as the pre-scroll step.
                if (dispatchNestedScroll(0, consumedY, 0, unconsumedY, mScrollOffset)) {
                    mLastMotionY -= mScrollOffset[1]
                    vtev.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedYOffset += mScrollOffset[1]
                }

                result = super.onTouchEvent(vtev)
            }
            // A change in pointer count also ends the nested scroll, as do lift and cancel.
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            -> {
                stopNestedScroll()
                result = super.onTouchEvent(vtev)
            }
        }

        vtev.recycle()
        return result
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        mChildHelper?.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int) = mChildHelper?.startNestedScroll(axes).toNotNullable()

    override fun stopNestedScroll() {
        mChildHelper?.stopNestedScroll()
    }

    /**
     * Logs without headers, so the log receives an empty map.
     */
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        saveLog(url)
    }

    companion object {
        /**
         * Logged in place of content that does not match the web URL pattern.
         */
        private const val HTML_TARGET = "html_loaded"
    }
}
