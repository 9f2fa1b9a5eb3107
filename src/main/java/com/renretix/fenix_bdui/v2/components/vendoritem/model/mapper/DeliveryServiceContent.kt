/*
 * Lists delivery-service content kinds. Each kind carries the raw spellings it accepts, and the
 * PLUS kinds also accept hyphenated and joined forms.
 */
package com.renretix.fenix_bdui.v2.components.vendoritem.model.mapper

enum class DeliveryServiceContent(
    vararg val variants: String,
) {
    DISCOUNT("DISCOUNT"),
    PLUS_DISCOUNT("PLUS_DISCOUNT", "PLUS-DISCOUNT", "PLUSDISCOUNT"),
    FREE("FREE"),
    PLUS_FREE("PLUS_FREE", "PLUS-FREE", "PLUSFREE"),
    VARIABLE("VARIABLE"),
    DEFAULT("DEFAULT"),
    ;

    companion object
}
