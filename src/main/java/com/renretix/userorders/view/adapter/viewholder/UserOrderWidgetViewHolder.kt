/*
 * View holder for the user orders list that hosts a challenges entry point inside a frame. The
 * ChallengesView is fetched from Koin on first use. Its enabled flag, observed against the given
 * lifecycle owner, switches the frame between visible and gone.
 */
package com.renretix.userorders.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.commons.flows.challenges.ChallengesView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode

class UserOrderWidgetViewHolder(
    view: View,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(view), PeyaKoinComponent {

    /**
     * Resolved from Koin on the first bind; NONE mode does no locking, so it holds only for
     * single-thread access.
     */
    private val challengeView by lazy(LazyThreadSafetyMode.NONE) { get<ChallengesView>() }

    private val challengeContent: FrameLayout = view.findViewById(R.id.challenge_content)

    private val enabledObserver = Observer<Boolean> { isChallengesEnabled ->
        when {
            isChallengesEnabled -> {
                challengeContent.setVisible()
            }
            else -> {
                challengeContent.setGone()
            }
        }
    }

    fun bind() {
        // The frame stays hidden until the enabled flag reports true.
        challengeContent.setGone()
        // Removing the observer first keeps a rebind of this holder from registering it twice.
        challengeView.isEnabled().removeObserver(enabledObserver)
        challengeView.isEnabled().observe(lifecycleOwner, enabledObserver)
        // The entry point is rendered into the frame with the my_orders origin.
        challengeView.showChallengesEntryPoint(challengeContent, ORIGIN)
    }

    companion object {
        private const val ORIGIN = "my_orders"

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches item views
         * itself.
         */
        fun create(parent: ViewGroup, lifecycleOwner: LifecycleOwner): UserOrderWidgetViewHolder {
            return UserOrderWidgetViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_user_order_widget, parent, false),
                lifecycleOwner
            )
        }
    }
}
