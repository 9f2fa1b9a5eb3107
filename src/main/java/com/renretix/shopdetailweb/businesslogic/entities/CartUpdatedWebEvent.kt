/*
 * Wraps a Detail, which defaults to Detail(), so callers may omit it.
 */
package com.renretix.shopdetailweb.businesslogic.entities

data class CartUpdatedWebEvent(
    val detail: Detail = Detail()
)
