/*
 * Shows a titled, horizontally scrolling carousel of shops. The init block sets the layout params
 * and sets up the list with a horizontal layout manager and a lazily created SwimLaneShopsAdapter.
 * bind then picks the title text and submits the model's shops to that adapter. A tapped card
 * travels from the adapter's lambda to whichever listener was last passed to
 * addOnSwimLaneViewInteraction.
 */
package com.renretix.home.ui.component.shop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.home.R
import com.renretix.home.databinding.LayoutShopsSwimlaneBinding
import com.renretix.home.ui.component.shop.model.ShopItemSwimLaneUiModel
import com.renretix.home.ui.component.shop.model.ShopSwimLaneUiModel

class ShopSwimLaneView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<ShopSwimLaneUiModel, ShopItemSwimLaneUiModel, LayoutShopsSwimlaneBinding>(context, attrs, defStyleAttr) {
    /**
     * Stays null until a listener is added, and clicks made while it is null do nothing.
     */
    private var interaction: OnInteractionShopSwimLaneView? = null
    private val adapter by lazy {
        // The lambda reads interaction when a click happens, not when the adapter is built, so a
        // listener added after binding still receives clicks.
        SwimLaneShopsAdapter { interaction?.onItemClick(it) }
    }

    fun addOnSwimLaneViewInteraction(interaction: OnInteractionShopSwimLaneView?) {
        this.interaction = interaction
    }

    init {
        // Fills the parent's width and wraps the carousel's height.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()

        with(binding.swimlaneShopList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ShopSwimLaneView.adapter
        }
    }

    override fun bind(model: ShopSwimLaneUiModel) {
        super.bind(model)
        with(binding.textSwimlaneShopTitle) {
            // The variation flag wins over any title: with isVariation true and title "Pizza", the
            // other-options string is still shown. A blank title, including whitespace-only such
            // as "  ", falls back to the suggestion string.
            text = if (model.isVariation) {
                context.getString(R.string.title_search_other_options)
            }else if (model.title.isBlank()) {
                context.getString(R.string.title_search_suggestion_carousel)
            } else {
                model.title
            }
        }
        // submitList diffs against the previous list using the adapter's callback, so rebinding
        // with the same shops only redraws changed cards.
        adapter.submitList(model.shops)
    }

    /**
     * attachToParent is true, so the inflated layout becomes a direct child of this view.
     */
    override fun inflateLayout(from: LayoutInflater) = LayoutShopsSwimlaneBinding.inflate(from, this, true)

    /**
     * Interface to capture item events status in components
     */
    interface OnInteractionShopSwimLaneView {
        fun onItemClick(item: ShopItemSwimLaneUiModel)
    }

}
