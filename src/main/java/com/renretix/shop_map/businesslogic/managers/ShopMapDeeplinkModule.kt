/*
 * Declares a class with no body, members or constructor parameters.
 */
package com.renretix.shop_map.businesslogic.managers

class ShopMapDeeplinkModule
