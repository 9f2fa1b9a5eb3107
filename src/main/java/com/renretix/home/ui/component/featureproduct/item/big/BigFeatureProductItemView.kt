package com.renretix.home.ui.component.featureproduct.item.big

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.home.databinding.ItemFeatureProductBigBinding
import com.renretix.home.ui.component.featureproduct.item.BaseFeatureProductItemView

/**
 *  This class is used to bind the BigFeatureProductItemUiModel data to the view
 *  @property binding is an object of class ItemFeatureProductBigBinding
 * */
class BigFeatureProductItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFeatureProductItemView<BigFeatureProductItemUiModel, ItemFeatureProductBigBinding>(context, attrs, defStyleAttr) {

    init {
        // Fills the parent width while the height follows the inflated content; set before
        // defaultConfiguration runs.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.defaultConfiguration()
    }

    /**
     * Inflation attaches the layout to this view, and the container forwards both touch and click
     * to this view, which handles them.
     */
    override fun inflateLayout(from: LayoutInflater): ItemFeatureProductBigBinding =
        ItemFeatureProductBigBinding.inflate(from, this, true).apply {
            containerFeatureProduct.apply {
                setOnTouchListener(this@BigFeatureProductItemView)
                setOnClickListener(this@BigFeatureProductItemView)
            }
        }

    override fun bind(model: BigFeatureProductItemUiModel) {
        // The base bind runs first so shared state is in place before the data binding item and
        // image are set.
        super.bind(model)
        this.binding.item = model
        setImage(this.binding.imageProduct, model.image)
        // Bindings are applied immediately instead of on the next frame, so a recycled view does
        // not briefly show the previous product.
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
