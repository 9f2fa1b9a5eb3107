/*
 * Shows the challenges entry point inside an order status screen. On creation it inflates its
 * layout and watches the enabled flag from the injected challenges view to show or hide the
 * content block. It then asks that view to draw the entry point into the inner frame.
 */
package com.renretix.orderstatus.view.customviews.challenges

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.challenges.ChallengesView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.orderstatus.R
import com.renretix.orderstatus.utils.enums.OrderStatusOrigin

class ChallengeEntryPointContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    private val challengesView: ChallengesView by inject()

    init {
        LayoutInflater.from(context).inflate(R.layout.order_status_challenges_content_layout, this, true)
        showChallengeEntryPoint()
    }

    private fun showChallengeEntryPoint() {
        // The hosting context must be a LifecycleOwner, or this cast throws while the view is
        // being built. The observer then lives as long as that owner.
        val lifecycleOwner = context as LifecycleOwner
        // Each emitted value decides visibility: true shows the content block, false hides it.
        challengesView.isEnabled().observe(lifecycleOwner, Observer<Boolean> { enabled ->
            if (enabled) {
                findViewById<LinearLayout>(R.id.content).setVisible()
            } else {
                findViewById<LinearLayout>(R.id.content).setGone()
            }
        })
        // This runs right after the observer is attached, whatever the enabled flag says. The flag
        // only controls whether the surrounding content is shown.
        challengesView.showChallengesEntryPoint(
                findViewById<FrameLayout>(R.id.challenges_content),
                OrderStatusOrigin.CHALLENGES.origing)
    }
}
