/*
 * Pairs an occupation id with its text; toString returns only that text.
 */
package com.renretix.wallet.domain.entities

data class Occupation(val id: Int, val value: String) {
    override fun toString(): String {
        return value
    }
}
