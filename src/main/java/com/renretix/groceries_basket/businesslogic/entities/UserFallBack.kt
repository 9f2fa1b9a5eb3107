/*
 * Fallback kinds, each tied to a string label, from modal error and toasts to NONE.
 */
package com.renretix.groceries_basket.businesslogic.entities

enum class UserFallBack(val value: String) {
    MODAL_ERROR("ModalError"),
    TOAST_WARNING("ToastWarning"),
    TOAST_ERROR("ToastError"),
    XSELL_EMPTY("xSellEmpty"),
    PLACEHOLDER("Placeholder"),
    OTHER_CARTGUID_OBTAINED("OtherCartGuidIsObtained"),
    NONE("None")
}
