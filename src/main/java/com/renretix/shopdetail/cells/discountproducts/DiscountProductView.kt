/*
 * Shows one discounted product inside a shop-detail swimlane. bindView sets the data-binding model
 * and sends row clicks and bookmark clicks to the caller's callbacks. It also strikes through the
 * original price and then starts the image load. The result of that load decides the layout: on
 * success the image is shown and faded in, and the details container is anchored to the image. On
 * failure the image is hidden and the container is anchored to id ZERO, and the bookmark button
 * padding is set to match.
 */
package com.renretix.shopdetail.cells.discountproducts

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.renretix.R
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.databinding.DiscountProductViewBinding
import com.renretix.detail.businesslogic.utils.BookmarkUtils
import com.renretix.detail.views.extensions.ConstraintLayoutExtensions
import com.renretix.detail.views.extensions.Constraints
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

class DiscountProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ZERO
) : BaseDataBindingComponent<DiscountProductViewModel, DiscountProductViewModel, DiscountProductViewBinding>(
    context,
    attrs,
    defStyleAttr
), PeyaKoinComponent {

    /**
     * Koin's inject() is lazy, so these helpers are resolved on first use in loadImage, not when
     * the view is built.
     */
    private val imageHelper: ImageHelper by inject()

    private val imageUrlProvider: ImageUrlProvider by inject()

    private val reportHandler: ReportHandlerInterface by inject()

    init {
        defaultConfiguration()
    }

    /**
     * Each call builds a new Callback whose onSuccess fades the product image from alpha 0 to 1
     * over 1000 ms. fillAfter keeps it opaque after the animation ends.
     */
    private fun getCallback() = object : Callback() {
        override fun onSuccess() {
            AlphaAnimation(0f, 1f).apply {
                duration = 1000L
                startOffset = 0L
                fillAfter = true
            }.also { animation ->
                binding.imageDiscProduct.startAnimation(animation)
            }
        }
    }

    private fun loadImage(productImageUrl: String?, businessType: BusinessType?) {
        // Exceptions thrown while building the URL or setting up the load are passed to
        // reportHandler with this class name and are not rethrown. The image and constraints then
        // stay as they were.
        try {
            val url = imageUrlProvider.getDHCustomPhotos(productImageUrl)
            val imageResource = imageHelper.getImageResourceWitPopularPlaceHolder(
                url = url,
                businessType = businessType?.value.orEmpty()
            )

            binding.imageDiscProduct.load(imageResource.url) {
                placeholder(imageResource.placeholder)
                // The image is made visible before the constraints change and the fade starts, so
                // the animation runs on a shown view.
                onSuccess {
                    binding.imageDiscProduct.setVisible()
                    setConstraints(isImageVisible = true)
                    getCallback().onSuccess()
                }
                onError {
                    binding.imageDiscProduct.setInvisible()
                    setConstraints(isImageVisible = false)
                }
            }
        } catch (e: Exception) {
            reportHandler.logThrowableHandler(javaClass.name, e)
        }
    }

    /**
     * Both branches clone the container's current constraints, clear the details container's END
     * and TOP links, and reconnect them. They differ only in the target: image_disc_product when
     * the image is visible, id ZERO otherwise. ZERO is the same value as ConstraintSet.PARENT_ID.
     */
    internal fun setConstraints(isImageVisible: Boolean) {
        if (isImageVisible) {
            ConstraintLayoutExtensions().apply {
                clone(binding.container)
                clear(R.id.container_disc_prod_details, Constraints.END)
                clear(R.id.container_disc_prod_details, Constraints.TOP)
                // A non-null margin is cut to an Int, so 12.7 becomes 12. A null margin connects
                // with no margin at all.
                margin?.let {
                    connect(
                        R.id.container_disc_prod_details,
                        ConstraintSet.TOP,
                        R.id.image_disc_product,
                        ConstraintSet.TOP,
                        it.toInt()
                    )
                } ?: connect(
                    R.id.container_disc_prod_details,
                    ConstraintSet.TOP,
                    R.id.image_disc_product,
                    ConstraintSet.TOP
                )
                margin?.let {
                    connect(
                        R.id.container_disc_prod_details,
                        ConstraintSet.END,
                        R.id.image_disc_product,
                        ConstraintSet.END,
                        it.toInt()
                    )
                } ?: connect(
                    R.id.container_disc_prod_details,
                    ConstraintSet.END,
                    R.id.image_disc_product,
                    ConstraintSet.END
                )
                // Nothing reaches the layout until applyTo runs, so it must come after every clear
                // and connect.
                applyTo(binding.container)
            }
            val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
            val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
            // setPadding takes left, top, right, bottom. Here the button gets 16dp on the left and
            // bottom and 4dp on the top and right.
            binding.bookmarkButton.setPadding(
                verticalPadding,
                horizontalPadding,
                horizontalPadding,
                verticalPadding
            )
        } else {
            ConstraintLayoutExtensions().apply {
                clone(binding.container)
                clear(R.id.container_disc_prod_details, Constraints.END)
                clear(R.id.container_disc_prod_details, Constraints.TOP)
                margin?.let {
                    connect(
                        R.id.container_disc_prod_details,
                        ConstraintSet.TOP,
                        ZERO,
                        ConstraintSet.TOP,
                        it.toInt()
                    )
                } ?: connect(
                    R.id.container_disc_prod_details,
                    ConstraintSet.TOP,
                    ZERO,
                    ConstraintSet.TOP
                )
                margin?.let {
                    connect(
                        R.id.container_disc_prod_details,
                        ConstraintSet.END,
                        ZERO,
                        ConstraintSet.END,
                        it.toInt()
                    )
                } ?: connect(
                    R.id.container_disc_prod_details,
                    ConstraintSet.END,
                    ZERO,
                    ConstraintSet.END
                )
                applyTo(binding.container)
            }
            // Without an image the button gets 20dp on the left and bottom, and no padding on the
            // top or right.
            val padding = context.resources.getDimensionPixelSize(R.dimen.dimen_20dp)
            binding.bookmarkButton.setPadding(
                padding,
                ZERO,
                ZERO,
                padding
            )
        }
    }

    private fun TextView.withCrossOut() {
        // OR-ing keeps any flags already set, and running it again on rebind leaves the
        // strike-through flag set only once.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * setOnClickListener replaces any earlier listener. When a view is bound again, only the
     * handlers for the latest viewModel remain.
     */
    fun bindView(viewModel: DiscountProductViewModel,
                 businessType: BusinessType?,
                 menuItemClickedListener: MenuItemClickedListener?,
                 onBookmarkClick: (String?, Boolean, Long?) -> Unit) {
        with(binding) {
            discountViewModel = viewModel
            root.setOnClickListener {
                menuItemClickedListener?.onMenuItemClicked(
                    viewModel.productId,
                    ProductClickedSection.WIDGET_DISCOUNT_PRODUCT_SWIMLANE,
                    ShopDetailSwimlaneTypes.DISCOUNT_PRODUCTS
                )
            }

            tvOriginalPrice.withCrossOut()
            tvProdDescription.setVisible(viewModel.shouldShowDescription())

            bookmarkButton.setOnClickListener {
                // Inside apply, this is the value read before the toggle, so the branch acts on
                // the old state. For example, false leads to setBookmarkOn and sets isFavourite to
                // true, and then the callback receives true.
                viewModel.isFavourite.apply {
                    if (this) {
                        BookmarkUtils.setBookmarkOff(bookmarkButton)
                        viewModel.isFavourite = false
                    } else {
                        BookmarkUtils.setBookmarkOn(bookmarkButton)
                        viewModel.isFavourite = true
                    }
                    // With a null itemId the icon and isFavourite still flip, but onBookmarkClick
                    // is not called.
                    viewModel.itemId?.let {
                        onBookmarkClick(it, viewModel.isFavourite, viewModel.productId)
                    }
                }
            }
        }

        // The image load starts after the binding is done. Until it succeeds or fails, the
        // constraints stay as the layout defines them.
        loadImage(viewModel.imageUrl, businessType)
    }

    /**
     * With attachToParent set to true, the inflated layout is added directly under this view.
     */
    override fun inflateLayout(from: LayoutInflater): DiscountProductViewBinding =
        DiscountProductViewBinding.inflate(from, this, true)

    companion object {
        // ZERO serves as a padding value, as the default defStyleAttr and as a view id in
        // setConstraints.
        private const val ZERO = 0
    }
}
