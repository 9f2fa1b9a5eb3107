package com.renretix.pharma_product_detail.services.dtos

import kl.b_2

enum class UpsertResult {
    /**
     * Each constant is tagged with its exact wire value.
     */
    @b_2("SUCCESS")
    SUCCESS,

    @b_2("ERROR")
    ERROR
}
