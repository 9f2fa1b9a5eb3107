/*
 * A dismissible message card: it inflates its layout into itself, hides itself when the close
 * button is tapped, and, when built from XML, shows the text resource given in its card_message
 * attribute.
 */
package com.renretix.location_flows.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renretix.baseui.extensions.setInvisible
import com.renretix.location_flows.R
import kotlin.jvm.JvmOverloads

class BlueMessageCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_blue_message_card, this, true)
        val closeButton = findViewById<ImageView>(R.id.blue_card_close_button)
        closeButton.setOnClickListener {
            this.setInvisible()
        }
        attrs?.let {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.BlueMessageCard, 0, 0)
            // XML use must set card_message: without it the id defaults to 0, and getText throws
            // Resources.NotFoundException.
            val cardMessageString = resources.getText(attributes.getResourceId(R.styleable.BlueMessageCard_card_message, 0))
            val cardMessageTitle = findViewById<TextView>(R.id.blue_card_message_text)
            cardMessageTitle.text = cardMessageString
            // Recycled only after the last read from the TypedArray.
            attributes.recycle()
        }
    }
}
