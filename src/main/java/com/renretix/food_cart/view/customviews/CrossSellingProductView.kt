/*
 * A product card for cross-selling. bindView is the entry point: it sets the binding's model,
 * makes a tap emit a MenuProduct, strikes through the original price, loads the product image and
 * can show the one-click-to-add control. On success the image fades in, and on error it falls back
 * to a placeholder drawable. Exceptions thrown while building the image URL are reported, not
 * rethrown. The three helpers are injected lazily through Koin, and setViewClickable turns taps on
 * or off for both the card and the one-click button.
 */
package com.renretix.food_cart.view.customviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.widget.ImageButton
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setImage
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.R
import com.renretix.food_cart.databinding.CrossSellingProductViewBinding
import com.renretix.food_cart.extensions.toOneClickUiModel
import com.renretix.food_cart.view.uimodels.CrossSellingProductUIModel
import com.renretix.food_commons.utils.toOldMenuProduct
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.utils.BusinessType
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

class CrossSellingProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<CrossSellingProductUIModel, CrossSellingProductUIModel, CrossSellingProductViewBinding>(
    context,
    attrs,
    defStyleAttr
), PeyaKoinComponent {

    private val imageHelper: ImageHelper by inject()
    private val imageUrlProvider: ImageUrlProvider by inject()
    private val reportHandler: ReportHandlerInterface by inject()

    init {
        defaultConfiguration()
    }

    private fun enabledOneClickToAdd(
        menuProduct: CrossSellingProductUIModel,
        variation: String?,
        onOneClickToAddListener: OneClickToAddCustomView.OnOneClickToAddListener
    ) {
        // The control is shown only for the exact variation string and a non-null hasOptions;
        // whether hasOptions is true or false does not matter here. When the condition fails, the
        // control's visibility is left as it was.
        if (isVariation3(variation) && menuProduct.hasOptions != null) {
            binding.oneClickToAdd.apply {
                bindComponent(menuProduct.toOneClickUiModel(), onOneClickToAddListener)
                setVisible()
            }
        }
    }

    /**
     * The comparison is exact and case-sensitive, so "variation3" yields false.
     */
    private fun isVariation3(variation: String?) =
        variation != null && variation == VARIATION_3

    private fun loadImage(
        productImageUrl: String?,
        businessType: BusinessType?
    ) {
        try {
            // The raw product URL first goes through the custom-photo provider, and the helper
            // then resolves it together with the business type's value.
            val urlImage =
                imageHelper.getImageResourceWitPopularPlaceHolder(
                    imageUrlProvider.getDHCustomPhotos(
                        productImageUrl
                    ),
                    businessType?.value ?: ""
                )
            val placeHolderResource = R.drawable.placeholder_food

            binding.imageProduct.run {
                // The placeholder shows while loading, and the load outcome decides between the
                // fade-in and keeping the placeholder.
                load(urlImage.url) {
                    placeholder(placeHolderResource)
                    onSuccess {
                        visibleWithAnimation()
                    }
                    onError {
                        (binding.imageProduct).setImage(placeHolderResource)
                    }
                }
            }
        } catch (e: Exception) {
            // The class name serves as the log tag, and the image view is left in whatever state
            // it already had.
            reportHandler.logThrowableHandler(CrossSellingProductView::class.java.name, e)
        }
    }

    internal fun visibleWithAnimation() {
        // The fade goes from fully transparent to opaque over 1000 ms, and fillAfter keeps the
        // final opacity once the animation ends.
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 1000L
        animation.startOffset = 0
        animation.fillAfter = true
        binding.imageProduct.startAnimation(animation)
    }

    fun bindView(
        uiModel: CrossSellingProductUIModel,
        businessType: BusinessType?,
        variation: String?,
        onOneClickToAddListener: OneClickToAddCustomView.OnOneClickToAddListener,
        existDiscountOnList: Boolean,
        onClick: (menuProduct: MenuProduct) -> Unit
    ) {

        binding.run {
            this.uiModel = uiModel
            productRootContainer.setOnClickListener {
                // Falls back to the V2 product when no legacy product is set
                val product = uiModel.menuProduct ?: uiModel.menuProductV2?.let { it.toOldMenuProduct() }
                product?.let { onClick(it) }
            }
            // OR-ing the flag keeps the existing paint flags, and binding again leaves the result
            // unchanged.
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Gravity is only ever set to TOP here and is not reset when there is no discount.
            if (existDiscountOnList) priceContainer.gravity = Gravity.TOP
        }

        loadImage(uiModel.image, businessType)

        enabledOneClickToAdd(uiModel, variation, onOneClickToAddListener)
    }

    fun setViewClickable(isClickable: Boolean) {
        binding.productRootContainer.isClickable = isClickable
        // The button is looked up by id inside the one-click view.
        binding.oneClickToAdd.findViewById<ImageButton>(R.id.one_click_button).isClickable = isClickable
    }

    override fun inflateLayout(from: LayoutInflater): CrossSellingProductViewBinding {
        // Passing true for attachToParent inflates the layout directly into this view.
        return CrossSellingProductViewBinding.inflate(from, this, true)
    }

    companion object {
        private const val VARIATION_3 = "Variation3"
    }
}
