package com.renretix.home.ui.component.affordable.item

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.home.R
import com.renretix.home.databinding.ItemAffordableProductBinding
import com.renretix.home.ui.component.featureproduct.item.BaseFeatureProductItemView

/**
 * Card of one affordable product: the product's image, name and prices, its shop and delivery time.
 * A swimlane's only product takes the whole width.
 */
class AffordableProductItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFeatureProductItemView<AffordableProductItemUiModel, ItemAffordableProductBinding>(context, attrs, defStyleAttr) {

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.defaultConfiguration()
    }

    override fun inflateLayout(from: LayoutInflater): ItemAffordableProductBinding =
        ItemAffordableProductBinding.inflate(from, this, true).apply {
            containerFeatureProduct.apply {
                setOnTouchListener(this@AffordableProductItemView)
                setOnClickListener(this@AffordableProductItemView)
            }
        }

    override fun bind(model: AffordableProductItemUiModel) {
        super.bind(model)
        layoutParams = layoutParams.apply {
            width = if (model.isUnique) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.item = model
        binding.textShopName.text = model.shopName
        binding.textDeliveryTime.text = context.getString(
            R.string.delivery_time_format,
            model.minDeliveryTime,
            model.maxDeliveryTime
        )
        setImage(binding.imageProduct, model.image)
        binding.executePendingBindings()
    }

    /**
     * Gives the zone check the bounds of the product image and name, in the container's
     * coordinates like the touch itself.
     */
    override fun checkZone(x: Int, y: Int, image: Rect, name: Rect): String {
        binding.imageProduct.getHitRect(image)
        binding.textProductName.getHitRect(name)
        return super.checkZone(x, y, image, name)
    }
}
