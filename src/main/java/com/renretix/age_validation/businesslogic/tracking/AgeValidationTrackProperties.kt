package com.renretix.age_validation.businesslogic.tracking

/**
 * Lists the property keys attached to age-validation modal tracking events, such as modal type and
 * shop id.
 */
internal enum class AgeValidationTrackProperties(property: String) {
    MODAL_TYPE("modalType"),
    ACTION("action"),
    CLICK_LOCATION("clickLocation"),
    SHOP_ID("shopId")
}
