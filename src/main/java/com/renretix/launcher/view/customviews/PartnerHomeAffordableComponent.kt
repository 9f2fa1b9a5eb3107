/*
 * Shows affordable partners for the selected swim lane pill in a horizontal grid and routes clicks
 * through the view model. Selecting a pill, or binding a model that already has a selection, sets
 * the swim lane and asks the view model for its partners; only binding turns tracking off. The
 * view model answers on swimLaneUiEvent. Partner lists go into the adapter. Partner and see-more
 * clicks come back as events for the interaction from addOnSwimLaneItemInteraction, and are
 * dropped if none was added.
 */
package com.renretix.launcher.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renretix.launcher.R
import com.renretix.launcher.businesslogic.entities.SwimLaneShop
import com.renretix.launcher.businesslogic.viewmodels.SwimLaneAffordableViewModel
import com.renretix.launcher.view.adapter.PartnerAffordableAdapter
import com.renretix.launcher.view.customviews.base.SwimLaneAffordableComponent
import com.renretix.launcher.view.extensions.GridDistribution
import com.renretix.launcher.view.uimodels.FooterItemUiModel
import com.renretix.launcher.view.uimodels.PartnerItemUiModel
import com.renretix.launcher.view.uimodels.PartnerSwimLaneAffordableUiModel
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel
import com.renretix.launcher.view.uimodels.SwimLaneUiData
import androidx.recyclerview.widget.RecyclerView

class PartnerHomeAffordableComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SwimLaneAffordableComponent<PartnerSwimLaneAffordableUiModel>(context, attrs, defStyleAttr) {

    private var onItemInteraction: PartnerHomeAffordableComponentInteraction? = null

    private val partnerAdapter by lazy {
        PartnerAffordableAdapter {
            // Partner taps reach the view model only while a pill is selected; footer taps ask it
            // for the see-more action.
            when (it) {
                is PartnerItemUiModel -> {
                    getSelectedItem()?.let { selected ->
                        viewModel.onPartnerClicked(selected, it)
                    }
                }

                is FooterItemUiModel -> {
                    viewModel.onSeeMoreClick(it.swimLaneItemUiModel)
                }
            }
        }
    }

    override val localTitle: String
        get() = context.getString(R.string.text_title_swim_lane_affordable_partner)

    override val distribution: GridDistribution
        get() = GridDistribution.Horizontal(SPAN_COUNT)

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        super.defaultConfiguration()
    }

    /**
     * Records the swim lane before requesting its partners, and passes withTracking to the view
     * model unchanged.
     */
    private fun fetchSwimLane(item: SwimLaneItemUiModel, withTracking: Boolean = true) {
        setSwimLane(item)
        viewModel.findPartnersBySwimLane(item, withTracking)
    }

    override val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
        get() = partnerAdapter

    override fun onPillSelected(item: SwimLaneItemUiModel) {
        super.onPillSelected(item)
        fetchSwimLane(item)
    }

    override fun registerObservers(viewModel: SwimLaneAffordableViewModel) {
        super.registerObservers(viewModel)

        viewModel.swimLaneUiEvent.observe(lifecycleOwner) {
            when (it) {
                is SwimLaneUiData.Partners -> partnerAdapter.setData(it.data)
                is SwimLaneUiData.PartnerClicked -> {
                    onItemInteraction?.onItemClick(it.swimLane, it.result)
                }

                is SwimLaneUiData.SeeMore -> {
                    onItemInteraction?.onSeeMoreClick(it.swimLaneSelected)
                }

                // Products and errors are the products swim lane's states; partners show none.
                else -> Unit
            }
        }
    }

    override fun bind(model: PartnerSwimLaneAffordableUiModel) {
        super.bind(model)
        // Each bind refetches the selected lane with tracking off, unlike a pill selection.
        getSelectedItem()?.let {
            fetchSwimLane(it, false)
        }
    }

    fun addOnSwimLaneItemInteraction(onItemInteraction: PartnerHomeAffordableComponentInteraction) {
        this.onItemInteraction = onItemInteraction
    }

    interface PartnerHomeAffordableComponentInteraction {
        fun onSeeMoreClick(swimLane: SwimLaneItemUiModel)

        @Deprecated("temporal support legacy code")
        fun onItemClick(swimLane: SwimLaneItemUiModel, swimLaneShop: SwimLaneShop)
    }

    companion object {
        /**
         * Span count given to the horizontal grid distribution.
         */
        private const val SPAN_COUNT = 3
    }
}
