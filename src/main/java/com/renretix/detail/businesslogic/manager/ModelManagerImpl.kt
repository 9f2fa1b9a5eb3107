/*
 * Turns menu products into display models, working out the shown price, the struck-through old
 * price and the discount flags from a product's campaigns or a shop-wide percentage discount. It
 * also resolves the image URL, takes the currency from the location repository and looks up the
 * measurement unit. A cache of measurement units is filled through the units repository, and
 * callers can pass that map into the converters. One collection variant delegates each product to
 * the single-product converter. The other rebuilds the section from each product's own section,
 * skips disabled products and leaves the unit empty.
 */
package com.renretix.detail.businesslogic.manager

import android.util.ArrayMap

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.manager.interfaces.ModelManager
import com.renretix.detail.entities.domain.SimpleMenuSection
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.beforePriceCampaign
import com.renretix.models.models.shopping.product.discountCampaign
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.repositories.MeasurementUnitsRepository

internal class ModelManagerImpl(
    private val measurementUnitsRepository: MeasurementUnitsRepository,
    private val imageUrlProvider: ImageUrlProvider,
    private val locationDataRepository: LocationDataRepository,
) : ModelManager {

    /**
     * Cached units keyed by unit id. The map starts empty, is replaced whole on each successful
     * load and can only be set from inside this class. The converters' measurementUnits parameter
     * shadows this field, so they use the map passed in, not this cache.
     */
    var measurementUnits: Map<Long, MeasurementUnit> = ArrayMap()
        private set

    override fun asProductDomainModel(
        shopId: Long,
        showMoreProducts: Boolean,
        hidePrice: Boolean,
        menuProduct: MenuProduct,
        menuSection: SimpleMenuSection,
        discount: Double,
        measurementUnits: Map<Long, MeasurementUnit>?,
        query: String,
        isAdultUser: Boolean,
    ): ProductUiModel {
        // A positive discount is written onto the caller's product object itself. Zero or a
        // negative value leaves the product's existing discount as it is.
        if (discount > 0) {
            menuProduct.discount = discount
        }
        // Replaces the product's section with one built from the simplified section, so the
        // product carries the section it is being shown under.
        val section = MenuSection()
        section.id = menuSection.sectionId
        section.sectionName = menuSection.name
        section.tags = menuSection.tags
        section.requiresAgeCheck = menuSection.requiresAgeCheck
        menuProduct.section = section

        var price = menuProduct.price.toNotNullable()
        var oldPrice = 0.0
        var popupAlcohol = false
        var discounted = false
        var tagEnabled: String = String.empty()
        val discountCampaign = menuProduct.discountCampaign
        val beforePriceCampaign = menuProduct.beforePriceCampaign
        // Order of precedence: a discount campaign wins over a before-price campaign, which wins
        // over the shop-wide discount. For example, price 20 with a campaign value of 25 gives
        // price 15, oldPrice 20 and the campaign's tag. hasDiscount stays false in this case.
        if (discountCampaign != null) {
            price = getDiscountedPrice(menuProduct.price, discountCampaign.value.toNotNullable())
            oldPrice = menuProduct.price.toNotNullable()
            tagEnabled = discountCampaign.tag
        } else if (beforePriceCampaign != null) {
            oldPrice = beforePriceCampaign.value.toNotNullable()
            discounted = true
        } else if (menuProduct.isAppliesDiscount) {
            price = getDiscountedPrice(menuProduct.price, discount)
            if (menuProduct.price.toNotNullable() > price) {
                popupAlcohol = true
                oldPrice = menuProduct.price.toNotNullable()
            } else {
                price = menuProduct.price.toNotNullable()
            }
        }
        // The result is null when no map was passed, the product has no unit, or the unit id is
        // not in the map.
        val measurement = measurementUnits?.get(menuProduct.measurementUnit?.id)
        val sectionName = menuSection.name
        // The rating is truncated before the check, so a rating of 0.7 becomes 0 and does not
        // count.
        val showRating = menuProduct.rating != null && menuProduct.rating.toInt() > 0
        // A null image gives an empty URL instead of a call to the provider.
        val url = if (!menuProduct.image.isNull()) imageUrlProvider.getDHCustomPhotos(menuProduct.image) else String.empty()
        val productDomainModel = ProductUiModel(
            shopId = shopId,
            id = menuProduct.id.toNotNullable(),
            name = menuProduct.name ?: "",
            price = price,
            oldPrice = oldPrice,
            hasDiscount = popupAlcohol,
            hasNcrBeforePrice = discounted,
            ncrDiscountTag = tagEnabled,
            description = menuProduct.description ?: "",
            mostRequested = showRating,
            sectionName = sectionName,
            menuSection = menuSection,
            priceFrom = menuProduct.isPriceFrom.toNotNullable(),
            productImageUrl = url,
            menuProduct = menuProduct,
            unit = measurement,
            pricePerMeasurementUnit = menuProduct.pricePerMeasurementUnit?.toDouble() ?: 0.0,
            currency = getCurrencySymbol(),
            hidePrice = hidePrice,
            requireAgeCheck = menuProduct.isRequiresAgeCheck,
            query = query,
            isAdultUser = isAdultUser,
        )
        // The type is 2 when showMoreProducts is set, otherwise 1.
        productDomainModel.type = if (showMoreProducts) 2 else 1
        return productDomainModel
    }

    private fun getCurrencySymbol(): String {
        return locationDataRepository.currency
    }

    /**
     * A fetch happens only when refresh is asked for or the cache is empty. In every branch, the
     * result callback receives the cached map.
     */
    override fun getUnitsMap(result: (data: Map<Long, MeasurementUnit>) -> Unit, refresh: Boolean) {
        if (refresh || measurementUnits.isEmpty()) {
            // On success, the cache is rebuilt keyed by id, and a duplicate id keeps the last
            // unit. An empty successful load leaves the cache empty, so the next call fetches
            // again.
            measurementUnitsRepository.getUnits({ data ->
                measurementUnits = data.map { it.id to it }.toMap()
                result(measurementUnits)
            }, { _: Throwable, _: ConnectionError, _: Boolean ->
                // On failure, hand back whatever units are already cached
                result(measurementUnits)
            }
            )
        } else {
            result(measurementUnits)
        }
    }

    override fun asProductDomainModelCollection(
        shopId: Long,
        showMoreProducts: Boolean,
        hidePrice: Boolean,
        products: List<MenuProduct>,
        menuSection: SimpleMenuSection,
        discount: Double,
        measurementUnits: Map<Long, MeasurementUnit>?,
        query: String,
        isAdultUser: Boolean,
    ): List<ProductUiModel> {
        // The list is presized. It keeps the input order and holds exactly one model per product,
        // with no filtering.
        val productList: MutableList<ProductUiModel> = ArrayList(products.size)
        for (product in products) {
            val productDomainModel = asProductDomainModel(
                shopId,
                showMoreProducts,
                hidePrice,
                product,
                menuSection,
                discount,
                measurementUnits,
                query,
                isAdultUser,
            )
            productList.add(productDomainModel)
        }
        return productList
    }

    /**
     * Only the discount campaign and the before-price campaign are applied here. There is no
     * shop-wide discount, so hasDiscount is always false and the product's own section is never
     * overwritten.
     */
    override fun asProductDomainModelCollection(
        hidePrice: Boolean,
        products: List<MenuProduct>,
        shopId: Long,
    ): List<ProductUiModel> {
        val list = ArrayList<ProductUiModel>()
        for (product in products) {
            var price = product.price.toNotNullable()
            var oldPrice = 0.0
            var discounted = false
            var tagEnabled: String = String.empty()
            val discountCampaign = product.discountCampaign
            val beforePriceCampaign = product.beforePriceCampaign
            if (discountCampaign != null) {
                price = getDiscountedPrice(product.price, discountCampaign.value.toNotNullable())
                oldPrice = product.price.toNotNullable()
                tagEnabled = discountCampaign.tag
            } else if (beforePriceCampaign != null) {
                oldPrice = beforePriceCampaign.value.toNotNullable()
                discounted = true
            }
            // The display section is rebuilt from the product's own section. A null name or null
            // tags become empty strings.
            val section: MenuSection = product.section
            val sectionId = section.id
            val name = section.sectionName ?: String.empty()
            val tagsName = section.tags ?: String.empty()
            val showAgeRestrictionModal = section.requiresAgeCheck
            val menuSection = SimpleMenuSection(sectionId, name, tagsName, showAgeRestrictionModal)
            val sectionName = menuSection.name
            val requiresAlcoholAgeRestriction = product.isRequiresAgeCheck
            // Unlike the single-product path, the provider is called even for a missing image,
            // with an empty string passed in.
            val image = imageUrlProvider.getDHCustomPhotos(product.image ?: String.empty())
            val showRating = product.rating != null && product.rating.toInt() > 0
            val priceMeasurementUnit = product.pricePerMeasurementUnit?.toDouble() ?: 0.0
            // Disabled products are left out, so the returned list can be shorter than the input.
            if (product.enabled) {
                list.add(
                    ProductUiModel(
                        shopId = shopId,
                        id = product.id.toLong(),
                        name = product.name,
                        price = price,
                        oldPrice = oldPrice,
                        hasDiscount = false,
                        hasNcrBeforePrice = discounted,
                        ncrDiscountTag = tagEnabled,
                        description = product.description ?: String.empty(),
                        mostRequested = showRating,
                        sectionName = sectionName,
                        menuSection = menuSection,
                        priceFrom = product.isPriceFrom,
                        productImageUrl = image,
                        menuProduct = product,
                        unit = null,
                        pricePerMeasurementUnit = priceMeasurementUnit,
                        currency = getCurrencySymbol(),
                        hidePrice = hidePrice,
                        requireAgeCheck = requiresAlcoholAgeRestriction,
                    ),
                )
            }
        }
        return list
    }

    /**
     * The discount is a percentage, so 20 with 15 gives 20 - 3 = 17. A discount of 100 gives 0,
     * and anything above 100 gives a negative price.
     */
    private fun getDiscountedPrice(price: Double, discount: Double): Double {
        return price - price * discount / 100
    }
}
