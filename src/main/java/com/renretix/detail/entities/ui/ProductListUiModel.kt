/*
 * Holds the display state of one product row in a list, built from a MenuProduct plus display
 * settings. Nullable name, description and category are exposed as non-null strings that fall back
 * to empty. The discount fields can be changed after construction so that loadBeforePriceTag can
 * clear them. withOldPrice then reads oldPrice to decide whether a crossed-out price shows. The
 * renderer type key is the class's simple name.
 */
package com.renretix.detail.entities.ui

import com.renretix.baseui.components.adapters.renderer.RendererViewModel
import com.renretix.detail.entities.domain.SimpleMenuSection
import com.renretix.detail.entities.tracking.attr.ClickLocation
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.utils.BusinessType

data class ProductListUiModel(
    val id: Long,
    val itemId: String?,
    val shopId: Long,
    private val nameOrNull: String?,
    val price: Double,
    var oldPrice: Double,
    var hasDiscount: Boolean = false,
    var ncrDiscountTag: String = String.empty(),
    var hasNcrBeforePrice: Boolean = false,
    private val descriptionOrNull: String?,
    val isMostRequested: Boolean,
    private var categoryOrNull: String?,
    val isPriceFrom: Boolean,
    val image: String?,
    val menuProduct: MenuProduct,
    // Named apart from the renderer's type key
    var businessType: BusinessType? = null,
    val hidePrices: Boolean,
    val requiresAgeCheck: Boolean,
    val measurementUnit: MeasurementUnit?,
    val pricePerMeasurementUnit: Double?,
    val enableOnClick: Boolean = false,
    val isLastItem: Boolean = false,
    val currency: String = String.empty(),
    val showFoodDiscountTag: Boolean = false,
    var isFavourite: Boolean?,
    val showBookmark: Boolean = false,
    val simpleMenuSection: SimpleMenuSection = SimpleMenuSection(),
    val showReadMore: Boolean = false,
    val readMoreUiModel: ReadMoreUiModel = ReadMoreUiModel()
) : RendererViewModel() {
    var loading: Boolean = false
    var productQuantity: Int = 0
    val viewType: Int = 0
    var clickLocation: ClickLocation = ClickLocation.CARD
    var ncrBeforePriceTag = String.empty()

    val category: String get() = categoryOrNull ?: String.empty()

    val description: String get() = descriptionOrNull ?: String.empty()

    val name: String get() = nameOrNull ?: String.empty()

    /**
     * The discount is truncated, not rounded, so a discount of 12.9 gives "12%".
     */
    val discountText: String
        get() = "${menuProduct.discount.toInt()}%"

    fun setCategory(category: String?) {
        categoryOrNull = category
    }

    /**
     * Resets every discount field together, so withOldPrice then returns false and no tag text is
     * left behind.
     */
    private fun clearDiscount() {
        oldPrice = 0.0
        hasDiscount = false
        hasNcrBeforePrice = false
        ncrBeforePriceTag = String.empty()
        ncrDiscountTag = String.empty()
    }

    private fun isOnlyBeforePrice(): Boolean {
        return ncrDiscountTag.isEmpty() && hasNcrBeforePrice
    }

    private fun mustHideBeforePrice(isVariation: Boolean, tag: String): Boolean {
        return isVariation && tag.isEmpty()
    }

    override val type: String
        get() = this::class.java.simpleName

    // A variation without a before-price tag drops a discount that consists only of a before-price
    fun loadBeforePriceTag(isVariation: Boolean, tag: String) {
        // The tag is stored before the check, but isOnlyBeforePrice reads only ncrDiscountTag and
        // hasNcrBeforePrice. For example, a variation with hasNcrBeforePrice true, an empty
        // ncrDiscountTag and an empty tag loses its discount, while a non-empty tag keeps it.
        ncrBeforePriceTag = tag
        if (isOnlyBeforePrice() && mustHideBeforePrice(isVariation, tag)) {
            clearDiscount()
        }
    }

    /**
     * Both false and true count as a known favourite state, so only null hides the bookmark.
     */
    fun showFavourite(): Boolean {
        return isFavourite != null && showBookmark
    }

    fun withOldPrice(): Boolean {
        return oldPrice > 0.0
    }

    /**
     * Uses the raw nullable name, so a missing name prints as "null".
     */
    override fun toString(): String {
        return "$nameOrNull $price"
    }
}
