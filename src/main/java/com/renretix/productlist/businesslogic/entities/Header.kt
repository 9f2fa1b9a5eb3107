/*
 * Holds the display data for a product list header, with id defaulting to null and each text field
 * to String.empty(). The two mutable fields lie outside the constructor, so equals, hashCode and
 * copy ignore them.
 */
package com.renretix.productlist.businesslogic.entities

import com.renretix.models.extensions.empty

data class Header(
    val id: Long? = null,
    val backgroundDesktop: String = String.empty(),
    val backgroundMobile: String = String.empty(),
    val desktopTextColor: String = String.empty(),
    val icon: String = String.empty(),
    val name: String = String.empty(),
    val description: String = String.empty(),
    val mobileTextColor: String = String.empty(),
    val desktopSecondaryTextColor: String = String.empty(),
    val mobileSecondaryTextColor: String = String.empty(),
) {
    var total : Int = 0
    var emptyHeader : Boolean = false

    companion object {
        /**
         * Marks a default Header as empty, because such a header is otherwise equal to any other
         * default one.
         */
        fun factoryEmpty() =
            Header().apply {
                this.emptyHeader = true
            }
    }
}
