/*
 * Lists where a shown message appeared; toString() returns the lowercase value.
 */
package com.renretix.detail.entities.tracking

enum class ShownMessageOrigin(val value: String) {
    HEADER("header"),
    TOAST("toast"),
    CELL("cell");

    override fun toString() = value
}
