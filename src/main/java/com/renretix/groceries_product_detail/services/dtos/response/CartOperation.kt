package com.renretix.groceries_product_detail.services.dtos.response

import serialization.JsonKey

/**
 * Constants map to the wire strings ADD and UPDATE; other values have no constant.
 */
enum class CartOperation {
    @JsonKey("ADD") ADD,
    @JsonKey("UPDATE") UPDATE,
}
