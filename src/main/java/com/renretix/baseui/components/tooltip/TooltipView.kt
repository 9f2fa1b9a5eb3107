/*
 * Places a tooltip's content beside an anchor view, draws a triangular tip toward the anchor, and
 * animates the tooltip in and out. The first layout waits for the anchor's pre-draw. doLayout then
 * maps the anchor into local coordinates, computes the initial side position, builds the tip
 * there, clamps the content into this view's bounds and lays it out. dismiss acts only once and
 * runs the out-animation; the animation's end removes the view and then calls each dismiss
 * listener with whether the cross was pressed.
 */
package com.renretix.baseui.components.tooltip

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.renretix.baseui.R

@Suppress("MagicNumber", "LargeClass", "TooManyFunctions", "DuplicatedCode")
class TooltipView(tooltip: Tooltip.TooltipConfig) : ViewGroup(tooltip.context) {

    /**
     * Set by the first dismiss call, so a second call neither restarts the out-animation nor
     * changes dismissedWithCross.
     */
    private var isDismissed = false

    private var isAttached = false
    /**
     * Captured at dismiss time and passed to every listener once the view is removed.
     */
    private var dismissedWithCross = false

    /**
     * initContent reassigns this to the padded FrameLayout wrapper, so measuring, layout and
     * hit-testing below all use the wrapper rather than the raw content.
     */
    private var content: View = tooltip.customContent ?: TooltipTextContentView(tooltip)
    private val anchor = tooltip.anchor as View
    private val listeners = tooltip.dismissListeners
    private val position = tooltip.position
    private val assureDraw = true
    private val dismissOnTouch = tooltip.dismissOnTouch
    private val blockTouch = tooltip.blockTouch
    private val inAnimation = tooltip.inAnimation
    private val inAnimationDuration: Long = tooltip.inAnimationDuration
    private val outAnimation = tooltip.outAnimation
    private val outAnimationDuration: Long = tooltip.outAnimationDuration

    // tip properties
    private val tipPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tipPath: Path = Path()
    /**
     * Stays false until the anchor's first pre-draw; it gates both the deferred layout in onLayout
     * and the drawing of the tip.
     */
    private var hasDrawn = false
    private val hasTip = tooltip.hasTip
    private val wrapContent = tooltip.wrapContent
    private val hasTipPadding = tooltip.hasTipPadding
    private val tipColor = tooltip.tipColor
    private val tipRadius = tooltip.tipRadius
    private val tipWidth = tooltip.tipWidth
    private val tipHeight = tooltip.tipHeight
    private val leftPadding = tooltip.leftPadding
    private val topPadding = tooltip.topPadding
    private val rightPadding = tooltip.paddingRight
    private val bottomPadding = tooltip.paddingBottom

    /**
     * Measured size of the wrapper, refreshed on each doLayout and read by getFitPosition for
     * clamping.
     */
    private var tooltipSize = Size(0, 0)

    private val animationSlideDistance = resources.getDimensionPixelSize(R.dimen.dimen_35dp).toFloat()

    init {
        initTip()
        initContent()
        // A clickable ViewGroup consumes the touches its children leave, so with blockTouch those
        // touches do not reach views beneath it.
        isClickable = blockTouch
    }

    /**
     * Every entry effect starts transparent and fades to full alpha. Slides also set the visual x
     * or y to plus or minus the slide distance, then animate the translation back to 0. Any value
     * not listed, NONE included, leaves the view as it is.
     */
    private fun animateIn() {
        when (inAnimation) {
            Tooltip.Animation.FADE -> {
                alpha = 0f
                animate().setDuration(inAnimationDuration).alpha(1f)
            }
            Tooltip.Animation.SLIDE_UP -> {
                alpha = 0f
                y = animationSlideDistance
                animate().setDuration(inAnimationDuration).alpha(1f).translationY(0f)
            }
            Tooltip.Animation.SLIDE_DOWN -> {
                alpha = 0f
                y = animationSlideDistance * -1
                animate().setDuration(inAnimationDuration).alpha(1f).translationY(0f)
            }
            Tooltip.Animation.SLIDE_LEFT -> {
                alpha = 0f
                x = animationSlideDistance * -1
                animate().setDuration(inAnimationDuration).alpha(1f).translationX(0f)
            }
            Tooltip.Animation.SLIDE_RIGHT -> {
                alpha = 0f
                x = animationSlideDistance
                animate().setDuration(inAnimationDuration).alpha(1f).translationX(0f)
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * Every animated exit ends in doDismiss through the end listener, while NONE removes the view
     * at once without animating.
     */
    private fun animateOut() {
        when (outAnimation) {
            Tooltip.Animation.FADE -> {
                animate().setDuration(outAnimationDuration).alpha(0f).setListener(getDismissAnimListener())
            }
            Tooltip.Animation.SLIDE_UP -> {
                animate().setDuration(outAnimationDuration).alpha(0f)
                    .translationY(animationSlideDistance)
                    .setListener(getDismissAnimListener())
            }
            Tooltip.Animation.SLIDE_DOWN -> {
                animate().setDuration(outAnimationDuration).alpha(0f)
                    .translationY(animationSlideDistance * -1).setListener(getDismissAnimListener())
            }
            Tooltip.Animation.SLIDE_LEFT -> {
                animate().setDuration(outAnimationDuration).alpha(0f)
                    .translationX(animationSlideDistance * -1).setListener(getDismissAnimListener())
            }
            Tooltip.Animation.SLIDE_RIGHT -> {
                animate().setDuration(outAnimationDuration).alpha(0f)
                    .translationX(animationSlideDistance).setListener(getDismissAnimListener())
            }
            Tooltip.Animation.NONE -> {
                doDismiss()
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * Appends a closed triangle to tipPath, centred on the content side that faces the anchor, and
     * returns its apex. Example: BOTTOM with content at x=250, y=480, width 200, tipHeight 20,
     * tipWidth 30 and no padding gives an apex at (350,460) and a base from (335,480) to
     * (365,480), on the content's top edge. Without hasTip nothing is appended.
     */
    private fun buildTip(x: Int, y: Int, tooltipW: Int, tooltipH: Int): Pair<Float, Float> {
        if (!hasTip) {
            return Pair(0f, 0f)
        }
        // With tip padding, the tip moves toward the content by the padding on the facing side, so
        // its base sits at the inner edge of that padding.
        val tipPadding = getTipPadding()
        var tipX = 0f
        var tipY = 0f
        when (position) {
            Tooltip.Position.BOTTOM -> {
                tipX = x.toFloat() + tooltipW / 2
                tipY = y.toFloat() - tipHeight + tipPadding
                tipPath.moveTo(tipX, tipY)
                tipPath.lineTo(tipX - tipWidth / 2, tipY + tipHeight)
                tipPath.lineTo(tipX + tipWidth / 2, tipY + tipHeight)
                tipPath.lineTo(tipX, tipY)
            }
            Tooltip.Position.TOP -> {
                tipX = x.toFloat() + tooltipW / 2
                tipY = y.toFloat() + tooltipH + tipHeight - tipPadding
                tipPath.moveTo(tipX, tipY)
                tipPath.lineTo(tipX - tipWidth / 2, tipY - tipHeight)
                tipPath.lineTo(tipX + tipWidth / 2, tipY - tipHeight)
                tipPath.lineTo(tipX, tipY)
            }
            Tooltip.Position.LEFT -> {
                tipX = x.toFloat() + tooltipW + tipHeight - tipPadding
                tipY = y.toFloat() + tooltipH / 2
                tipPath.moveTo(tipX, tipY)
                tipPath.lineTo(tipX - tipHeight, tipY + tipWidth / 2)
                tipPath.lineTo(tipX - tipHeight, tipY - tipWidth / 2)
                tipPath.lineTo(tipX, tipY)
            }
            Tooltip.Position.RIGHT -> {
                tipX = x.toFloat() - tipHeight + tipPadding
                tipY = y.toFloat() + tooltipH / 2
                tipPath.moveTo(tipX, tipY)
                tipPath.lineTo(tipX + tipHeight, tipY + tipWidth / 2)
                tipPath.lineTo(tipX + tipHeight, tipY - tipWidth / 2)
                tipPath.lineTo(tipX, tipY)
            }
        }
        return Pair(tipX, tipY)
    }

    /**
     * Acts only while the view has a parent. Listeners run after removal, so they see the view
     * already gone, and they are skipped entirely if the view was already detached.
     */
    private fun doDismiss() {
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
            listeners.forEach {
                it.invoke(dismissedWithCross)
            }
        }
    }

    /**
     * Positions the wrapper within the given bounds of this view and starts the entry animation.
     */
    private fun doLayout(l: Int, t: Int, r: Int, b: Int) {
        IntArray(2).apply anchorLocation@{
            anchor.getLocationInWindow(this)

            IntArray(2).apply {
                getLocationInWindow(this)
                // Gives the anchor position relative to this view. For example, an anchor at
                // window (300,500) with this view at (0,80) gives (300,420).
                val anchorX = this@anchorLocation[0] - this[0]
                val anchorY = this@anchorLocation[1] - this[1]
                tooltipSize = Size(content.measuredWidth, content.measuredHeight)
                // buildTip only appends, so the old triangle must be cleared here; otherwise each
                // relayout would draw one more tip.
                tipPath.reset()

                getInitialPosition(
                    w = tooltipSize.width,
                    h = tooltipSize.height,
                    x = anchorX,
                    y = anchorY,
                ).apply {
                    // The tip is built from the unclamped position, so it stays aligned with the
                    // anchor even when the content is shifted to fit.
                    buildTip(
                        x = this.first,
                        y = this.second,
                        tooltipW = tooltipSize.width,
                        tooltipH = tooltipSize.height,
                    )

                    // Clamping uses this view's own size, with its top-left corner as the origin.
                    getFitPosition(
                        x = this.first,
                        y = this.second,
                        l = 0,
                        t = 0,
                        r = r - l,
                        b = b - t,
                    ).apply {
                        content.layout(
                            this.first,
                            this.second,
                            this.first + tooltipSize.width,
                            this.second + tooltipSize.height,
                        )
                    }
                }
            }
        }
        // Runs on every doLayout, so each relayout replays the entry animation from its start
        // state.
        animateIn()
    }

    private fun getDismissAnimListener(): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                doDismiss()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        }
    }

    /**
     * Clamps only along the axis the tooltip is centred on: x for TOP and BOTTOM, y for LEFT and
     * RIGHT. The far edge is checked first and the when stops at the first match. Content larger
     * than the bounds therefore aligns to the far edge and overflows the near one: r=1080, width
     * 1200 and x=-60 give x=-120.
     */
    private fun getFitPosition(x: Int, y: Int, l: Int, t: Int, r: Int, b: Int): Pair<Int, Int> {
        var x = x
        var y = y
        when (position) {
            Tooltip.Position.BOTTOM, Tooltip.Position.TOP -> {
                when {
                    x + tooltipSize.width > r -> {
                        x = r - tooltipSize.width
                    }

                    x < l -> {
                        x = l
                    }
                }
            }

            Tooltip.Position.LEFT, Tooltip.Position.RIGHT -> {
                when {
                    y + tooltipSize.height > b -> {
                        y = b - tooltipSize.height
                    }

                    y < t -> {
                        y = t
                    }
                }
            }
        }
        return Pair(x, y)
    }

    /**
     * Puts the content on the configured side of the anchor, leaves tipHeight for the tip when
     * there is one, and centres the content along the other axis. Example: an anchor at (300,420)
     * sized 100x40 with content 200x80 and tipHeight 20 gives (250,480) for BOTTOM and (250,320)
     * for TOP.
     */
    private fun getInitialPosition(w: Int, h: Int, x: Int, y: Int): Pair<Int, Int> {
        var x = x
        var y = y
        when (position) {
            Tooltip.Position.BOTTOM -> {
                x = x + (anchor.width - w) / 2
                y += anchor.height + if (hasTip) {
                    tipHeight
                } else {
                    0
                }
            }
            Tooltip.Position.TOP -> {
                x = x + (anchor.width - w) / 2
                // Operator precedence makes this y -= (h + tip), which moves the content up by its
                // height plus the tip.
                y -= h + if (hasTip) {
                    tipHeight
                } else {
                    0
                }
            }
            Tooltip.Position.LEFT -> {
                x -= w + if (hasTip) {
                    tipHeight
                } else {
                    0
                }
                y += (anchor.height - h) / 2
            }
            Tooltip.Position.RIGHT -> {
                x += anchor.width + if (hasTip) {
                    tipHeight
                } else {
                    0
                }
                y += (anchor.height - h) / 2
            }
        }
        return Pair(x, y)
    }

    /**
     * Returns the padding on the content side that faces the anchor. For example, RIGHT places the
     * content right of the anchor, so its left padding is used. The result is 0 unless both hasTip
     * and hasTipPadding are set.
     */
    private fun getTipPadding(): Int {
        return if (!hasTip || !hasTipPadding) {
            0
        } else {
            when (position) {
                Tooltip.Position.LEFT -> rightPadding
                Tooltip.Position.RIGHT -> leftPadding
                Tooltip.Position.TOP -> bottomPadding
                Tooltip.Position.BOTTOM -> topPadding
            }
        }
    }

    /**
     * Reuses the content's own layout params when it has any. The same params object is applied
     * both to the content inside the wrapper and to the wrapper inside this view.
     */
    private fun initContent() {
        val params = content.layoutParams ?: LayoutParams(
            if (wrapContent) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        // The wrapper is clickable, so touches on the tooltip body are consumed there and do not
        // fall through to this view.
        content = FrameLayout(context).apply {
            isClickable = true
            layoutParams = params
            addView(content, params)
        }
        // With a tip but no tip padding, the side facing the anchor gets no padding, so the tip
        // meets the content directly; otherwise all four sides are padded.
        if (hasTip && !hasTipPadding) {
            when (position) {
                Tooltip.Position.BOTTOM -> content.setPadding(leftPadding, 0, rightPadding, bottomPadding)
                Tooltip.Position.TOP -> content.setPadding(leftPadding, topPadding, rightPadding, 0)
                Tooltip.Position.LEFT -> content.setPadding(leftPadding, topPadding, 0, bottomPadding)
                Tooltip.Position.RIGHT -> content.setPadding(0, topPadding, rightPadding, bottomPadding)
            }
        } else {
            (content as FrameLayout).setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        }
        addView(content, params)
    }

    /**
     * A round-joined stroke as wide as tipRadius is drawn together with the fill, which rounds the
     * triangle's corners. Without a positive tipRadius, the default stroke settings stay.
     */
    private fun initTip() {
        if (hasTip) {
            tipPaint.apply {
                style = Paint.Style.FILL_AND_STROKE
                color = tipColor
                if (tipRadius > 0) {
                    strokeJoin = Paint.Join.ROUND
                    strokeCap = Paint.Cap.ROUND
                    strokeWidth = tipRadius.toFloat()
                }
            }
        }
    }

    /**
     * Animate the tooltip out and notify the listeners, as not closed with the cross button
     */
    fun dismiss() {
        dismiss(pressedCross = false)
    }

    /**
     * Only the first call counts: its pressedCross is what the listeners receive, and later calls
     * return without restarting the out-animation.
     */
    fun dismiss(pressedCross: Boolean) {
        if (isDismissed) {
            return
        }
        isDismissed = true
        dismissedWithCross = pressedCross
        animateOut()
    }

    /**
     * Remove the view immediately (from its parent)
     */
    fun dismissIgnoreListeners() {
        // Skips the exit animation and does not set isDismissed.
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
    }

    /**
     * The tip is drawn after the children so it lies over the content, and only once the deferred
     * first layout has built its path.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (hasTip && hasDrawn) {
            canvas.drawPath(tipPath, tipPaint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
    }

    /**
     * Sees touches before the children do. A touch outside the wrapper's hit rect dismisses the
     * tooltip, and returning false lets the event continue to the children either way.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val isTouchInsideArea = Rect().run {
            content.getHitRect(this)
            this.contains(ev.x.toInt(), ev.y.toInt())
        }
        if (dismissOnTouch && !isTouchInsideArea) {
            dismiss()
        }
        return false
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The first layout waits for the anchor's next pre-draw so its size and window position
        // are final (the captured bounds are the ones of this call); later ones run at once.
        if (assureDraw) {
            if (!hasDrawn) {
                anchor.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Removes itself so the deferred layout happens only once; returning
                            // true lets the pending draw go ahead.
                            anchor.viewTreeObserver.removeOnPreDrawListener(this)
                            hasDrawn = true
                            doLayout(l, t, r, b)
                            return true
                        }
                    },
                )
            } else {
                doLayout(l, t, r, b)
            }
        }
    }

    /**
     * The default measurement takes the size the parent allows, and the wrapper is then measured
     * against the same specs, which limits it to this view's space.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
    }
}
