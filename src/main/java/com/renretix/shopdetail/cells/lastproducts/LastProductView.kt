/*
 * Binds one product card. bindView writes the name, passes the list price and the discounted price
 * to the price view, routes clicks on the whole card to the listener, and then shows or hides the
 * photo. getDiscountCalculated turns the product's percentage discount into a final price, or
 * returns 0.0 when no discount applies. loadImage shows the image view only for products with a
 * non-empty custom photo.
 */
package com.renretix.shopdetail.cells.lastproducts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shopdetail.MenuItemClickedListener

// The views of card_repeat_product this file reads by id (it once read them through Kotlin synthetics).
private val android.view.View.customViewPrice: com.renretix.activities.customviews.customviewpricewithdiscount.CustomViewPriceWithDiscount get() = findViewById(R.id.customViewPrice)
private val android.view.View.imageViewLogo: com.renretix.baseui.components.views.imageview.RoundedImageView get() = findViewById(R.id.imageViewLogo)
private val android.view.View.textViewName: android.widget.TextView get() = findViewById(R.id.textViewName)

class LastProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var view: View? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view = inflate(context, R.layout.card_repeat_product, this)
    }

    // Any exception while building or loading the photo URL is printed and caught here, so it
    // doesn't propagate out of bindView.
    private fun loadImage(menuProduct: MenuProduct, imageUrlProvider: ImageUrlProvider) {
        try {
            if (menuProduct.hasCustomPhoto() && menuProduct.image != null && menuProduct.image.isNotEmpty()) {
                imageViewLogo.visibility = View.VISIBLE
                val imageUrl = imageUrlProvider.getCustomPhotosWithParams(menuProduct.image, 750)
                imageViewLogo.load(imageUrl) {
                    placeholder(R.drawable.popular_dishes_restaurant)
                    error(R.drawable.no_photo_placeholder_75)
                }
            } else {
                // GONE is used rather than INVISIBLE, so a product without a custom photo reserves
                // no space for the image.
                imageViewLogo.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindView(viewModel: LastProductViewModel, imageUrlProvider: ImageUrlProvider, currency: String, menuItemClickedListener: MenuItemClickedListener?) {
        val menuProduct = viewModel.menuProduct
        textViewName.text = menuProduct.name
        customViewPrice.loadValues(currency, menuProduct.price.toDouble(), getDiscountCalculated(menuProduct), menuProduct.isAppliesDiscount)
        // With this as the root, inflate returns this view, so the whole card is clickable. Clicks
        // always report position 0, and a null listener makes them do nothing.
        view?.setOnClickListener { menuItemClickedListener?.onMenuItemClicked(menuProduct, 0, ProductClickedSection.REPEAT_PRODUCT) }
        loadImage(menuProduct, imageUrlProvider)
    }

    // Returns the discounted price, not the discount amount: a price of 200 with a discount of 15
    // gives 200 - 200*15/100 = 170.0.
    fun getDiscountCalculated(menuProduct: MenuProduct): Double {
        var discount: Double = 0.0
        if (menuProduct.isAppliesDiscount && menuProduct.discount > 0) {
            discount = menuProduct.price.toDouble() - (menuProduct.price.toDouble() * menuProduct.discount / 100)
        }
        return discount
    }
}
