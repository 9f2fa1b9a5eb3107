/*
 * A frame layout that hosts one child view whose background is an animated shimmer drawable, and
 * clips all drawing to a rounded rectangle. The corner radius is read from the ShimmerView
 * styleable attributes when the view is created. onSizeChanged rebuilds the clip path from the
 * current size and radius, and dispatchDraw applies that path before drawing the children.
 */
package com.renretix.phone_validation.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Dimension
import effects.ShimmerEffectDrawable
import res.RDimen
import res.RStyleable

internal class ShimmerView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutRect: RectF = RectF()
    private val path: Path = Path()

    @Dimension
    private var cornerRadius: Float

    init {
        // Uses the dimen_4dp resource when the layout gives no roundCorner value.
        cornerRadius = getRoundCorner()
        val shimmerViewWrapper = View(context)
        val shimmerBuilder = com.facebook.shimmer.a_2.a_3()
            .e(SHIMMER_ANIMATION_DURATION)
            .g(SHIMMER_ANIMATION_REPEAT_DELAY)
            .d(SHIMMER_BASE_ALPHA)
            .f(SHIMMER_HIGHLIGHT_ALPHA)
        shimmerBuilder.a.c = 0
        shimmerBuilder.a.o = true
        val shimmer = shimmerBuilder.a()

        val shimmerDrawable = ShimmerEffectDrawable().apply {
            setShimmer(shimmer)
        }
        shimmerViewWrapper.background = shimmerDrawable

        addView(shimmerViewWrapper)
    }

    private fun getRoundCorner(): Float {
        with(context.theme.obtainStyledAttributes(attrs, RStyleable.ShimmerView, 0, 0)) {
            return try {
                getDimension(
                    RStyleable.ShimmerView_roundCorner,
                    context.resources.getDimension(RDimen.dimen_4dp)
                )
            } finally {
                // Recycling in finally releases the typed array even if reading the dimension
                // throws.
                recycle()
            }
        }
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // Restoring to the saved count keeps the clip from affecting anything drawn after this
        // view's children.
        val save: Int = canvas.save()
        canvas.clipPath(this.path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    public override fun onSizeChanged(
        w: Int,
        h: Int,
        oldW: Int,
        oldH: Int
    ) {
        super.onSizeChanged(w, h, oldW, oldH)
        this.path.reset()
        // Left and top stay at zero, so the rectangle covers the view from its origin to its width
        // and height.
        this.layoutRect.right = w.toFloat()
        this.layoutRect.bottom = h.toFloat()
        this.path.addRoundRect(
            this.layoutRect,
            this.cornerRadius,
            this.cornerRadius,
            Path.Direction.CW
        )
        this.path.close()
    }

    /**
     * The new radius reaches the clip path only on the next size change, because nothing here
     * rebuilds the path.
     */
    fun setRoundCorner(@Dimension radius: Float) {
        cornerRadius = radius
    }

    companion object {
        private const val SHIMMER_ANIMATION_DURATION = 1700L
        private const val SHIMMER_ANIMATION_REPEAT_DELAY = 200L
        private const val SHIMMER_BASE_ALPHA = 0.96f
        private const val SHIMMER_HIGHLIGHT_ALPHA = 1.0f
    }
}
