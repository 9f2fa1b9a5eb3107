package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Every field but the two flags is nullable and defaults to null; repeatable and requiresAgeCheck
 * default to false.
 */
data class MenuProductOptionDetail (
    @b_2("id")
    val id : Long? = null,

    @b_2("productOption")
    val productOption: Long? = null,

    @b_2("index")
    val index : Long? = null,

    @b_2("name")
    val name : String? = null,

    @b_2("amount")
    val amount : Double? = null,

    @b_2("modifiesPrice")
    val modifiesPrice : Boolean? = null,

    @b_2("description")
    val description : String? = null,

    @b_2("tags")
    val tags : String? = null,

    @b_2("weight")
    val weight : Double? = null,

    @b_2("maxQuantity")
    val maxQuantity : Int? = null,

    @b_2("repeatable")
    val repeatable : Boolean = false,

    @b_2("requiresAgeCheck")
    val requiresAgeCheck: Boolean = false
)
