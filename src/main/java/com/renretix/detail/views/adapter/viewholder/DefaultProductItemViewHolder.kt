/*
 * Builds and binds a shelf product card from either of two inflated layouts. The views both
 * layouts share are gathered into a CardViews, so the rest of the class works the same whichever
 * layout it holds. The init block wires the one-click-to-add control's callbacks once per holder.
 * Each bind then sets the model into the data binding, runs the base binding, binds the one-click
 * control and decides whether the age cover is shown.
 */
package com.renretix.detail.views.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.paging.adapter.viewholder.PagedItemViewHolder
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaTag
import com.renretix.detail.BR
import com.renretix.detail.businesslogic.extensions.asGroceriesOneClickProductUiModel
import com.renretix.detail.databinding.ItemDefaultProductShelvesBinding
import com.renretix.detail.databinding.ItemSmallProductShelvesBinding
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.views.component.oneclick.OneClickToAddView
import com.renretix.detail.views.extensions.layoutInflater

/**
 * Product card for shelves, on the default card's binding ([from]) or the small card's one
 * ([fromSmall], view type [ProductUiModel.SMALL]); the views returned by the overrides below are
 * what the shared base logic fills in.
 */
internal class DefaultProductItemViewHolder private constructor(
    val binding: ViewDataBinding,
    private val card: CardViews
) :
    BaseProductItemViewHolder(binding) {

    /** The views both card layouts hold. */
    class CardViews(
        val ageValidationCover: View,
        val clickableView: View,
        val oneClickToAddView: OneClickToAddView,
        val overlay: View,
        val tagBottom: PeyaTag,
        val tagMiddle: PeyaTag,
        val tagTop: PeyaTag,
        val textOldPrice: TextView,
        val textPrice: TextView,
        val textTitleProduct: TextView,
        val textViewPricePerUnit: TextView
    )

    /**
     * Runs once, when the holder is built, so rebinding does not wire it again. Messages and
     * dialogs raised by the one-click control go on to onShowMessage and onShowDialog. Its disable
     * callback shows or hides the overlay on the card, and its boolean callback enables or
     * disables the card's clickable view.
     */
    init {
        oneClickToAddComponent().initComponent({ message, messageType ->
            this.onShowMessage.invoke(
                message,
                messageType
            )
        }, { disable ->
            card.overlay.setVisible(disable)
            card.overlay.setOnClickListener {
                // Consumes taps so they don't reach the views below the overlay
            }
        }, { card.clickableView.isEnabled = it }, { dialog ->
            onShowDialog.invoke(
                dialog
            )
        })
    }

    /**
     * The cover is shown and the one-click control hidden only when the product needs an age check
     * and the user is not an adult; every other case is the reverse. For example, requireAgeCheck
     * true with isAdultUser true hides the cover. The click listener is set on each call, whether
     * or not the cover is visible.
     */
    private fun setAgeValidationView(requireAgeCheck: Boolean, isAdultUser: Boolean) {
        ageValidationCover().apply {
            setOnClickListener { onAgeValidationClick() }
            if (requireAgeCheck && !isAdultUser) {
                setVisible()
                oneClickToAddComponent().setGone()
            } else {
                setGone()
                oneClickToAddComponent().setVisible()
            }
        }
    }

    override fun ageValidationCover(): View = card.ageValidationCover

    override fun bottomTagComponent(): PeyaTag = card.tagBottom

    override fun middleTagComponent(): PeyaTag = card.tagMiddle

    override fun oneClickToAddComponent(): OneClickToAddView = card.oneClickToAddView

    override fun textOldPrice(): TextView = card.textOldPrice

    override fun textPrice(): TextView = card.textPrice

    override fun textTitleProduct(): TextView = card.textTitleProduct

    override fun textViewPricePerUnit(): TextView = card.textViewPricePerUnit

    override fun topTagComponent(): PeyaTag = card.tagTop

    override fun bind(item: ProductUiModel) {
        // The model variable is set before super.bind, and notifyChange after it then refreshes
        // every bound expression at once.
        binding.setVariable(BR.model, item)
        super.bind(item)
        binding.notifyChange()
        // The position is read at bind time and can be RecyclerView.NO_POSITION (-1) if the holder
        // has no adapter position at that moment.
        item.position = adapterPosition
        oneClickToAddComponent().bindComponent(item.asGroceriesOneClickProductUiModel())
        // isAdultUser is nullable, and comparing it with true treats null as not adult. So an item
        // that needs an age check and has a null value shows the cover.
        setAgeValidationView(item.requireAgeCheck, item.isAdultUser == true)
    }

    /**
     * The layout's onItemClick and the onClick field are both set before bind(item) runs, so its
     * notifyChange also applies the new click listener. Both call block with this item.
     */
    override fun bind(item: ProductUiModel, block: (ProductUiModel) -> Unit) {
        binding.setVariable(BR.onItemClick, View.OnClickListener { block(item) })
        onClick = PagedItemViewHolder.ItemClick(block)
        bind(item)
    }

    companion object {
        /**
         * The default card's clickable view sits inside the clickableCover include.
         */
        fun from(parent: ViewGroup): DefaultProductItemViewHolder =
            ItemDefaultProductShelvesBinding.inflate(parent.layoutInflater(), parent, false).run {
                DefaultProductItemViewHolder(
                    this, CardViews(
                        ageValidationCover, clickableCover.clickableView, oneClickToAddView, overlay, tagBottom,
                        tagMiddle, tagTop, textOldPrice, textPrice, textTitleProduct, textViewPricePerUnit
                    )
                )
            }

        /**
         * The views are the same as in from, except the clickable view comes from the include
         * named include.
         */
        fun fromSmall(parent: ViewGroup): DefaultProductItemViewHolder =
            ItemSmallProductShelvesBinding.inflate(parent.layoutInflater(), parent, false).run {
                DefaultProductItemViewHolder(
                    this, CardViews(
                        ageValidationCover, include.clickableView, oneClickToAddView, overlay, tagBottom,
                        tagMiddle, tagTop, textOldPrice, textPrice, textTitleProduct, textViewPricePerUnit
                    )
                )
            }
    }
}
