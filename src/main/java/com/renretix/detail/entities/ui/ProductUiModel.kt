package com.renretix.detail.entities.ui

import com.renretix.baseui.models.ImageResource
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.detail.R
import com.renretix.detail.entities.domain.SimpleMenuSection
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.models.models.shopping.product.MenuProduct

@Suppress("LongParameterList")
class ProductUiModel(
    val shopId: Long,
    val id: Long,
    val name : String,
    val price: Double,
    var oldPrice: Double,
    var hasDiscount: Boolean = false,
    var hasNcrBeforePrice: Boolean = false,
    var ncrDiscountTag: String = String.empty(),
    val description: String,
    private val mostRequested: Boolean,
    val sectionName: String,
    val menuSection: SimpleMenuSection,
    val priceFrom: Boolean,
    private val productImageUrl: String,
    val menuProduct: MenuProduct,
    val unit: MeasurementUnit?,
    val pricePerMeasurementUnit: Double,
    val currency: String,
    private val hidePrice: Boolean,
    val requireAgeCheck: Boolean = false,
    val query: String = String.empty(),
    var isAdultUser: Boolean = false
) : ProductItemUiModel {
    var hasYellowTag = false
    var position: Int = 0
    var type: Int = DEFAULT
    var ncrBeforePriceTag: String = String.empty()

    override fun imageResource(): ImageResource =
        ImageResource(productImageUrl, R.drawable.ic_no_photo_placeholder, R.drawable.ic_no_photo_placeholder)

    /**
     * Stores the before-price tag and clears the discount data when a variation
     * without a tag would otherwise show only a before-price.

     * @param isVariation Whether the call comes from a variation selection
     * @param tag The before-price tag text (may be empty)
     */
    fun loadBeforePriceTag(isVariation: Boolean, tag: String) {
        // The tag is stored before the check, so clearDiscount can still wipe it when the
        // before-price must be hidden.
        ncrBeforePriceTag = tag

        // Only a bare before-price on a variation with an empty tag is cleared; an NCR discount
        // tag keeps all discount data.
        if (isOnlyBeforePrice() && mustHideBeforePrice(isVariation, tag)) {
            clearDiscount()
        }
    }

    /**
     * Checks if the product only has a before-price (without an NCR discount tag).
     */
    private fun isOnlyBeforePrice() = ncrDiscountTag.isEmpty() &&
            hasNcrBeforePrice

    /**
     * The before-price is hidden for a variation that has no before-price tag.
     */
    private fun mustHideBeforePrice(
        isVariation: Boolean,
        afterPriceTag: String
    ): Boolean {
        return isVariation && afterPriceTag.isEmpty()
    }

    override fun textTitle() : String {
        // The leading spaces leave room for the most-requested icon drawn over the start of the
        // title.
        return if (mostRequested) "      $name" else name
    }

    override fun textPrice(): String = formatPrice(price)

    /**
     * A zero or negative old price yields an empty string, matching withOldPrice returning false.
     */
    override fun textOldPrice(): String = if (oldPrice > 0) formatPrice(oldPrice) else String.empty()

    override fun withOldPrice(): Boolean = oldPrice > 0

    override fun withStart(): Boolean = mostRequested

    /**
     * Both the model flag and the menu product must ask to hide the price; either alone shows it.
     */
    override fun mustHidePrice(): Boolean = hidePrice && menuProduct.isHidesPrice

    /**
     * Determines if the discount should be visible: true when there is an NCR discount tag,
     * an NCR before-price or a discount.
     */
    fun mustShowDiscount(): Boolean {
        return ncrDiscountTag.isNotEmpty() || hasNcrBeforePrice || hasDiscount
    }

    /**
     * Currency is prefixed with no space, e.g. "$" and 12.5 give "$12.5".
     */
    private fun formatPrice(price: Double): String
            = "$currency${price.toFormatted("##.##")}"

    /**
     * Clears all discount-related data when the before-price should not be displayed.
     */
    private fun clearDiscount() {
        // Zeroing oldPrice also makes withOldPrice false and textOldPrice empty.
        oldPrice = 0.0
        hasDiscount = false
        hasNcrBeforePrice = false
        ncrBeforePriceTag = String.empty()
        ncrDiscountTag = String.empty()
    }

    companion object {
        /**
         * Values for type; DEFAULT is the initial layout.
         */
        const val DEFAULT = 1
        const val SMALL = 2

    }
}
