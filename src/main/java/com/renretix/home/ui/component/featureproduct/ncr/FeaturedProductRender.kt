/*
 * Renders one featured-product card in an adapter: it inflates featured_product_render, then fills
 * in the name, price, discount tag, image and shop delivery info from a FeaturedProduct. Settings
 * passed to setData (currency symbol, item count, tracking swimlane, click callback) are kept in
 * fields that every row bound by this renderer shares. bind stores the row's view in a field, and
 * the private load helpers read the view from that field. Tapping the card container builds a
 * FeaturedProductDataClick and passes it to the callback.
 */
package com.renretix.home.ui.component.featureproduct.ncr


import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.loadAndSetVisible
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.commons.util.extensions.withHundredths
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.extension.setDiscountPrice
import com.renretix.home.extension.setNormalPrice
import com.renretix.home.extension.setOldPrice
import com.renretix.home.ui.component.featureproduct.ncr.models.FeaturedProductDataClick
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.home.network.Channel
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

// The views of featured_product_render this file reads by id (it once read them through Kotlin synthetics).
private val android.view.View.clickableViewContainer: android.widget.FrameLayout get() = findViewById(R.id.clickableViewContainer)
private val android.view.View.imageViewProductImage: android.widget.ImageView get() = findViewById(R.id.imageViewProductImage)
private val android.view.View.textShopInfoName: android.widget.TextView get() = findViewById(R.id.textShopInfoName)
private val android.view.View.textShopInfoTime: android.widget.TextView get() = findViewById(R.id.textShopInfoTime)
private val android.view.View.textViewDiscountTag: android.widget.TextView get() = findViewById(R.id.textViewDiscountTag)
private val android.view.View.textViewOldPrice: android.widget.TextView get() = findViewById(R.id.textViewOldPrice)
private val android.view.View.textViewPrice: android.widget.TextView get() = findViewById(R.id.textViewPrice)
private val android.view.View.textViewProductName: android.widget.TextView get() = findViewById(R.id.textViewProductName)


internal class FeaturedProductRender :
    ViewRenderer<FeaturedProduct, View>(FeaturedProduct::class), PeyaKoinComponent {
    // Lateinit, so setData must run before any card is tapped; otherwise building the click
    // payload throws.
    private lateinit var trackingSwimlane: TrackingSwimlane
    private var quantityItems: Int = 0
    // Starts empty, so prices rendered before setData show the number with no symbol.
    private var currencySymbol: String = ""
    private var channel: Channel? = null
    private lateinit var view: View
    private var onClickFeaturedProduct: ((FeaturedProductDataClick) -> Unit)? = null
    private val imageUrlProvider: ImageUrlProvider by inject()
    private val imageHelper: ImageHelper by inject()

    private val TOUCHED_ZONE = "image"
    private val IMAGE_SIZE = 750

    override fun create(parent: ViewGroup): View {
        return inflate(R.layout.featured_product_render, parent)
    }

    // Holds no per-row data. Every card bound by this renderer, including ones already on screen,
    // uses the latest values from here.
    fun setData(
        trackingSwimlane: TrackingSwimlane,
        quantityItems: Int,
        currencySymbol: String,
        channel: Channel?,
        onClickFeaturedProduct: (FeaturedProductDataClick) -> Unit
    ) {
        this.trackingSwimlane = trackingSwimlane
        this.quantityItems = quantityItems
        this.currencySymbol = currencySymbol
        this.channel = channel
        this.onClickFeaturedProduct = onClickFeaturedProduct
    }

    // Each bind replaces the click listener, so a recycled view never reports the model or
    // position of its previous row.
    override fun bind(view: View, model: FeaturedProduct, position: Int) {
        // Must come first, because every load helper below reads the view field rather than taking
        // the view as a parameter.
        this.view = view
        view.textViewProductName.text = model.title

        view.clickableViewContainer.setOnClickListener {
            onClickFeaturedProduct?.invoke(getFeaturedProductDataClick(model, position))
        }

        loadDiscountTag(model.oldPrice, model.discount)
        loadPrice(model)
        loadImage(model.urlBackground)
        loadShopInfo(model)
    }

    private fun loadPrice(model: FeaturedProduct) {
        // Only oldPrice decides the price style. A product with an old price but no positive
        // discount still shows the old price, with no tag.
        if (model.oldPrice > 0) {
            applyDiscountPrice(model)
        } else {
            applyNormalPrice(model)
        }
    }

    private fun applyNormalPrice(model: FeaturedProduct) {
        // The symbol is joined to the formatted amount with no separator.
        val price = currencySymbol + model.price.withHundredths()
        view.textViewPrice.setNormalPrice(price)
        view.textViewOldPrice.setGone()
    }

    private fun applyDiscountPrice(model: FeaturedProduct) {
        val price = currencySymbol + model.price.withHundredths()
        val oldPrice = currencySymbol + model.oldPrice.withHundredths()
        view.textViewPrice.setDiscountPrice(price)
        view.textViewOldPrice.setOldPrice(oldPrice)
    }

    private fun loadImage(image: String?) {
        // A null URL clears the previous image and skips loading.
        if (image == null) view.imageViewProductImage.setImageDrawable(null)
        image?.let {
            val imageUrl = imageUrlProvider.getCustomPhotosWithParams(
                it,
                IMAGE_SIZE
            )
            val imageView = view.imageViewProductImage
            // The same restaurant placeholder is used while loading and on failure, whatever the
            // product's business type. The view is set visible only when loading succeeds.
            imageView.load(imageUrl) {
                placeholder(imageHelper.getPopularPlaceHolder(BusinessType.RESTAURANT.value))
                error(imageHelper.getPopularPlaceHolder(BusinessType.RESTAURANT.value))
                onSuccess {
                    imageView.setVisible()
                }
            }
        }
    }

    private fun loadDiscountTag(oldPriceValue: Double?, discount: Int?) {
        // Both values must be positive. For example, oldPrice 200 with discount 15 shows "15"
        // followed by the discount_percentage_off text, while discount 0 hides the tag.
        if (oldPriceValue != null && oldPriceValue > 0 && discount != null && discount > 0) {
            val textDiscount = discount.toString() + view.context.getString(R.string.discount_percentage_off)
            view.textViewDiscountTag.loadAndSetVisible(textDiscount)
        } else {
            view.textViewDiscountTag.setGone()
        }
    }

    private fun loadShopInfo(model: FeaturedProduct) {
        // A null name sets null text, which leaves the field empty instead of keeping the previous
        // row's name.
        view.textShopInfoName.text = model.restauranteName?.trim()
        // The format string receives the minimum and then the maximum minutes, in that order,
        // using the default locale.
        view.textShopInfoTime.text = String.format(
            view.resources.getString(R.string.delivery_time_format),
            model.deliveryTimeMinMinutes,
            model.deliveryTimeMaxMinutes
        )
    }

    // Runs at tap time. It reads the current quantityItems and trackingSwimlane but the model and
    // position captured at bind. The touch zone is always TOUCHED_ZONE, whichever part of the
    // container was tapped.
    private fun getFeaturedProductDataClick(
        model: FeaturedProduct,
        position: Int
    ) = FeaturedProductDataClick(
        model = model,
        quantityItems = quantityItems,
        position = position,
        touchZone = TOUCHED_ZONE,
        trackingSwimlane = trackingSwimlane
    )
}
