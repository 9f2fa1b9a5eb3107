/*
 * Binds one upselling product card: image, name, price per unit and price, with a struck-through
 * old price when the shop discount lowers it. The owning adapter must call loadData before bind,
 * because the price text reads the stored currency. bind loads the image, fills the text views,
 * and attaches a click listener that passes the product and its bind-time position to the stored
 * callback. setOnlyCardMode resizes the card for a list that holds a single product.
 */
package com.renretix.upselling

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaCard
import com.renretix.commons.util.extensions.withHundredths
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.orderui.view.extensions.setStyle
import com.renretix.servicecore.internal.providers.ImageUrlProvider

class UpsellingItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    // The views of upselling_item, looked up by their ids.
    private val View.textViewProductPrice: TextView get() = findViewById(R.id.textViewProductPrice)
    /**
     * These are getters, not cached fields, so each access repeats the findViewById lookup.
     */
    private val View.textViewProductOldPrice: TextView get() = findViewById(R.id.textViewProductOldPrice)
    private val View.textViewPricePerUnit: TextView get() = findViewById(R.id.textViewPricePerUnit)
    private val View.textViewProductName: TextView get() = findViewById(R.id.textViewProductName)
    private val View.imageViewProduct: ImageView get() = findViewById(R.id.imageViewProduct)

    /**
     * Set only through loadData. Calling bind first throws UninitializedPropertyAccessException
     * when a price is formatted.
     */
    private lateinit var currency: String
    private var onClick: ((product: MenuProduct, position: Int) -> Unit)? = null

    /**
     * Puts the currency directly before the amount with no space between them.
     */
    private fun getPrice(price: Double) = "$currency${price.withHundredths()}"

    fun loadData(onClick: ((product: MenuProduct, position: Int) -> Unit)? = null, currency: String) {
        this.onClick = onClick
        this.currency = currency
    }

    /**
     * A discounted product shows the lower price in the blue style and the original price struck
     * through. Otherwise the old-price view is hidden and only the list price is shown.
     */
    private fun loadPrice(menuProduct: MenuProduct, shop: Shop) {
        if (menuProduct.isAppliesDiscount) {
            // The shop discount is a percentage. A price of 200 with a discount of 10 gives 200 -
            // (10 * 200) / 100 = 180.
            val discountedPrice = getDiscountedPrice(menuProduct.price.toDouble(), shop.discount.toDouble())
            // A discount of zero or less does not lower the price, so the plain price is shown
            // instead.
            if (menuProduct.price.toDouble() <= discountedPrice) {
                view.textViewProductPrice.text = getPrice(menuProduct.price.toDouble())
                view.textViewProductOldPrice.setGone()
            } else {
                view.textViewProductPrice.text = getPrice(discountedPrice)
                view.textViewProductPrice.setStyle(R.style.LatoLeft14PxBoldBlue)
                view.textViewProductOldPrice.text = getPrice(menuProduct.price.toDouble())
                // The OR adds strikethrough while keeping any paint flags the view already has.
                view.textViewProductOldPrice.paintFlags =
                    view.textViewProductOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                view.textViewProductOldPrice.setVisible()
            }
        } else {
            view.textViewProductPrice.text = getPrice(menuProduct.price.toDouble())
            view.textViewProductOldPrice.setGone()
        }
    }

    /**
     * The formatted string receives the currency, the price per measurement unit and the unit's
     * short name, in that order.
     */
    private fun loadPricePerUtil(menuProduct: MenuProduct) {
        if (menuProduct.canShowPricePerUnit()) {
            view.textViewPricePerUnit.setVisible()
            view.textViewPricePerUnit.text = view.context.getString(
                R.string.price_per_unit,
                currency,
                menuProduct.pricePerMeasurementUnit,
                menuProduct.measurementUnit.shortName
            )
        } else {
            view.textViewPricePerUnit.setGone()
        }
    }

    /**
     * Text and prices are set at once, while the image loads asynchronously. The image view is
     * shown on a successful load and hidden on error.
     */
    fun bind(menuProduct: MenuProduct, shop: Shop, position: Int, imageUrlProvider: ImageUrlProvider) {
        val imageUrl: String = imageUrlProvider.getDHCustomPhotos(menuProduct.image)
        view.imageViewProduct.load(
            any = imageUrl,
            builder = {
                placeholder(R.drawable.layout_2_3_market)
                error(R.drawable.no_photo_placeholder_45)
                onSuccess {
                    view.imageViewProduct.setVisible()
                }
                onError {
                    view.imageViewProduct.setGone()
                }
            })

        view.textViewProductName.text = menuProduct.name
        loadPricePerUtil(menuProduct)
        loadPrice(menuProduct, shop)
        // The listener captures the position passed to bind, not the holder's current adapter
        // position.
        view.setOnClickListener {
            onClick?.invoke(menuProduct, position)
        }
    }

    private fun getDiscountedPrice(price: Double, discount: Double) =
        price - (discount * price) / 100

    // Layout params are replaced rather than restored; the adapter gives such holders a view type of
    // their own, so one is not reused once the list grows.
    fun setOnlyCardMode() {
        // The layout gets full width and a fixed height of 74dp.
        val heightContainer = view.resources.getDimension(R.dimen.dimen_74dp).toInt()
        val widthParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, heightContainer
        )
        view.findViewById<ConstraintLayout>(R.id.layoutUpsellingItem).layoutParams = widthParams
        val margin = view.resources.getDimension(R.dimen.dimen_6dp).toInt()
        val heightCard = view.resources.getDimension(R.dimen.dimen_74dp).toInt()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, heightCard
        )
        // The card gets a 6dp margin on every side, inside a frame that is also 74dp high.
        params.setMargins(margin, margin, margin, margin)
        view.findViewById<PeyaCard>(R.id.cardUpsellingContainer).layoutParams = params
    }
}
