/*
 * Names the screen a click came from; each value's string equals its constant name.
 */
package com.renretix.shoplist.ui.presenter.tracking

enum class ScreenOriginClick(val origin: String) {
    SHOP_LIST("SHOP_LIST"),
    LAUNCHER("LAUNCHER")
}
