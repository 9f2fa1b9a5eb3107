/*
 * Draws an image span vertically centred against the surrounding text line. Both draw and getSize
 * get the drawable through a weakly held cache. The line height comes from the paint's font
 * metrics, and the width comes from the drawable's bounds.
 */
package com.renretix.baseui.components.views.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class CenterImageSpan(context: Context, drawableRes: Int) : ImageSpan(context, drawableRes) {

    private var drawableRef: WeakReference<Drawable>? = null

    // Keeps the drawable weakly cached so it is not recreated on every draw
    private fun getCachedDrawable(): Drawable? {

        // The weak reference can be cleared by garbage collection. When that happens, the drawable
        // is fetched again from the span and cached anew.
        var drawable = if (drawableRef != null) drawableRef!!.get() else null

        if (drawable == null) {
            drawable = this.drawable
            drawableRef = WeakReference(drawable)
        }

        return drawable
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val borderDrawableOrNull = getCachedDrawable()

        if (borderDrawableOrNull == null) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        } else {
            canvas.save()

            // it will set vertical align to center
            val transY = bottom - borderDrawableOrNull.bounds.bottom +
                    (borderDrawableOrNull.intrinsicHeight - paint.fontMetricsInt.descent + paint.fontMetricsInt.ascent) / 2
            // Example: bottom 100, bounds.bottom 40, intrinsicHeight 40, descent 8 and ascent -28
            // give 100 - 40 + (40 - 8 - 28) / 2 = 62, so the image is drawn from y 62.
            canvas.translate(x, transY.toFloat())
            borderDrawableOrNull.draw(canvas)
            canvas.restore()
        }
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val drawableOrNull = getCachedDrawable()
        val d: Rect? = drawableOrNull?.bounds

        val fmPaint = paint.fontMetricsInt
        // Filling fm with the paint's own metrics keeps the line height set by the text, so a
        // taller image does not enlarge it.
        if (fm != null) {
            fm.ascent = fmPaint.ascent
            fm.descent = fmPaint.descent

            fm.top = fmPaint.top
            fm.bottom = fmPaint.bottom
        }

        // The width is the drawable's right bound. The parent's measurement is used only when
        // there is no drawable.
        return d?.right ?: super.getSize(paint, text, start, end, fm)
    }
}
