/*
 * Holds the attributes recorded when a product is clicked: 27 nullable strings plus one Boolean
 * premium-placement flag. Values such as prices, indexes and yes/no flags are kept as the strings
 * callers pass in, with no parsing or checking. Callers can use the constructor directly or fill a
 * nested Builder through chained with-setters and then call build(), which copies every Builder
 * field into a new instance. Because it is a data class, equality, hashCode, toString and copy
 * cover all 28 properties.
 */
package com.renretix.detail.entities.tracking

/**
 * The constructor requires eventOrigin and screenType to be passed explicitly, even as null,
 * because only those two have no default. Every other property falls back to null, or to false for
 * isPremiumPlacement.
 */
public data class ProductClickedTrackingModel(
    val productCategoryIndex: String? = null,
    val shopId: String? = null,
    val shopOpen: String? = null,
    val shopClosePreorder: String? = null,
    val shopName: String? = null,
    val productTaxRate: String? = null,
    val searchIsSuggested: String? = null,
    val searchIsOrganic: String? = null,
    val sectionHasPhoto: String? = null,
    val productLimitQuantity: String? = null,
    val productIsMostOrdered: String? = null,
    val productHasPhoto: String? = null,
    val upsellingItem: String? = null,
    val discount: String? = null,
    val hasDescription: String? = null,
    val productUnitSalePrice: String? = null,
    val productCategory: String? = null,
    val productSku: String? = null,
    val productUnitPrice: String? = null,
    val menuSection: String? = null,
    val productIndex: String? = null,
    val productSearched: String? = null,
    val productName: String? = null,
    val clickLocation: String? = null,
    val isPremiumPlacement: Boolean = false,
    val eventOrigin: String?,
    val screenType: String?,
    val screenName: String? = null
) {
    /**
     * A mutable accumulator with no synchronization. Each setter overwrites one field and returns
     * this, so calls chain and the last call for a field wins. build() can be called more than
     * once; each call gives a separate snapshot that later setter calls do not change.
     */
    public class Builder {
        private var productCategoryIndex: String? = null
        private var shopId: String? = null
        private var shopOpen: String? = null
        private var shopClosePreorder: String? = null
        private var shopName: String? = null
        private var productTaxRate: String? = null
        private var searchIsSuggested: String? = null
        private var searchIsOrganic: String? = null
        private var sectionHasPhoto: String? = null
        private var productLimitQuantity: String? = null
        private var productIsMostOrdered: String? = null
        private var productHasPhoto: String? = null
        private var upsellingItem: String? = null
        private var discount: String? = null
        private var hasDescription: String? = null
        private var productUnitSalePrice: String? = null
        private var productCategory: String? = null
        private var productSku: String? = null
        private var productUnitPrice: String? = null
        private var menuSection: String? = null
        private var productIndex: String? = null
        private var productSearched: String? = null
        private var productName: String? = null
        private var clickLocation: String? = null
        /**
         * This is the only non-nullable field, so a model built without withPremiumPlacement
         * reports false, not an absent value.
         */
        private var isPremiumPlacement: Boolean = false
        /**
         * Unlike the constructor, the Builder defaults eventOrigin and screenType to null, so
         * build() succeeds even if their setters are never called.
         */
        private var eventOrigin: String? = null
        private var screenType: String? = null
        private var screenName: String? = null

        /**
         * Passing null clears a value set earlier. For example,
         * withClickLocation("a").withClickLocation(null) leaves clickLocation null. The same holds
         * for every nullable setter below.
         */
        public fun withClickLocation(clickLocation: String?): Builder {
            this.clickLocation = clickLocation
            return this
        }

        /**
         * The parameter is named premiumPlacement, but it sets isPremiumPlacement. This is the
         * only setter that takes a Boolean.
         */
        public fun withPremiumPlacement(premiumPlacement: Boolean): Builder {
            this.isPremiumPlacement = premiumPlacement
            return this
        }

        /**
         * The discount is stored as given, with no numeric format enforced.
         */
        public fun withDiscount(discount: String?): Builder {
            this.discount = discount
            return this
        }

        /**
         * This fills one of the two properties the constructor requires explicitly. If it is never
         * called, the built model still gets null here.
         */
        public fun withEventOrigin(eventOrigin: String?): Builder {
            this.eventOrigin = eventOrigin
            return this
        }

        public fun withHasDescription(hasDescription: String?): Builder {
            this.hasDescription = hasDescription
            return this
        }

        public fun withMenuSection(menuSection: String?): Builder {
            this.menuSection = menuSection
            return this
        }

        public fun withProductCategory(productCategory: String?): Builder {
            this.productCategory = productCategory
            return this
        }

        /**
         * This is separate from productIndex; the Builder keeps the two independently and never
         * derives one from the other.
         */
        public fun withProductCategoryIndex(productCategoryIndex: String?): Builder {
            this.productCategoryIndex = productCategoryIndex
            return this
        }

        /**
         * Photo and yes/no style attributes like this one are strings, so "true", "1" or any other
         * text passes through unchanged.
         */
        public fun withProductHasPhoto(productHasPhoto: String?): Builder {
            this.productHasPhoto = productHasPhoto
            return this
        }

        public fun withProductIndex(productIndex: String?): Builder {
            this.productIndex = productIndex
            return this
        }

        public fun withProductIsMostOrdered(productIsMostOrdered: String?): Builder {
            this.productIsMostOrdered = productIsMostOrdered
            return this
        }

        /**
         * The quantity limit is a string; the Builder does not check that it is a number.
         */
        public fun withProductLimitQuantity(productLimitQuantity: String?): Builder {
            this.productLimitQuantity = productLimitQuantity
            return this
        }

        public fun withProductName(productName: String?): Builder {
            this.productName = productName
            return this
        }

        public fun withProductSearched(productSearched: String?): Builder {
            this.productSearched = productSearched
            return this
        }

        public fun withProductSku(productSku: String?): Builder {
            this.productSku = productSku
            return this
        }

        public fun withProductTaxRate(productTaxRate: String?): Builder {
            this.productTaxRate = productTaxRate
            return this
        }

        /**
         * Unit price and unit sale price are set independently, and nothing checks how they
         * relate.
         */
        public fun withProductUnitPrice(productUnitPrice: String?): Builder {
            this.productUnitPrice = productUnitPrice
            return this
        }

        public fun withProductUnitSalePrice(productUnitSalePrice: String?): Builder {
            this.productUnitSalePrice = productUnitSalePrice
            return this
        }

        public fun withScreenName(screenName: String?): Builder {
            this.screenName = screenName
            return this
        }

        /**
         * Together with eventOrigin, this is one of the two properties with no constructor
         * default. The Builder supplies null when it is unset.
         */
        public fun withScreenType(screenType: String?): Builder {
            this.screenType = screenType
            return this
        }

        public fun withSearchIsOrganic(searchIsOrganic: String?): Builder {
            this.searchIsOrganic = searchIsOrganic
            return this
        }

        /**
         * The suggested and organic search flags are stored independently. Nothing stops both from
         * being set, or neither.
         */
        public fun withSearchIsSuggested(searchIsSuggested: String?): Builder {
            this.searchIsSuggested = searchIsSuggested
            return this
        }

        public fun withSectionHasPhoto(sectionHasPhoto: String?): Builder {
            this.sectionHasPhoto = sectionHasPhoto
            return this
        }

        /**
         * Like shopOpen, this is a free-form string that is passed straight into the model.
         */
        public fun withShopClosePreorder(shopClosePreorder: String?): Builder {
            this.shopClosePreorder = shopClosePreorder
            return this
        }

        public fun withShopId(shopId: String?): Builder {
            this.shopId = shopId
            return this
        }

        public fun withShopName(shopName: String?): Builder {
            this.shopName = shopName
            return this
        }

        public fun withShopOpen(shopOpen: String?): Builder {
            this.shopOpen = shopOpen
            return this
        }

        /**
         * This is the last setter. Any new model property also needs a field, a setter and an
         * argument in build(), or Builder users can never set it.
         */
        public fun withUpsellingItem(upsellingItem: String?): Builder {
            this.upsellingItem = upsellingItem
            return this
        }

        /**
         * Arguments are passed by name, so reordering the constructor's parameters cannot mix up
         * values. For example, Builder().withShopId("12").withScreenType("list").build() gives
         * shopId "12", screenType "list", isPremiumPlacement false and null for the rest.
         */
        public fun build(): ProductClickedTrackingModel = ProductClickedTrackingModel(
            productCategoryIndex = productCategoryIndex,
            shopId = shopId,
            shopOpen = shopOpen,
            shopClosePreorder = shopClosePreorder,
            shopName = shopName,
            productTaxRate = productTaxRate,
            searchIsSuggested = searchIsSuggested,
            searchIsOrganic = searchIsOrganic,
            sectionHasPhoto = sectionHasPhoto,
            productLimitQuantity = productLimitQuantity,
            productIsMostOrdered = productIsMostOrdered,
            productHasPhoto = productHasPhoto,
            upsellingItem = upsellingItem,
            discount = discount,
            hasDescription = hasDescription,
            productUnitSalePrice = productUnitSalePrice,
            productCategory = productCategory,
            productSku = productSku,
            productUnitPrice = productUnitPrice,
            menuSection = menuSection,
            productIndex = productIndex,
            productSearched = productSearched,
            productName = productName,
            clickLocation = clickLocation,
            isPremiumPlacement = isPremiumPlacement,
            eventOrigin = eventOrigin,
            screenType = screenType,
            screenName = screenName
        )
    }
}
