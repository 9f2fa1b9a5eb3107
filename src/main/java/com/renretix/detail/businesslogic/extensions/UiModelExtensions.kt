/*
 * Maps product, section and best-seller models between domain, network and UI shapes. Each
 * function builds a new target object from its receiver. The section converters move ids and names
 * both ways between MenuSection and SimpleMenuSection, and the one-click builders attach such a
 * section to record where a click came from.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.baseui.utils.subsidized.SubsidizedProductUiModel
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.entities.domain.SimpleMenuSection
import com.renretix.detail.entities.domain.SimpleSection
import com.renretix.detail.entities.network.response.SingleSimpleSectionResult
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.ui.shelve.GroceriesOneClickProductUiModel
import com.renretix.detail.views.component.bestsellercarousel.DefaultBestSellerUiModel
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.shop.MenuSection

fun ProductUiModel.asGroceriesOneClickProductUiModel(): GroceriesOneClickProductUiModel {
    // A non-empty query marks the click as coming from search; a null or empty query falls back to
    // section details.
    val productClickedSection =
        if (this.query.isNullOrEmpty()) {
            ProductClickedSection.SECTION_DETAILS
        } else {
            ProductClickedSection.SEARCH
        }

    return GroceriesOneClickProductUiModel(
        productId = this.id,
        shopId = this.shopId,
        originalData = this.menuProduct,
        fromSection = productClickedSection,
        originMenuSection = this.menuSection.asOriginMenuSection(),
        position = this.position,
        query = this.query
    )
}

/**
 * Only id and name are copied, so the age-check flag stays at MenuSection's default and is lost on
 * a round trip.
 */
fun SimpleMenuSection.asOriginMenuSection(): MenuSection =
    MenuSection().also { section ->
        section.id = sectionId
        section.sectionName = name
    }

/**
 * The reverse direction does carry requiresAgeCheck across.
 */
fun MenuSection.asSimpleMenuSection(): SimpleMenuSection =
    SimpleMenuSection(this.id.toLong(), this.sectionName, requiresAgeCheck = this.requiresAgeCheck)

fun List<SingleSimpleSectionResult>.asSimpleSectionUIModel(): List<SimpleSection> {
    return this.map {
        SimpleSection(
            id = it.id,
            name = it.name,
            requiereAgeCheck = it.requiresAgeCheck
        )
    }
}

/**
 * Marked subsidized only when the menu product has subsidy data. The discounted price is always
 * the model's current price, and originalPrice goes through toNotNullable when there is no
 * subsidy.
 */
fun ProductUiModel.asSubsidized(): SubsidizedProductUiModel {
    val subsidizedProduct = menuProduct.subsidizedProduct
    val discountedPrice = this.price

    return SubsidizedProductUiModel().apply {
        isSubsidized = subsidizedProduct != null
        this.discountedPrice = discountedPrice
        originalPrice = subsidizedProduct?.originalPrice.toNotNullable()
        // The labelled receiver is needed because inside apply a bare currency refers to the new
        // SubsidizedProductUiModel.
        this.currency = this@asSubsidized.currency
    }
}

/**
 * Best-seller clicks are always attributed to MENU and carry a MenuSection with only its id set to
 * 0; no query is passed.
 */
fun DefaultBestSellerUiModel.asGroceriesOneClickProductUiModel(): GroceriesOneClickProductUiModel =
    GroceriesOneClickProductUiModel(
        productId = id,
        shopId = shopId,
        originalData = originalData,
        fromSection = ProductClickedSection.MENU,
        originMenuSection = MenuSection().apply { id = 0L },
        position = position
    )
