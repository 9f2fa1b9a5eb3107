/*
 * Declares a single query string for types that can be searched.
 */
package com.renretix.shopdetail.adapter

interface Searcheable {
    val query: String
}
