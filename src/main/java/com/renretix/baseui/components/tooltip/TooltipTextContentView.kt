/*
 * Builds the default text body of a tooltip from its config: the width, a tinted background, an
 * optional close or arrow button, and title and text lines that hide when empty. All setup runs
 * once in the initializer, and the config is not kept, so later changes to it are not reflected.
 */
package com.renretix.baseui.components.tooltip

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renretix.baseui.R

@Suppress("MagicNumber")
class TooltipTextContentView(tooltipConfig: Tooltip.TooltipConfig) : FrameLayout(tooltipConfig.context) {

    init {
        // A positive contentWidth wins; otherwise wrapContent picks WRAP_CONTENT and anything else
        // MATCH_PARENT. For example, contentWidth 0 with wrapContent false gives MATCH_PARENT.
        val contentWidth = when {
            tooltipConfig.contentWidth > 0 -> tooltipConfig.contentWidth
            tooltipConfig.wrapContent -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> ViewGroup.LayoutParams.MATCH_PARENT
        }

        layoutParams = LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Inflates the tooltip layout into this frame, so every findViewById call below must come
        // after it.
        inflate(context, R.layout.tooltip, this)

        findViewById<LinearLayout>(R.id.tooltip).background.setTint(tooltipConfig.tipColor)

        // The arrow takes precedence: with both flags set, the button shows the arrow icon. It
        // stays hidden only when neither flag is set.
        if (tooltipConfig.showCloseButton && !tooltipConfig.showArrowButton) {
            findViewById<ImageView>(R.id.closeButton).setImageResource(R.drawable.ic_icons_16_px_close)
            findViewById<ImageView>(R.id.closeButton).visibility = View.VISIBLE
        } else if (tooltipConfig.showArrowButton) {
            findViewById<ImageView>(R.id.closeButton)
                .setImageResource(R.drawable.ic_icons_16_px_arrow_right)
            findViewById<ImageView>(R.id.closeButton).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.closeButton).visibility = View.GONE
        }

        // Both icons dismiss through the same handler and report a cross press; when tooltip is
        // null, the click does nothing.
        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            tooltipConfig.tooltip?.dismiss(pressedCross = true)
        }

        findViewById<TextView>(R.id.titleText).visibility = if (tooltipConfig.textContentTitle.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        findViewById<TextView>(R.id.titleText).text = tooltipConfig.textContentTitle

        findViewById<TextView>(R.id.text).visibility = if (tooltipConfig.textContent.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        findViewById<TextView>(R.id.text).text = tooltipConfig.textContent
    }
}
