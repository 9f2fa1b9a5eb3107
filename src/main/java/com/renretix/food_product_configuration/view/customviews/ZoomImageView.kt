/*
 * Shows an image whose matrix, scale type and click listeners are handled by a ZoomAttacher. The
 * base ImageView is put into MATRIX mode once in the constructor, and later scale-type requests
 * and getScaleType/getImageMatrix go to the attacher. Each new image, and each layout change that
 * alters the frame, calls attacher.update() so it can recompute against the current drawable and
 * bounds. Bitmap drawables are redrawn onto a white copy before display, and failures there go to
 * the callback from setOnErrorCallBack instead of propagating.
 */
package com.renretix.food_product_configuration.view.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.renretix.food_product_configuration.view.zoom.ZoomAttacher

class ZoomImageView : AppCompatImageView{

    private val attacher: ZoomAttacher = ZoomAttacher(this)
    /**
     * Holds a scale type requested before the attacher existed and is cleared once it has been
     * applied.
     */
    private var pendingScaleType: ScaleType? = null
    private var onErrorCallback: (Exception) -> Unit = {}

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle) {
        // This calls the superclass directly because the override would send MATRIX to the
        // attacher instead of the base view.
        super.setScaleType(ScaleType.MATRIX)
        pendingScaleType?.let {
            setScaleType(it)
            pendingScaleType = null
        }
    }

    override fun getImageMatrix(): Matrix = attacher.getImageMatrix()

    override fun getScaleType(): ScaleType = attacher.scaleType

    /**
     * Only a real change of bounds triggers an attacher update, so layouts that keep the same
     * frame skip it.
     */
    public final override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        if (changed) {
            attacher.update()
        }
        return changed
    }

    // Bitmaps are drawn on a white background; if the scaled image is shorter than the view,
    // the maximum zoom is raised so it can fill the view's height.
    override fun setImageDrawable(drawable: Drawable?) {
       try {
            val imageDrawable: Drawable?
            if (drawable is BitmapDrawable) {
                // This is the bitmap's height when fitted to the view's measured width; for
                // example, a 400x300 bitmap in a 1080-wide view gives 810, and a 1620-high view
                // then raises maximumScale to 2.
                val imageWidth = measuredWidth.toFloat()
                val imageHeight =
                    (drawable.bitmap.height / drawable.bitmap.width.toFloat()) * imageWidth
                // The copy keeps the source's size and config, and drawing it over white turns
                // transparent pixels white.
                val resultBitmap =
                    Bitmap.createBitmap(drawable.bitmap.width, drawable.bitmap.height, drawable.bitmap.config)
                val canvas = Canvas(resultBitmap)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(drawable.bitmap, 0f, 0f, null)
                if (imageHeight < measuredHeight) {
                    attacher.maximumScale = measuredHeight / imageHeight
                }
                imageDrawable = BitmapDrawable(resources, resultBitmap)
            } else {
                imageDrawable = drawable
            }
            super.setImageDrawable(imageDrawable)
            // ImageView's constructor may set a drawable before the attacher has been created.
            if (attacher != null) {
                attacher.update()
            }
        } catch (e: Throwable) {
            // Any Throwable, errors included, is wrapped in an Exception; if it happens before
            // super.setImageDrawable, the previous image stays.
            onErrorCallback(Exception(e))
        }
    }

    override fun setImageResource(resId: Int) {
            super.setImageResource(resId)
            attacher.update()
    }

    override fun setImageURI(uri: Uri?) {
            super.setImageURI(uri)
            attacher.update()
    }

    // ImageView's constructor may call setScaleType before the attacher has been created,
    // so the scale type is kept and applied once construction has finished.
    override fun setScaleType(scaleType: ScaleType) {
        if (attacher == null) {
            pendingScaleType = scaleType
        } else {
            attacher.scaleType = scaleType
        }
    }

    /**
     * Listeners are given to the attacher rather than registered on the base view.
     */
    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        attacher.setOnLongClickListener(listener)
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        attacher.setOnClickListener(listener)
    }

    fun setOnErrorCallBack(onError: (Exception) -> Unit) {
        this.onErrorCallback = onError
    }
}
