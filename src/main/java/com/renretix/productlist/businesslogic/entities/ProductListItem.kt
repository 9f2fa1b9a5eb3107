/*
 * Base for list items, with a mutable card type and a flag that defaults to false.
 */
package com.renretix.productlist.businesslogic.entities

abstract class ProductListItem(var typeOfCard: TypeOfCard) {
    var supportFirstVersion: Boolean = false
}
