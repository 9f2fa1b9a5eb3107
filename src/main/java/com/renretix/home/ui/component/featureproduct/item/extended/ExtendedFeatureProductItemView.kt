package com.renretix.home.ui.component.featureproduct.item.extended

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.home.databinding.ItemFeatureProductExtendedBinding
import com.renretix.home.ui.component.featureproduct.item.BaseFeatureProductItemView

/**
 * This class is used to bind the ExtendedFeatureProductUiModel data to the view
 * @property [binding] is an object of class ItemFeatureProductExtendedBinding
 */

class ExtendedFeatureProductItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFeatureProductItemView<ExtendedFeatureProductUiModel, ItemFeatureProductExtendedBinding>(context, attrs, defStyleAttr) {

    init {
        // Same sizing as the big item: full parent width, height from content, set before
        // defaultConfiguration.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.defaultConfiguration()
    }

    /**
     * Unlike the big item, pending bindings are not executed here, so the item values apply on the
     * next frame.
     */
    override fun bind(model: ExtendedFeatureProductUiModel) {
        super.bind(model)

        binding.item = model
        setImage(binding.imageProduct, model.image)
    }

    /**
     * Touch and click on the container are both routed to this view's own listeners.
     */
    override fun inflateLayout(from: LayoutInflater): ItemFeatureProductExtendedBinding =
        ItemFeatureProductExtendedBinding.inflate(from, this, true).apply {
            containerFeatureProduct.apply {
                setOnTouchListener(this@ExtendedFeatureProductItemView)
                setOnClickListener(this@ExtendedFeatureProductItemView)
            }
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
