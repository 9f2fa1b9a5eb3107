/*
 * Card sizes that the shop card renderer and factory choose between.
 */
package com.renretix.home.ui.component.shopcategory

enum class TypeOfCard {
    DEFAULT, SMALL
}
