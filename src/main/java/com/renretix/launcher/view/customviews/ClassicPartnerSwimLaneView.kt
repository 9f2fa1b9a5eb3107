/*
 * Shows a titled horizontal row of classic partners, passes item clicks on, and reports how far
 * the user has scrolled. defaultConfiguration attaches the adapter and a horizontal
 * LinearLayoutManager. On API 23 and up it then adds a debounced scroll check against
 * positionsSentForTracking. Clicks and scroll reports go to the interaction from addInteraction,
 * with the bound model's tracking swim lane. If no interaction is set, they go nowhere.
 */
package com.renretix.launcher.view.customviews

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.launcher.databinding.LayoutSwimlaneClassicPartnersBinding
import com.renretix.launcher.view.adapter.ClassicsPartnersAdapter
import com.renretix.launcher.view.uimodels.ClassicPartnerItemUiModel
import com.renretix.launcher.view.uimodels.ClassicsPartnerSwimLaneUiModel
import com.renretix.models.tracking.TrackingSwimlane

/**
 * Milliseconds the scroll listener waits after the last scroll change before checking what to
 * report.
 */
private const val SCROLL_LISTENER_FOR_TRACKING = 1000

class ClassicPartnerSwimLaneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<ClassicsPartnerSwimLaneUiModel, ClassicPartnerItemUiModel, LayoutSwimlaneClassicPartnersBinding>(
    context,
    attrs,
    defStyleAttr
) {

    private var interaction: SwimLaneClassicPartnerInteraction? = null
    /**
     * Holds the positions already reported. It starts with 1, so position 1 is never reported and
     * the first report must be above 1.
     */
    private var positionsSentForTracking: MutableList<Int> = mutableListOf(1)
    private val partnersAdapter: ClassicsPartnersAdapter by lazy {
        // The lambda reads interaction and model at click time, so an interaction added after
        // construction still gets clicks.
        ClassicsPartnersAdapter {
            interaction?.onClassicPartnerClicked(it, model?.trackingSwimLane)
        }
    }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    /**
     * True only for a position not reported before and higher than all reported ones, while an
     * item past the first is fully visible. For example, with {1} reported, last fully visible 3
     * gives candidate 4, which is reported; scrolling back so 2 is last gives 3, below the max of
     * 4, so nothing is sent.
     */
    private fun canTrackLastPositionAfterSwipe(
        lastVisibleItemPositionToTrack: Int,
        lastCompletelyVisibleItemPosition: Int,
        maximumPositionTracked: Int
    ) = !positionsSentForTracking.contains(lastVisibleItemPositionToTrack) &&
            lastCompletelyVisibleItemPosition > 0 &&
            maximumPositionTracked < lastVisibleItemPositionToTrack

    // Waits until scrolling settles before reporting the next position once
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setScrollListenerForTracking() = with(binding) {
        val layoutManager = recyclerClassicsPartners.layoutManager as LinearLayoutManager
        val trackingRunnable = Runnable {
            val currentLastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            // The reported position is one past the last fully visible item.
            val lastVisibleItemPositionToTrack = currentLastVisiblePosition + 1
            val maximumPositionTracked = positionsSentForTracking.maxOrNull() ?: 0
            if (canTrackLastPositionAfterSwipe(
                    lastVisibleItemPositionToTrack, currentLastVisiblePosition, maximumPositionTracked
                )
            ) {
                positionsSentForTracking.add(lastVisibleItemPositionToTrack)
                interaction?.onClassicPartnerSwimLaneSwiped(
                    lastVisibleItemPositionToTrack, model?.trackingSwimLane
                )
            }
        }
        // Each scroll change cancels the pending check and reposts it, so the check runs once, a
        // second after scrolling stops.
        recyclerClassicsPartners.setOnScrollChangeListener { _, _, _, _, _ ->
            handler.removeCallbacks(trackingRunnable)
            handler.postDelayed(trackingRunnable, SCROLL_LISTENER_FOR_TRACKING.toLong())
        }
    }

    fun addInteraction(interaction: SwimLaneClassicPartnerInteraction) {
        this.interaction = interaction
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        with(binding) {
            recyclerClassicsPartners.adapter = partnersAdapter
            recyclerClassicsPartners.layoutManager =
                LinearLayoutManager(recyclerClassicsPartners.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // setOnScrollChangeListener exists only from API 23. This call runs after the layout
        // manager is set, which the cast in setScrollListenerForTracking needs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) setScrollListenerForTracking()
    }

    override fun bind(model: ClassicsPartnerSwimLaneUiModel) {
        super.bind(model)
        binding.textTitleSwimlaneClassicPartners.text = model.title
        partnersAdapter.submitList(model.items)
    }

    override fun inflateLayout(from: LayoutInflater): LayoutSwimlaneClassicPartnersBinding {
        return LayoutSwimlaneClassicPartnersBinding.inflate(from, this, true)
    }

    interface SwimLaneClassicPartnerInteraction {
        fun onClassicPartnerClicked(partner: ClassicPartnerItemUiModel, trackingSwimLane: TrackingSwimlane?)

        fun onClassicPartnerSwimLaneSwiped(
            lastCompletelyVisibleItemPosition: Int,
            trackingSwimLane: TrackingSwimlane?
        )
    }
}
