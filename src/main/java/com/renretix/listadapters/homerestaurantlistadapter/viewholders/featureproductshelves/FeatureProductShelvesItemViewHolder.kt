/*
 * Renders one featured product card in a shelf swimlane. bindView stores the position and swimlane
 * and, for a non-null product, wires touch and click handling, fills in the name, price and
 * discount, and loads the image. onTouch records which zone was pressed before the click fires, so
 * the event posted on RxBus carries that zone along with the product, count and position. The
 * shelf's item count and the new-layout flag decide the card's width and margins.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproductshelves

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneViewHolder
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproduct.ClickFPEvent
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproduct.DiscountTrackEnum
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.home.network.Vertical
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.repository.ResourceProvider
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.services.core.RxBus
import java.text.DecimalFormat

@Deprecated(message = "remove after ab test from new layout")
class FeatureProductShelvesItemViewHolder(
    itemView: View,
    private val imageUrlProvider: ImageUrlProvider,
    private val count: Int,
    private val currencySymbol: String,
    private val vertical: Vertical?,
    private val featureProductNewLayout: Boolean
)
    : SwimlaneViewHolder<FeaturedProduct>(itemView), View.OnTouchListener {
    private var currentPosition = 0
    /**
     * Assigned only when bindView receives a non-null product; every helper below reads it, so
     * they run only after that assignment.
     */
    private lateinit var featuredProduct: FeaturedProduct
    /**
     * Null until the first touch. The click event copies whatever zone is current when the click
     * fires.
     */
    private var touchedZone: String? = null
    private lateinit var swimlane: TrackingSwimlane

    /**
     * A percentage promotion is formatted into the featured_product_discount resource; otherwise
     * the raw promotion text is shown, or an empty string if it is null.
     */
    private fun getTextDiscount() : String {
        return if(featuredProduct.isPromotion)
            ResourceProvider.resource.getString(R.string.featured_product_discount, featuredProduct.promotion)
        else {
            featuredProduct.promotion ?: ""
        }
    }

    private var discountTrack: String? = null

    private fun initViewStates() {
        // Each bind sets both listeners again on the same card. The click handler reads the fields
        // at click time, so it reports the most recently bound product.
        itemView.findViewById<LinearLayout>(R.id.featuredProductItem).setOnTouchListener(this)
        itemView.findViewById<LinearLayout>(R.id.featuredProductItem).setOnClickListener { view: View ->
            val event = ClickFPEvent(
                featuredProduct,
                count,
                currentPosition,
                touchedZone
            )
            event.trackingSwimlane = swimlane
            RxBus.getInstance().send(event)
        }

        // Only new-layout shelves with more than three items get the fixed dimen_164dp width and
        // left and bottom margins. Otherwise the params are left untouched.
        if (featureProductNewLayout && count > 3) {
            val params = LinearLayout.LayoutParams(
                itemView.context.resources.getDimension(R.dimen.dimen_164dp)
                    .toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                itemView.context.resources.getDimension(R.dimen.margin_one_standardization)
                    .toInt(), 0, 0, itemView.context.resources.getDimension(R.dimen.margin_one_standardization)
                    .toInt()
            )

            itemView.findViewById<LinearLayout>(R.id.featuredProductItem).layoutParams = params
        }
    }

    private fun loadImage() {
        val urlBackground = featuredProduct.urlBackground
        val featureProduct : String
        // Organic products, and non-organic products that support slots, go through
        // getCustomPhotosWithParams; only non-organic products without slots use
        // getFeatureProduct. Both request IMAGE_WIDTH_PIXELS, which is 200.
        if(!featuredProduct.isOrganic) {
            if (!featuredProduct.supportsSlots) {
                featureProduct = imageUrlProvider.getFeatureProduct(urlBackground.toString(), IMAGE_WIDTH_PIXELS)
            } else {
                featureProduct = imageUrlProvider.getCustomPhotosWithParams(urlBackground.toNotNullable(), IMAGE_WIDTH_PIXELS)
            }

        }else {
            featureProduct = imageUrlProvider.getCustomPhotosWithParams(urlBackground.toNotNullable(), IMAGE_WIDTH_PIXELS)
        }

        // Groceries and pharmacy get their own placeholder. Any other business type, or a null
        // vertical, falls back to the restaurants drawable.
        val imagePlaceHolder = when (vertical?.businessType) {
            BusinessType.GROCERIES.value -> {
                R.drawable.layout_2_3_market
            }
            BusinessType.PHARMACY.value -> {
                R.drawable.layout_2_3_pharma
            }
            else -> {
                R.drawable.layout_2_3_restaurants
            }
        }
        itemView.findViewById<ImageView>(R.id.productImage).load(featureProduct) {
            placeholder(imagePlaceHolder)
            error(R.drawable.no_photo_placeholder)
        }
    }

    private fun setData() {
        itemView.findViewById<TextView>(R.id.productShop).text = featuredProduct.restauranteName
        itemView.findViewById<TextView>(R.id.productName).text = featuredProduct.title
        // With #.## trailing zeros are dropped and at most two decimals are kept. For example,
        // 10.0 gives 10, 12.5 gives 12.5 and 3.456 rounds to 3.46, each after the currency symbol.
        val format = DecimalFormat("#.##")
        val finalPrice = currencySymbol + format.format(featuredProduct.price)
        itemView.findViewById<TextView>(R.id.productPrice).text = finalPrice
        setDiscount()
    }

    private fun setDiscount() {
        // An empty promotion counts the same as null: no badge and the FALSE tracking value.
        val discountExist = !featuredProduct.promotion.isNullOrEmpty()
        setTrackingDiscount(discountExist)
        if (featureProductNewLayout) {
            itemView.findViewById<TextView>(R.id.productShop).visibility = View.GONE
        }
        if (discountExist) {
            itemView.findViewById<TextView>(R.id.productPrice).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.discount_color
                )
            )
            itemView.findViewById<TextView>(R.id.textDiscount).text = getTextDiscount()
            itemView.findViewById<FrameLayout>(R.id.layoutDiscount).visibility = View.VISIBLE
            // With more than three items, a discounted card's bottom margin becomes the two-step
            // margin, replacing the one set in initViewStates. The cast requires
            // MarginLayoutParams, otherwise it throws.
            if (count > 3) {
                (itemView.findViewById<LinearLayout>(R.id.featuredProductItem).layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0, 0, 0,
                    itemView.context.resources
                        .getDimension(R.dimen.margin_two_standardization).toInt()
                )
            }
        } else {
            itemView.findViewById<TextView>(R.id.productPrice).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.primary
                )
            )
            itemView.findViewById<FrameLayout>(R.id.layoutDiscount).visibility = View.INVISIBLE
        }
    }

    /**
     * Example: a percentage promotion "20" gives true|true|20, free text "2x1" gives
     * true|false|2x1, and no promotion gives the FALSE value unchanged.
     */
    private fun setTrackingDiscount(discountExist: Boolean) {
        discountTrack = if (discountExist) {
            if (featuredProduct.isPromotion) {
                DiscountTrackEnum.PERCENT.disc + featuredProduct.promotion
            } else {
                DiscountTrackEnum.FREE_TEXT.disc + featuredProduct.promotion
            }
        } else {
            DiscountTrackEnum.FALSE.disc
        }
    }

    /**
     * Event x and y are relative to the card, while getHitRect gives bounds in each view's parent.
     * The zones therefore match only when the image and name sit directly inside the card.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val xCoord = event.x.toInt()
        val yCoord = event.y.toInt()
        val imageRect = Rect()
        val productNameRect = Rect()
        itemView.findViewById<ImageView>(R.id.productImage).getHitRect(imageRect)
        itemView.findViewById<TextView>(R.id.productName).getHitRect(productNameRect)
        // The image is tested first, so a point inside both rects counts as image. A point outside
        // both counts as the info card.
        touchedZone = if (imageRect.contains(xCoord, yCoord)) {
            IMAGE
        } else if (productNameRect.contains(xCoord, yCoord)) {
            NAME
        } else {
            INFO_CARD
        }
        // Returning false leaves the touch unconsumed, so the click listener still runs and reads
        // the zone just stored.
        return false
    }

    companion object {
        private const val IMAGE = "image"
        private const val NAME = "name"
        private const val INFO_CARD = "infocard"
        private const val IMAGE_WIDTH_PIXELS = 200
        private const val MINIMUM_OFFSET = 3
    }

    override fun bindView(featuredProduct: FeaturedProduct?, position: Int, swimlane: TrackingSwimlane) {
        currentPosition = position
        this.swimlane = swimlane
        featuredProduct?.let {
            this.featuredProduct = it
            // initViewStates runs before setData, so setDiscount's bottom margin for discounted
            // cards overrides the margin set there.
            initViewStates()
            setData()
            loadImage()
        }

    }
}
