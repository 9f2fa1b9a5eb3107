/*
 * Lists seven fallback kinds, each with a string value spelled differently from its constant, for
 * example XSELL_EMPTY with "xSellEmpty".
 */
package com.renretix.groceries_oneclick.businesslogic.entities

enum class UserFallBack(val value: String) {
    MODAL_ERROR("ModalError"),
    TOAST_WARNING("ToastWarning"),
    TOAST_ERROR("ToastError"),
    XSELL_EMPTY("xSellEmpty"),
    PLACEHOLDER("Placeholder"),
    OTHER_CARTGUID_OBTAINED("OtherCartGuidIsObtained"),
    NONE("None")
}
