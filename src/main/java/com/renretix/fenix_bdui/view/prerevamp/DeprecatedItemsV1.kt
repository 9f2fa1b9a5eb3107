/*
 * Enumerates the pre-revamp component kinds. Each constant implements ComponentTypeProvider by
 * exposing the type name that the FenixComponentTypes entry of the same name returns from
 * getNameType(), so both enums stay in step.
 */
package com.renretix.fenix_bdui.view.prerevamp

import com.renretix.fenix_bdui.view.FenixComponentTypes
import componenttype.ComponentTypeProvider

/**
 * componentType is never a literal here: it is computed from FenixComponentTypes, so renaming a
 * type there changes it here too. Any new constant must point at an existing FenixComponentTypes
 * entry.
 */
enum class DeprecatedItemsV1(override val componentType: String) : ComponentTypeProvider {
    /**
     * Each constant's name matches its source entry in FenixComponentTypes, which keeps the
     * pairing checkable by eye.
     */
    FENIX_CARD(FenixComponentTypes.FENIX_CARD.getNameType()),
    FENIX_RATING_SCALE(FenixComponentTypes.FENIX_RATING_SCALE.getNameType()),
    FENIX_THUMB(FenixComponentTypes.FENIX_THUMB.getNameType()),
    FENIX_LIKE_DISLIKE(FenixComponentTypes.FENIX_LIKE_DISLIKE.getNameType()),
    FENIX_ILLUSTRATION(FenixComponentTypes.FENIX_ILLUSTRATION.getNameType()),
    FENIX_PROGRESS_BAR(FenixComponentTypes.FENIX_PROGRESS_BAR.getNameType()),
    FENIX_CHECKBOX_ROW(FenixComponentTypes.FENIX_CHECKBOX_ROW.getNameType()),
    FENIX_ICON_TEXT_BUTTON(FenixComponentTypes.FENIX_ICON_TEXT_BUTTON.getNameType()),
    FENIX_RADIO_BUTTON_ROW(FenixComponentTypes.FENIX_RADIO_BUTTON_ROW.getNameType()),
    FENIX_SWITCH_ROW(FenixComponentTypes.FENIX_SWITCH_ROW.getNameType()),
    FENIX_CHIP(FenixComponentTypes.FENIX_CHIP.getNameType()),
    FENIX_CATEGORY_SELECTOR(FenixComponentTypes.FENIX_CATEGORY_SELECTOR.getNameType()),

    FENIX_VENDOR_CARD(FenixComponentTypes.FENIX_VENDOR_CARD.getNameType()),
    FENIX_VENDOR_ITEM(FenixComponentTypes.FENIX_VENDOR_ITEM.getNameType()),
    FENIX_VENDOR_ITEM_LIST(FenixComponentTypes.FENIX_VENDOR_ITEM_LIST.getNameType()),
    FENIX_VENDOR_PRODUCTS_GALLERY(FenixComponentTypes.FENIX_VENDOR_PRODUCTS_GALLERY.getNameType()),

    FENIX_PRODUCT_CARD_SMALL(FenixComponentTypes.FENIX_PRODUCT_CARD_SMALL.getNameType()),
    FENIX_PRODUCT_CARD_M(FenixComponentTypes.FENIX_PRODUCT_CARD_M.getNameType()),

    FENIX_FOOD_CAROUSEL(FenixComponentTypes.FENIX_FOOD_CAROUSEL.getNameType()),
    FENIX_PRODUCT_CARD_VERTICAL(FenixComponentTypes.FENIX_PRODUCT_CARD_VERTICAL.getNameType()),

    FENIX_SHOP_ENTRY_POINT(FenixComponentTypes.FENIX_SHOP_ENTRY_POINT.getNameType()),
    FENIX_ITEM_REPLACEMENT(FenixComponentTypes.FENIX_ITEM_REPLACEMENT.getNameType()),
    /**
     * Kotlin allows the trailing comma after the last constant, so a new constant can be appended
     * without editing this line.
     */
    FENIX_INPUT(FenixComponentTypes.FENIX_INPUT.getNameType()),
}
