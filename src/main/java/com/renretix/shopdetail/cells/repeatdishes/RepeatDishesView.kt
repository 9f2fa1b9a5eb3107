/*
 * Shows one repeat-dish product. bindView sets the binding's view model, wires taps to report the
 * product id to the listener, and then starts the image load. Dependencies come from Koin. The
 * image URL is resolved through the URL provider and image helper. On success the image is shown
 * and faded in through the callback, and on error it is hidden. Any exception thrown while setting
 * up the load is logged and not rethrown.
 */
package com.renretix.shopdetail.cells.repeatdishes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.databinding.RepeatDishesViewBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.setVisible
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.tracking.ShopDetailSwimlaneTypes
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.utils.imageloader.Callback
import org.koin.core.component.inject

class RepeatDishesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseDataBindingComponent<RepeatDishesProductViewModel, RepeatDishesProductViewModel, RepeatDishesViewBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {

    private val imageHelper: ImageHelper by inject()
    private val imageUrlProvider: ImageUrlProvider by inject()
    private val reportHandler: ReportHandlerInterface by inject()

    init {
        defaultConfiguration()
    }

    override fun inflateLayout(from: LayoutInflater): RepeatDishesViewBinding {
        // Passing attachToRoot as true adds the inflated layout to this view directly, so no
        // separate addView call is needed.
        return RepeatDishesViewBinding.inflate(from, this, true)
    }

    private fun loadImage(urlImageProduct: String, businessType: BusinessType?) {
        try {
            val urlImage: String = imageUrlProvider.getDHCustomPhotos(urlImageProduct)
            val imageResource = imageHelper.getImageResourceWitPopularPlaceHolder(
                urlImage,
                businessType?.value.orEmpty(),
            )
            binding.imageProduct.load(imageResource.url) {
                placeholder(imageResource.placeholder)
                onSuccess {
                    binding.imageProduct.setVisible()
                    callback.onSuccess()
                }
                onError {
                    binding.imageProduct.setGone()
                }
            }
        } catch (exception: Exception) {
            reportHandler.logThrowableHandler(this.javaClass.name, exception)
        }
    }

    fun bindView(
        viewModel: RepeatDishesProductViewModel,
        businessType: BusinessType?,
        menuItemClickedListener: MenuItemClickedListener?,
    ) {
        binding.viewModel = viewModel

        // The listener is captured on each bind, and a null listener makes taps do nothing.
        binding.productRootContainer.setOnClickListener {
            menuItemClickedListener?.onMenuItemClicked(
                viewModel.getProductId(),
                ProductClickedSection.WIDGET_PAST_PRODUCT_SWIMLANE,
                ShopDetailSwimlaneTypes.PAST_PRODUCTS,
            )
        }

        loadImage(viewModel.getImageUrl(), businessType)
    }

    /**
     * Each read builds a new Callback object, and that object is only invoked from the load's
     * onSuccess.
     */
    private val callback: Callback
        get() = object : Callback() {
            // Fades the product image in
            override fun onSuccess() {
                val mIvAnimation = AlphaAnimation(0f, 1f)
                mIvAnimation.startOffset = 0
                // A 1000 ms fade from transparent to opaque; fillAfter keeps the image opaque
                // after the animation ends.
                mIvAnimation.duration = 1000
                mIvAnimation.fillAfter = true
                binding.imageProduct.startAnimation(mIvAnimation)
            }
        }
}
