/*
 * Shows a menu section header: a title plus a section image, a discount banner, or neither. bind
 * sets the title, then shows the image view and loads a URL from ImageUrlProvider when the model
 * has an image and the header is not hidden. Otherwise, or when that load fails, loadHeaderLayout
 * shows the discount banner if the model carries a voucher and hides both views if not. Each path
 * sets both views' visibility, so at most one of them is visible after a bind.
 */
package com.renretix.shopdetail.cells.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.listadapters.items.SectionHeaderListUiModel
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.utils.DoubleHelper
import java.util.Locale

class SectionHeaderListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Every findViewById below relies on the ids in this inflated layout.
        inflate(context, R.layout.fragment_menu_item, this)
    }

    private fun loadHeaderDiscount(discount: Double) {
        findViewById<ImageView>(R.id.image_view_section).visibility = View.GONE
        findViewById<LinearLayout>(R.id.section_layout_header).visibility = View.VISIBLE
        val description = context.getString(R.string.voucher_product_description)
        val decimalFormat = DoubleHelper.getDecimalFormatString(discount)
        // Locale.US gives a period as the decimal separator whatever the device locale is, using
        // the pattern that DoubleHelper picked for this discount value.
        val formatPrice = String.format(Locale.US, decimalFormat, discount)
        // The formatted number fills the placeholder in the localized voucher description.
        val percentageDiscount = String.format(description, formatPrice)
        findViewById<TextView>(R.id.textVoucherProductDescription).text = percentageDiscount
    }

    internal fun loadHeaderLayout(model: SectionHeaderListUiModel) {
        if (model.withDiscountVoucher()) {
            loadHeaderDiscount(model.getDiscountVoucher())
        } else {
            findViewById<ImageView>(R.id.image_view_section).visibility = View.GONE
            findViewById<LinearLayout>(R.id.section_layout_header).visibility = View.GONE
        }
    }

    fun bind(
        model: SectionHeaderListUiModel,
        countryCode: String?,
        imageUrlProvider: ImageUrlProvider,
    ) {
        findViewById<TextView>(R.id.textViewSection).text = model.title
        // A hidden header skips the image even when one is present.
        if (model.image.isNullOrEmpty() || model.hideSectionHeader) {
            loadHeaderLayout(model)
        } else if (model.image.isNotEmpty()) {
            findViewById<ImageView>(R.id.image_view_section).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.section_layout_header).visibility = View.GONE
            // Voucher sections get a coupon image URL; other sections get a URL built from the
            // country code and the image.
            val finalImage = if (model.withDiscountVoucher()) {
                imageUrlProvider.getDHCoupon(model.image)
            } else {
                imageUrlProvider.getDHMenuSections(countryCode.toNotNullable(), model.image)
            }
            val placeHolder = model.placeHolder
            findViewById<ImageView>(R.id.image_view_section).load(finalImage) {
                placeholder(placeHolder)
                error(placeHolder)
                // A failed load falls back to the same layout used when there is no image, which
                // hides the image view again.
                onError { loadHeaderLayout(model) }
            }
        }
    }
}
