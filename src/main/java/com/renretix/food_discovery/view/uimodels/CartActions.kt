package com.renretix.food_discovery.view.uimodels

/** What the screen does when the pre-search says whether its cart is to be shown. */
class CartActions(val onShowCart: (Boolean) -> Unit = {})
