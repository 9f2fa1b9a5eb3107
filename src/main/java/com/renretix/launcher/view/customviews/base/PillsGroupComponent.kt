/*
 * Shows a row of pills as a horizontal list that snaps one item at a time, and reports pill taps
 * to a single listener. bind hands the list to PillsGroupAdapter and jumps back to the first pill.
 * A tap coming from the adapter passes through onPillSelected, which notifies the listener and
 * then scrolls to that pill. The current selection is read from the adapter rather than kept here.
 */
package com.renretix.launcher.view.customviews.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.launcher.databinding.LayoutPillsGroupComponentBinding
import com.renretix.launcher.view.adapter.PillsGroupAdapter
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel

class PillsGroupComponent(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseDataBindingComponent<List<SwimLaneItemUiModel>, SwimLaneItemUiModel, LayoutPillsGroupComponentBinding>(context, attrs, defStyleAttr) {

    /**
     * Only one listener is held, so registering again replaces it; with none set, a tap still
     * scrolls the list.
     */
    private var interaction: OnPillGroupInteraction? = null

    /**
     * Created on first access, which is the configureRecyclerView call during init; the lambda
     * routes every pill tap to onPillSelected.
     */
    private val adapter: PillsGroupAdapter by lazy {
        PillsGroupAdapter { onPillSelected(it) }
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
    }

    override fun inflateLayout(from: LayoutInflater) =
        LayoutPillsGroupComponentBinding.inflate(from, this, true)

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        binding.headerListItem.run {
            configureRecyclerView(this)
        }
    }

    private fun configureRecyclerView(recyclerView: RecyclerView) {
        val helper: SnapHelper = PagerSnapHelper()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // PagerSnapHelper rejects a RecyclerView that already has a fling listener, so this setup
        // must run only once per list.
        helper.attachToRecyclerView(recyclerView)
    }

    override fun bind(model: List<SwimLaneItemUiModel>) {
        super.bind(model)
        // The adapter and the scroll position are both reset to index 0, so a newly bound list
        // never opens part-way along.
        adapter.setData(model, FIRST_PILL_POSITION)
        binding.headerListItem.scrollToPosition(FIRST_PILL_POSITION)
    }

    fun getSelectedItem(): SwimLaneItemUiModel? {
        return adapter.selectedItem
    }

    private fun onPillSelected(swimLane: SwimLaneItemUiModel) {
        interaction?.onPillSelected(swimLane)
        binding.headerListItem.run {
            // Assumes the item's position matches its index in the adapter; for example, the third
            // pill must carry position 2.
            scrollToPosition(swimLane.position)
        }
    }

    fun addOnPillGroupInteraction(interaction: OnPillGroupInteraction) {
        this.interaction = interaction
    }

    interface OnPillGroupInteraction {
        fun onPillSelected(item: SwimLaneItemUiModel)
    }

    companion object {
        private const val FIRST_PILL_POSITION = 0
    }
}
