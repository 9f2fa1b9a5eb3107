package com.renretix.baseui.components.tooltip

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.renretix.R
import com.renretix.fenix.atoms.findActivity

class Tooltip(private val context: Context) {
    private val config: TooltipConfig

    init {
        // The overlay is added to the activity's decor view, so the context must resolve to an
        // activity; the purple tip colour replaces the config default.
        config = TooltipConfig(context, context.findActivity().window.decorView as ViewGroup)
        config.tipColor = context.getColor(R.color.deep_purple)
    }

    /**
     * Anchor the tooltip to a view, the position will let the tooltip appears in the correct space
     * around the view
     *
     * @param view          the view to anchor to
     * @param position      the position of the tooltip view around the anchor view
     */
    fun anchorTo(view: View?, position: Position) {
        config.anchor = view
        config.position = position
    }

    /** [anchorTo] in the chained form the shop headers use. */
    fun anchor(view: View?, position: Position): Tooltip = apply { anchorTo(view, position) }

    /** Sets the text to show, replacing any custom content view, as [setText] does for a resource. */
    fun content(text: String): Tooltip = apply {
        config.textContent = text
        config.clearCustomContent()
    }

    /** Shows [view] instead of text. */
    fun customContent(view: View): Tooltip = apply { config.customContent = view }

    /** The entry animation and its length. */
    fun animateIn(animation: Animation, durationMillis: Long): Tooltip = apply {
        config.inAnimation = animation
        config.inAnimationDuration = durationMillis
    }

    /** The exit animation and its length. */
    fun animateOut(animation: Animation, durationMillis: Long = DEFAULT_TIME): Tooltip = apply {
        config.outAnimation = animation
        config.outAnimationDuration = durationMillis
    }

    /** The same [animation] and length on entry and exit. */
    fun animate(animation: Animation, durationMillis: Long): Tooltip =
        animateIn(animation, durationMillis).animateOut(animation, durationMillis)

    /** Whether the tooltip wraps its content (true) or takes the width it is given. */
    fun wrapContent(wrap: Boolean): Tooltip = apply { config.wrapContent = wrap }

    /** Draws the tooltip without its tip. */
    fun noTip(): Tooltip = apply { config.hasTip = false }

    fun closeButton(show: Boolean): Tooltip = apply { setShowCloseButton(show) }

    fun paddingLeft(@DimenRes dimenRes: Int): Tooltip = apply { setLeftPadding(dimenRes) }

    fun paddingBottom(@DimenRes dimenRes: Int): Tooltip = apply {
        config.paddingBottom = context.resources.getDimensionPixelSize(dimenRes)
    }

    /** Colours the tooltip and its tip with the colour resource [colorRes]. */
    fun setColor(@ColorRes colorRes: Int): Tooltip = apply {
        config.tipColor = context.getColor(colorRes)
        config.tipStrokeColor = config.tipColor
    }

    /** Whether the tip gets its own padding (see [enableTipPadding]). */
    fun applyPaddingOnTip(set: Boolean): Tooltip = apply { config.hasTipPadding = set }

    fun paddingRight(@DimenRes dimenRes: Int): Tooltip = apply { setRightPadding(dimenRes) }

    fun paddingTop(@DimenRes dimenRes: Int): Tooltip = apply {
        config.topPadding = context.resources.getDimensionPixelSize(dimenRes)
    }

    /** Dismisses the tooltip by itself [millis] after it is shown (0: never). */
    fun dismissAfter(millis: Long): Tooltip = apply { config.dismissTime = millis }

    fun dismissOnTouch(dismiss: Boolean): Tooltip = apply { config.dismissOnTouch = dismiss }

    /** Runs [onDismiss] whenever the tooltip is dismissed, by touch, by its close button or by time. */
    fun onDismiss(onDismiss: () -> Unit): Tooltip = apply { addDismissListener { onDismiss() } }

    fun setAnimation(animation: Animation) {
        config.inAnimation = animation
        // Choosing an entry animation always puts its duration back to 300 ms, discarding any
        // earlier value.
        config.resetInAnimationDuration()
    }

    fun enableTipPadding() {
        config.enableTipPadding()
    }

    fun setShowCloseButton(showCloseButton: Boolean) {
        config.showCloseButton = showCloseButton
    }

    /**
     * Set the text to show in the tooltip, replacing any custom content view
     *
     * @param text the string resource to show
     */
    fun setText(@StringRes text: Int) {
        val string = context.resources.getString(text)
        config.textContent = string
        // Text wins over a custom view: show() then needs a non-empty string, or it throws.
        config.clearCustomContent()
    }

    fun addDismissListener(onDismiss: (Boolean) -> Unit) {
        // Listeners run after the built-in one registered by the config, which cancels the pending
        // auto-dismiss.
        config.dismissListeners.add(onDismiss)
    }

    fun setBottomPaddingDefault() {
        config.paddingBottom = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
    }

    fun setLeftPadding(@DimenRes dimenRes: Int) {
        config.leftPadding = context.resources.getDimensionPixelSize(dimenRes)
    }

    fun setRightPadding(@DimenRes dimenRes: Int) {
        config.paddingRight = context.resources.getDimensionPixelSize(dimenRes)
    }

    fun setTopPaddingDefault() {
        config.topPadding = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
    }

    /**
     * Show the tooltip
     */
    fun show(): TooltipView {
        // Both checks run before anything is added to the root, so a failed show() leaves no view
        // behind.
        if (config.anchor == null) {
            throw NullPointerException("Anchor view was not set (.anchor was not called)")
        }
        if (config.customContent == null && config.textContent.isEmpty()) {
            throw NullPointerException("Content was not set (text/view)")
        }
        val tooltipView =
            TooltipView(config)
        // The tooltip covers the whole decor view so it can place itself around the anchor and
        // catch outside touches.
        config.root.addView(
            tooltipView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // A dismissTime of zero or less means no automatic dismissal is scheduled.
        if (config.dismissTime > 0) {
            config.handler.postDelayed(config.dismissRunnable, config.dismissTime)
        }
        // Assigned after posting; the delayed runnable reads this field only when it fires, so the
        // order is harmless as long as dismissTime is not tiny.
        config.tooltip = tooltipView
        return tooltipView
    }


    enum class Animation {
        NONE, FADE, SLIDE_UP, SLIDE_DOWN, SLIDE_LEFT, SLIDE_RIGHT
    }

    enum class Position {
        TOP, BOTTOM, LEFT, RIGHT
    }

    class TooltipConfig(internal val context: Context, internal val root: ViewGroup) {
        /**
         * Handler() binds to the calling thread's looper, so the config must be built on a thread
         * with one, normally the main thread.
         */
        internal val handler =
            Handler()
        internal val dismissRunnable = Runnable {
            // Passes false to mark the dismissal as automatic rather than user-driven; does
            // nothing if show() never ran.
            tooltip?.dismiss(false)
        }
        internal val dismissListeners: MutableList<(Boolean) -> Unit> = mutableListOf()

        internal var tooltip: TooltipView? = null

        internal var anchor: View? = null
        internal var position = Position.BOTTOM
        internal var textContent = ""
        internal var textContentTitle = ""
        internal var customContent: View? = null
        internal var dismissOnTouch = true
        internal var blockTouch = false
        internal var showCloseButton = true
        internal var dismissTime = 0L
        internal var inAnimation = Animation.NONE
        internal var inAnimationDuration: Long = DEFAULT_TIME
        internal var outAnimation = Animation.NONE
        internal var outAnimationDuration: Long = DEFAULT_TIME
        internal var wrapContent = true
        internal var contentWidth = 0
        internal var withStroke = false
        internal var showArrowButton = false

        /**
         * All four paddings default to 16dp; the default setters on Tooltip lower top and bottom
         * to 4dp.
         */
        internal var leftPadding: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        internal var topPadding: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        internal var paddingRight: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        internal var paddingBottom: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)

        internal var hasTip = true
        internal var hasTipPadding = false
        internal var tipColor: Int = context.getColor(R.color.blue)
        internal var tipStrokeColor: Int = context.getColor(R.color.blue)
        internal var tipWidth: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
        internal var tipHeight: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_7dp)
        internal var tipRadius: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_0dp)

        init {
            // Any dismissal cancels the pending automatic dismissal
            dismissListeners.add { handler.removeCallbacks(dismissRunnable) }
        }

        fun clearCustomContent() {
            customContent = null
        }

        fun enableTipPadding() {
            hasTipPadding = true
        }

        fun resetInAnimationDuration() {
            inAnimationDuration = DEFAULT_TIME
        }
    }

    companion object {
        private const val DEFAULT_TIME: Long = 300
    }
}
