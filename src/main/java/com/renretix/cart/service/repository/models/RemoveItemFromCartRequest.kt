package com.renretix.cart.service.repository.models

import json.JsonField

/**
 * Defaults to an empty list, which serializes as a request removing nothing.
 */
data class RemoveItemFromCartRequest(
        @field:JsonField("guids")
        var guids: List<String> = emptyList()

)
