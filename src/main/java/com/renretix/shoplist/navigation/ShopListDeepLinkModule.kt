/*
 * Declares an empty class with no members in the shop list navigation package.
 */
package com.renretix.shoplist.navigation

class ShopListDeepLinkModule
