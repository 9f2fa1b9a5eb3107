package com.renretix.launcher.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.launcher.R
import com.renretix.launcher.databinding.ItemPartnerWithRatingBinding
import com.renretix.launcher.view.adapter.viewholder.base.PartnerAffordableViewHolder
import com.renretix.launcher.view.uimodels.PartnerItemUiModel

/**
 * The affordable swim lane's partner card: name, image, delivery time and rating; the cards of
 * the other kinds (discount, delivery, online payment) fill the dynamic info row below.
 */
open class DefaultPartnerAffordableViewHolder(
    viewBinding: ItemPartnerWithRatingBinding
) : PartnerAffordableViewHolder<ItemPartnerWithRatingBinding>(viewBinding) {

    override fun bind(item: PartnerItemUiModel, onClick: (PartnerItemUiModel) -> Unit) {
        super.bind(item, onClick)
        viewBinding.textPartnerName.text = item.name
        setImage(viewBinding.imagePartnerContainer, item)
        setDeliveryTime(viewBinding.layoutEstimateDeliveryTime, item)
        viewBinding.layoutRating.textRatingValue.text = item.score.toString()
        viewBinding.layoutPartnerDynamicInfo.root.setVisible(enableDynamicContainer())
        viewBinding.clickableView.setOnClickListener { onClick(item) }
    }

    /** Whether the card shows its dynamic info row; the default card shows none. */
    open fun enableDynamicContainer(): Boolean = false

    /** Shows a single icon and text in the dynamic info row. */
    fun setExtraInfo(@DrawableRes iconRes: Int, @StringRes textRes: Int) {
        with(viewBinding.layoutPartnerDynamicInfo) {
            dynamicInfoContainer.setGone()
            defaultRowContainer.setVisible()
            imageIcon.setImageResource(iconRes)
            textSingleItem.text = viewContext.getString(textRes)
        }
    }

    /** Shows the partner's discount percentage in the dynamic info row. */
    fun setDiscountStyle(discount: Int) {
        with(viewBinding.layoutPartnerDynamicInfo) {
            dynamicInfoContainer.setGone()
            defaultRowContainer.setVisible()
            imageIcon.setGone()
            textSingleItem.text = viewContext.getString(R.string.text_partner_discount, discount)
        }
    }

    fun setStyle(view: TextView, @ColorRes colorRes: Int, @FontRes fontRes: Int) {
        view.setTextColor(ContextCompat.getColor(viewContext, colorRes))
        view.typeface = ResourcesCompat.getFont(viewContext, fontRes)
    }

    companion object {
        fun from(parent: ViewGroup) = DefaultPartnerAffordableViewHolder(parent.itemPartnerWithRatingBinding())
    }
}

/** Inflates a partner card with rating, unattached: the RecyclerView adds the row. */
internal fun ViewGroup.itemPartnerWithRatingBinding(): ItemPartnerWithRatingBinding =
    ItemPartnerWithRatingBinding.inflate(LayoutInflater.from(context), this, false)
