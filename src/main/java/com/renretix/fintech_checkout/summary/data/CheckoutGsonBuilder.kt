/*
 * Builds a Gson that maps camelCase fields to snake_case JSON names, e.g. cartId to cart_id; each
 * read makes a new instance.
 */
package com.renretix.fintech_checkout.summary.data

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object CheckoutGsonBuilder {
    val builder: Gson
        get() = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
}
