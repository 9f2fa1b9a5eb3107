package com.renretix.cart_client.services.dtos

import com.renretix.cart_client.businesslogic.models.SummaryId
import com.renretix.cart_client.businesslogic.models.SummaryTag
import qm.JsonName

/**
 * Every field is nullable, so a partial summary entry still parses; consumers must handle absent
 * values.
 */
internal data class SummaryDTO(
    @JsonName("id")
    val id: SummaryId?,
    @JsonName("price")
    val price: PriceDTO?,
    @JsonName("tag")
    val tag: SummaryTag?,
    @JsonName("order")
    val order: Int?,
    @JsonName("name")
    val name: String?,
)
