package com.renretix.shoplist.cells.shopcategory.shopcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.renretix.R
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.commons.util.extensions.FormatPattern
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.shopdetail.extension.getTextClosed
import com.renretix.shoplist.cells.shopcategory.grocerieslist.model.ShopUiModel
import com.renretix.shoplist.cells.shopcategory.grocerieslist.model.imageUrl
import com.renretix.shoplist.cells.shopcategory.shopcard.ShopCardView.Companion.CARD_TOUCHED
import com.renretix.shoplist.databinding.LayoutShoplistInfoCardBinding

/**
 * The info-card form of a shop in the groceries shops list (the list's variation): name, logo,
 * open or closed status, delivery time and fee (or the Plus fee tag).
 */
class InfoCardGroceriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayoutDataBinding<ShopUiModel, ShopUiModel, LayoutShoplistInfoCardBinding>(context, attrs, defStyleAttr) {

    private var onClickAction: (ShopUiModel) -> Unit = {}

    override fun inflateLayout(from: LayoutInflater): LayoutShoplistInfoCardBinding =
        LayoutShoplistInfoCardBinding.inflate(from, this, true)

    override fun bind(model: ShopUiModel) {
        with(binding) {
            textViewName.text = model.name
            imageViewLogo.imageUrl(model.image, R.drawable.no_photo_placeholder)
            tagNew.visibility = if (model.isNew) View.VISIBLE else View.GONE
            textCategory.text = model.category.orEmpty()
            textCategory.visibility = if (model.category.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (model.status.isClose) {
                textViewStatus.setText(model.businessType.getTextClosed())
                textViewStatus.visibility = View.VISIBLE
                imageViewClosedAlpha.visibility = View.VISIBLE
            } else {
                textViewStatus.visibility = View.GONE
                imageViewClosedAlpha.visibility = View.GONE
            }
            timeContainer.textViewTime.text = model.deliveryTime
            val amount = model.shippingAmount ?: 0.0
            timeContainer.textViewShipping.text = if (amount <= 0.0) {
                context.getString(R.string.text_free_delivery)
            } else {
                model.currency + amount.toFormatted(FormatPattern.PRICE_LARGE_FORMAT)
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
}
