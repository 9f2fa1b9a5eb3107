package com.renretix.detail.views.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.baseui.components.paging.adapter.viewholder.PagedItemViewHolder
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaTag
import com.renretix.detail.businesslogic.extensions.asGroceriesOneClickProductUiModel
import com.renretix.detail.databinding.ItemSmallProductShelvesBinding
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.views.component.oneclick.OneClickToAddView
import com.renretix.detail.views.extensions.layoutInflater

/**
 * The small product card of the shelves (view type [ProductUiModel.SMALL]): the same logic as the
 * default card on the smaller layout; the views returned by the overrides below are what the
 * shared base logic fills in.
 */
internal class SmallProductItemViewHolder private constructor(
    val binding: ItemSmallProductShelvesBinding
) :
    BaseProductItemViewHolder(binding) {

    init {
        // Wires the one-click add view once per holder, since holders are reused across items;
        // callbacks forward to this holder's own message and dialog handlers.
        oneClickToAddComponent().initComponent({ message, messageType ->
            this.onShowMessage.invoke(
                message,
                messageType
            )
        }, { disable ->
            binding.overlay.setVisible(disable)
            binding.overlay.setOnClickListener {
                // Consumes taps so they don't reach the views below the overlay
            }
        }, { binding.include.clickableView.isEnabled = it }, { dialog ->
            onShowDialog.invoke(
                dialog
            )
        })
    }

    /**
     * Age cover and one-click view are mutually exclusive: one is shown exactly when the other is
     * gone.
     */
    private fun setAgeValidationView(requireAgeCheck: Boolean, isAdultUser: Boolean) {
        ageValidationCover().apply {
            setOnClickListener { onAgeValidationClick() }
            // Only an age-restricted product seen by a user not known to be adult hides the add
            // control behind the cover.
            if (requireAgeCheck && !isAdultUser) {
                setVisible()
                oneClickToAddComponent().setGone()
            } else {
                setGone()
                oneClickToAddComponent().setVisible()
            }
        }
    }

    override fun ageValidationCover(): View = binding.ageValidationCover

    override fun bottomTagComponent(): PeyaTag = binding.tagBottom

    override fun middleTagComponent(): PeyaTag = binding.tagMiddle

    override fun oneClickToAddComponent(): OneClickToAddView = binding.oneClickToAddView

    override fun textOldPrice(): TextView = binding.textOldPrice

    override fun textPrice(): TextView = binding.textPrice

    override fun textTitleProduct(): TextView = binding.textTitleProduct

    override fun textViewPricePerUnit(): TextView = binding.textViewPricePerUnit

    override fun topTagComponent(): PeyaTag = binding.tagTop

    override fun bind(item: ProductUiModel) {
        // The model is set before the base bind so data-bound views and the base logic see the
        // same item; notifyChange then refreshes every binding expression.
        binding.model = item
        super.bind(item)
        binding.notifyChange()
        // Records the position at bind time; it can be stale after later moves without a rebind.
        item.position = adapterPosition
        oneClickToAddComponent().bindComponent(item.asGroceriesOneClickProductUiModel())
        // A null adult flag counts as not adult, so a restricted product stays covered.
        setAgeValidationView(item.requireAgeCheck, item.isAdultUser == true)
    }

    override fun bind(item: ProductUiModel, block: (ProductUiModel) -> Unit) {
        // Click handlers are attached before bind so they are in place whenever the content is
        // shown.
        binding.setOnItemClick { block(item) }
        onClick = PagedItemViewHolder.ItemClick(block)
        bind(item)
    }

    companion object {
        fun from(parent: ViewGroup): SmallProductItemViewHolder {
            return SmallProductItemViewHolder(
                ItemSmallProductShelvesBinding.inflate(parent.layoutInflater(), parent, false)
            )
        }
    }
}
