package com.renretix.shoplist.cells.shopcategory.shopcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.renretix.R
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.commons.util.extensions.FormatPattern
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.databinding.ShopcardBinding
import com.renretix.shoplist.cells.shopcategory.grocerieslist.model.ShopUiModel
import com.renretix.shoplist.cells.shopcategory.grocerieslist.model.imageUrl

/**
 * The card of a shop in the groceries shops list: its logo, the "new" badge, the shopper mark,
 * the delivery time or payment methods, and its delivery fee (or the Plus fee tag).
 */
class ShopCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayoutDataBinding<ShopUiModel, ShopUiModel, ShopcardBinding>(context, attrs, defStyleAttr) {

    private var onClickAction: (ShopUiModel) -> Unit = {}

    override fun inflateLayout(from: LayoutInflater): ShopcardBinding =
        ShopcardBinding.inflate(from, this, true)

    override fun bind(model: ShopUiModel) {
        with(binding) {
            logo.imageUrl(model.image, R.drawable.no_photo_placeholder)
            logo.contentDescription = model.name
            badge.setText(R.string.fenix_tag_new)
            badge.visibility = if (model.isNew) View.VISIBLE else View.GONE
            sponsoredLabel.visibility = View.GONE
            shopperIcon.visibility = if (model.hasShopperType) View.VISIBLE else View.GONE
            paymentMethodContainer.setText(model.deliveryTime)
            paymentMethodContainer.setOnlyText(!model.enablePaymentMethod)
            paymentMethodContainer.setIcons(if (model.enablePaymentMethod) model.paymentMethodUiModel else emptyList())
            paymentMethodContainer.setContentDescription(model.deliveryTime)
            val plusTag = model.plusDeliveryFeeTag?.takeIf { it.showPlusDeliveryFeeTag }
            if (plusTag != null) {
                if (plusTag.isPlusFreeDelivery) {
                    plusDeliveryFeeTag.setTag(true)
                } else {
                    plusDeliveryFeeTag.setTag(plusTag.currency, plusTag.plusDeliveryFee, plusTag.withoutPlusDeliveryFee)
                }
                plusDeliveryFeeTag.visibility = View.VISIBLE
                deliveryCost.visibility = View.GONE
            } else {
                plusDeliveryFeeTag.visibility = View.GONE
                deliveryCost.visibility = View.VISIBLE
                deliveryCost.text = deliveryCostText(model)
            }
            executePendingBindings()
        }
        binding.root.setOnClickListener { onClickAction(model) }
    }

    override fun setOnClick(onClickAction: (ShopUiModel) -> Unit) {
        this.onClickAction = onClickAction
    }

    /** The list's click form: the card, the shop's id, its position in the list and the touched zone. */
    fun setOnClick(onClick: (View, Long, Int, String) -> Unit) {
        onClickAction = { model -> onClick(this, model.id, model.index, CARD_TOUCHED) }
    }

    private fun deliveryCostText(model: ShopUiModel): String {
        val amount = model.shippingAmount ?: 0.0
        return when {
            amount <= 0.0 -> context.getString(R.string.text_free_delivery)
            model.isRestaurantShippingAmountIsPerecentage == true ->
                context.getString(R.string.text_classic_partner_shipping_percentage, amount.toInt())
            else -> model.currency + amount.toFormatted(FormatPattern.PRICE_LARGE_FORMAT)
        }
    }

    companion object {
        /** The touched zone a card click reports (the whole card). */
        const val CARD_TOUCHED = "infocard"
    }
}
