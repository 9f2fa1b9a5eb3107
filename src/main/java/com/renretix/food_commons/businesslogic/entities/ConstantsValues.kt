/*
 * Groups shared string constants: a toast type key with one value for it, an event name for a
 * shown toast, and two error labels.
 */
package com.renretix.food_commons.businesslogic.entities

object ConstantsValues {
    const val TOAST_TYPE = "toastType"
    const val TOAST_TYPE_VALUE = "product_config_failed"
    const val EVENT_TOAST_SHOWN = "toast.shown"

    const val MULTIPLE_ERROR = "multiple_error"
    const val SIMPLE_ERROR = "simple_error"
}
