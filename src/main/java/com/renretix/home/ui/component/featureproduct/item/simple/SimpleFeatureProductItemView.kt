package com.renretix.home.ui.component.featureproduct.item.simple

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.home.databinding.ItemFeatureProductBinding
import com.renretix.home.ui.component.featureproduct.item.BaseFeatureProductItemView

/**
 * Binds a SimpleFeatureProductItemUiModel to the simple featured product card.
 */
class SimpleFeatureProductItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFeatureProductItemView<SimpleFeatureProductItemUiModel, ItemFeatureProductBinding>(context, attrs, defStyleAttr) {

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.defaultConfiguration()
    }

    override fun inflateLayout(from: LayoutInflater): ItemFeatureProductBinding =
        ItemFeatureProductBinding.inflate(from, this, true).apply {
            containerFeatureProduct.apply {
                setOnTouchListener(this@SimpleFeatureProductItemView)
                setOnClickListener(this@SimpleFeatureProductItemView)
            }
        }

    override fun bind(model: SimpleFeatureProductItemUiModel) {
        super.bind(model)
        binding.item = model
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
