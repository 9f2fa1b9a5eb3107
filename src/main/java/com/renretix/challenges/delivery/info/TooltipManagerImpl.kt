/*
 * Shows the message as a blue tooltip above the anchor view. It has no tip, fades out, and closes
 * itself after a fixed delay.
 */
package com.renretix.challenges.delivery.info

import android.view.View
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.challenges.R

internal class TooltipManagerImpl : TooltipManager {

    override fun showMinimumOrderValueToast(anchor: View, message: String) {
        anchor.context
            .also {
                // Each call builds a new Tooltip. Earlier ones are not dismissed here; each closes
                // on its own timer.
                Tooltip(it)
                    .anchor(anchor, Tooltip.Position.TOP)
                    .setColor(R.color.blue)
                    .content(message)
                    .noTip()
                    .animateOut(Tooltip.Animation.FADE)
                    .dismissAfter(DISMISS_TOOLTIP_DELAY)
                    .show()
            }
    }

    companion object {
        private const val DISMISS_TOOLTIP_DELAY = 5000L
    }
}
