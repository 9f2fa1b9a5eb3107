package com.renretix.baseui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * A full-screen error: an image, a message, an extra message under it and one action button,
 * stacked and centred. Hosts set the texts, the image and the button's text and click.
 */
class PeyaErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }
    private val extraMessageView = TextView(context).apply { gravity = Gravity.CENTER }

    val button: Button = Button(context)

    var message: String
        get() = messageView.text.toString()
        set(value) {
            messageView.text = value
        }

    var extraMessage: String
        get() = extraMessageView.text.toString()
        set(value) {
            extraMessageView.text = value
        }

    /** A drawable resource; 0 shows no image. */
    @DrawableRes
    var image: Int = 0
        set(value) {
            field = value
            imageView.setImageResource(value)
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(extraMessageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
