/*
 * Two singleton actions, Filtering and Searching, so when checks can be exhaustive.
 */
package com.renretix.shoplist.view.uimodels

sealed class LegacyShopListAction {
    object Filtering : LegacyShopListAction()
    object Searching : LegacyShopListAction()
}
