/*
 * Lists component types as ComponentType values, each taking its string from the FenixEntries
 * entry with the same name. Because every componentType is read from FenixEntries instead of being
 * written here, changing a type string there changes what the matching entry reports, while the
 * enum name stays the same. Code that accepts a ComponentType can take these entries like any
 * other implementation.
 */
package com.renretix.fenix_bdui.v2

import com.renretix.alchemist_one.businesslogic.entities.ComponentType
/**
 * componentType overrides the ComponentType property, and the enum constructor reads each
 * FenixEntries value once, when this enum class is first initialized.
 */
internal enum class DeprecatedComponentsV2(override val componentType: String) : ComponentType {
    /**
     * Declaration order sets each entry's ordinal and its place in entries, so inserting a line in
     * the middle shifts the ordinal of every later entry.
     */
    FENIX_VENDOR_ITEM_LIST(componentType = FenixEntries.FENIX_VENDOR_ITEM_LIST.type),
    PRODUCT_ITEM_LIST(componentType = FenixEntries.PRODUCT_ITEM_LIST.type),
    FENIX_CARD(componentType = FenixEntries.FENIX_CARD.type),
    FENIX_CATEGORY_SELECTOR(componentType = FenixEntries.FENIX_CATEGORY_SELECTOR.type),
    FENIX_CATEGORY_SELECTOR_ROW(componentType = FenixEntries.FENIX_CATEGORY_SELECTOR_ROW.type),
    FENIX_CHECKBOX_ROW(componentType = FenixEntries.FENIX_CHECKBOX_ROW.type),
    FENIX_CHIP(componentType = FenixEntries.FENIX_CHIP.type),
    FENIX_FOOD_CAROUSEL(componentType = FenixEntries.FENIX_FOOD_CAROUSEL.type),
    FENIX_ICON_TEXT_BUTTON(componentType = FenixEntries.FENIX_ICON_TEXT_BUTTON.type),
    FENIX_ILLUSTRATION(componentType = FenixEntries.FENIX_ILLUSTRATION.type),
    FENIX_INPUT(componentType = FenixEntries.FENIX_INPUT.type),
    FENIX_LIKE_DISLIKE(componentType = FenixEntries.FENIX_LIKE_DISLIKE.type),
    FENIX_PRODUCT_CARD_SMALL(componentType = FenixEntries.FENIX_PRODUCT_CARD_SMALL.type),
    FENIX_PRODUCT_CARD_VERTICAL(componentType = FenixEntries.FENIX_PRODUCT_CARD_VERTICAL.type),
    FENIX_PROGRESS_BAR(componentType = FenixEntries.FENIX_PROGRESS_BAR.type),
    FENIX_RADIO_BUTTON_ROW(componentType = FenixEntries.FENIX_RADIO_BUTTON_ROW.type),
    FENIX_RATING_SCALE(componentType = FenixEntries.FENIX_RATING_SCALE.type),
    FENIX_SWITCH_ROW(componentType = FenixEntries.FENIX_SWITCH_ROW.type),
    FENIX_THUMB(componentType = FenixEntries.FENIX_THUMB.type),
    FENIX_BANNER_CARD(componentType = FenixEntries.FENIX_BANNER_CARD.type),
    VENDOR_CART_HEADER(componentType = FenixEntries.VENDOR_CART_HEADER.type),
    FENIX_VENDOR_CARD(componentType = FenixEntries.FENIX_VENDOR_CARD.type),
    FENIX_VENDOR_ITEM(componentType = FenixEntries.FENIX_VENDOR_ITEM.type),
    FENIX_PRESEARCH_ITEM(componentType = FenixEntries.FENIX_PRESEARCH_ITEM.type),
    FENIX_PRESEARCH_ITEM_LIST(componentType = FenixEntries.FENIX_PRESEARCH_ITEM_LIST.type),
    /**
     * FENIX_CATEGORY_CHIP_LARGE and its carousel are separate entries with separate FenixEntries
     * sources, so removing one leaves the other still reporting its own type.
     */
    FENIX_CATEGORY_CHIP_LARGE(componentType = FenixEntries.FENIX_CATEGORY_CHIP_LARGE.type),
    FENIX_CATEGORY_CHIP_LARGE_CAROUSEL(componentType = FenixEntries.FENIX_CATEGORY_CHIP_LARGE_CAROUSEL.type),
    FENIX_FILTER_ROW(componentType = FenixEntries.FENIX_FILTER_ROW.type),
    FENIX_SHOP_ENTRY_POINT(componentType = FenixEntries.FENIX_SHOP_ENTRY_POINT.type),
    FENIX_CAROUSEL_LAZY(componentType = FenixEntries.FENIX_CAROUSEL_LAZY.type),
    FENIX_SNIPPET_CARD(componentType = FenixEntries.FENIX_SNIPPET_CARD.type),
    FENIX_JOKER_WIDGET_DF(componentType = FenixEntries.FENIX_JOKER_WIDGET_DF.type),
    FENIX_SWIMLANE_BANNER(componentType = FenixEntries.FENIX_SWIMLANE_BANNER.type),
    /**
     * QC_PRODUCT_CARD_VERTICAL here and FENIX_QC_PRODUCT_CARD_VERTICAL below are two distinct
     * entries, each reading a different FenixEntries entry.
     */
    QC_PRODUCT_CARD_VERTICAL(componentType = FenixEntries.QC_PRODUCT_CARD_VERTICAL.type),
    QC_MULTI_VENDOR_PROMOTION_TAB(componentType = FenixEntries.QC_MULTI_VENDOR_PROMOTION_TAB.type),
    /**
     * The S, M and XL cards are listed apart from FENIX_PRODUCT_CARD_SMALL and
     * FENIX_PRODUCT_CARD_VERTICAL, each with its own FenixEntries source.
     */
    FENIX_PRODUCT_CARD_S(componentType = FenixEntries.FENIX_PRODUCT_CARD_S.type),
    FENIX_PRODUCT_CARD_M(componentType = FenixEntries.FENIX_PRODUCT_CARD_M.type),
    FENIX_PRODUCT_CARD_XL(componentType = FenixEntries.FENIX_PRODUCT_CARD_XL.type),
    FENIX_PRODUCT_ITEM_CART(componentType = FenixEntries.FENIX_PRODUCT_ITEM_CART.type),
    FENIX_BANNER_SWIMLANE(componentType = FenixEntries.FENIX_BANNER_SWIMLANE.type),
    FENIX_PRICE_BOX(componentType = FenixEntries.FENIX_PRICE_BOX.type),
    FENIX_QC_PRODUCT_CARD_VERTICAL(componentType = FenixEntries.FENIX_QC_PRODUCT_CARD_VERTICAL.type),
    FENIX_ITEM_REPLACEMENT(componentType = FenixEntries.FENIX_ITEM_REPLACEMENT.type),
    FENIX_MOV_PROGRESS_BAR(componentType = FenixEntries.FENIX_MOV_PROGRESS_BAR.type),
    TOGGLE_VIEW_HEADLINE(componentType = FenixEntries.TOGGLE_VIEW_HEADLINE.type),
    FENIX_DISCLAIMER_MESSAGE(componentType = FenixEntries.FENIX_DISCLAIMER_MESSAGE.type),
    FENIX_QC_EMPTY_OFFER(componentType = FenixEntries.FENIX_QC_EMPTY_OFFER.type),
    FENIX_INCENTIVE_SWIMLANE(componentType = FenixEntries.FENIX_INCENTIVE_SWIMLANE.type),
    FENIX_MODALITY_SWITCH(componentType = FenixEntries.FENIX_MODALITY_SWITCH.type),
    /**
     * The final entry needs no semicolon because the enum body declares nothing after its entries,
     * but adding a member below would require one here.
     */
    FENIX_GREEN_COMPONENT(componentType = FenixEntries.FENIX_GREEN_COMPONENT.type)
}
