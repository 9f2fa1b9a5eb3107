/*
 * Shows a note inside a LinearLayout by inflating its own layout into itself. The description text
 * and container background come from XML attributes, and the description can also be changed later
 * through setDescription. Both constructors run initView, which inflates first because every later
 * step looks up child views by id, then applies the attributes and wires the clicks. A tap on the
 * close image or anywhere on the view is reported to callback, unless setBlocked(true) was called.
 */
package com.renretix.activities.customviews.note

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.R

@StabilityInferred(parameters = 0)
class CustomViewNote : LinearLayout {

    private var description: String? = null
    private var backgroundColor: Drawable? = null
    var callback: CustomViewNoteCallback? = null
    private var isBlocked: Boolean = false

    constructor(context: Context?) : super(context) {
        initView(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    private fun getAttribute(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.CustomViewNote)
            // Styleable indices: 1 is the description text, 0 the background drawable
            description = typedArray.getString(1)
            backgroundColor = typedArray.getDrawable(0)
            // Recycling returns the typed array to the system pool, so no value may be read from
            // it after this line.
            typedArray.recycle()
        }
    }

    private fun loadButtonClose() {
        findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            if (!isBlocked) {
                callback?.onCloseClick()
            }
        }

        // The whole view is a close target too, with the same blocked check, so tapping anywhere
        // reports the same event as the close icon.
        setOnClickListener {
            if (!isBlocked) {
                callback?.onCloseClick()
            }
        }
    }

    private fun loadColor(colorId: Drawable?) {
        // A null drawable leaves the container's background from the layout unchanged.
        colorId?.let { color ->
            findViewById<ConstraintLayout>(R.id.customViewContainer).background = color
        }
    }

    private fun loadDescription(description: String?) {
        findViewById<TextView>(R.id.textViewDescription).text = description
    }

    fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.custom_view_note, this)
        getAttribute(attrs)
        loadDescription(description)
        loadColor(backgroundColor)
        loadButtonClose()
    }

    fun setDescription(description: String) {
        this.description = description
        loadDescription(description)
    }

    /**
     * This only stops click reports; taps still reach the view, and a null callback stays a no-op
     * either way.
     */
    fun setBlocked(isBlocked: Boolean) {
        this.isBlocked = isBlocked
    }
}
