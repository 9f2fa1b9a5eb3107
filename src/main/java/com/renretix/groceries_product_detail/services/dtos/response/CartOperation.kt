/*
 * Lists the two cart operations, ADD and UPDATE, each serialized under its own name.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

enum class CartOperation {
    @SerializedName("ADD") ADD,
    @SerializedName("UPDATE") UPDATE,
}
