/*
 * Sealed choice between plain text, and text with an optional tag.
 */
package com.renretix.fenix.organisms

sealed class ItemCartTopInfo {
    data class Quiet(val text: String) : ItemCartTopInfo()
    data class DealsAndDiscount(val text: String, val tag: String?) : ItemCartTopInfo()
}
