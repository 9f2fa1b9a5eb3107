/*
 * Maps each product-list attribute constant to the string key held in attrName. The key is what
 * any reader of these attributes sees, and its spelling does not always follow the constant name,
 * so change a key only where its consumers change too.
 */
package com.renretix.productlist.businesslogic.tracking.attr

enum class ProductListAttr(val attrName: String) {
    ACTION("action"),
    PRODUCT_IDS("productIds"),
    PRODUCT_SORTING_SELECTED("productSortingSelected"),
    PRODUCT_QUANTITY_SHOWN("productQuantityShown"),
    PRODUCT_QUANTITY_TOTAL("productQuantityTotal"),
    PRODUCT_PRICE_RANGE("productPriceRange"),
    ORIGIN("origin"),
    CHANNEL("channel"),
    SWIM_LANE_TITLE("swimlaneTitle"),
    SHOP_ID("shopId"),
    SHOP_OPEN("shopOpen"),
    /**
     * The key spells "Preorder" as one word, although the constant splits PRE_ORDER.
     */
    SHOP_CLOSE_PRE_ORDER("shopClosePreorder"),
    SHOP_NAME("shopName"),
    PRODUCT_SKU("productSku"),
    PRODUCT_NAME("productName"),
    PRODUCT_UNIT_SALE_PRICE("productUnitSalePrice"),
    PRODUCT_UNIT_PRICE("productUnitPrice"),
    PRODUCT_CATEGORY("productCategory"),
    PRODUCT_CATEGORY_INDEX("productCategoryIndex"),
    PRODUCT_IS_MOST_ORDERED("productIsMostOrdered"),
    PRODUCT_HAS_PHOTO("productHasPhoto"),
    CLICK_LOCATION("clickLocation"),
    /**
     * The key is "upsellingItem", with a lowercase s, although the constant splits UP_SELLING.
     */
    UP_SELLING_ITEM("upsellingItem"),
    PRODUCT_TAX_RATE("productTaxRate"),
    MENU_SECTION("menuSection"),
    DISCOUNT("discount"),
    HAS_DESCRIPTION("hasDescription"),
    PRODUCT_INDEX("productIndex"),
    SECTION_HAS_PHOTO("sectionHasPhoto"),
    PRODUCT_LIMIT_QUANTITY("productLimitQuantity"),
    PRODUCT_SEARCHED("productSearched"),
    SEARCH_IS_SUGGESTED("searchIsSuggested"),
    SEARCH_IS_ORGANIC("searchIsOrganic"),
    EVENT_ORIGIN("eventOrigin"),
    /**
     * The key is all lowercase "deeplink", not camelCase, so it cannot be built from the constant
     * name.
     */
    DEEP_LINK("deeplink")

}
