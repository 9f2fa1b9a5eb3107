/*
 * Defines the shoplist origin constant, which Java callers reach through the PickUpCardUiModelKt
 * class.
 */
@file:JvmName("PickUpCardUiModelKt")

package com.renretix.shoplist.view.uimodels

const val SHOP_LIST_ORIGIN = "shoplist"
