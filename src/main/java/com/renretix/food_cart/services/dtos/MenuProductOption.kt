package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * The wire key "options" maps to details; id is the only var and may be reassigned after parsing.
 */
data class MenuProductOption (
    @b_2("id")
    var id : Long? = null,

    @b_2("productOptionGroup")
    val productOptionGroup: Long? = null,

    @b_2("name")
    val name : String? = null,

    @b_2("quantity")
    val quantity : Int? = null,

    @b_2("options")
    val details: List<MenuProductOptionDetail>? = null,

    @b_2("maxQuantity")
    val maxQuantity : Int? = null,

    @b_2("minQuantity")
    val minQuantity : Int? = null,

    @b_2("tags")
    val tags : String? = null,

    @b_2("repeatable")
    val repeatable : Boolean = false
)
