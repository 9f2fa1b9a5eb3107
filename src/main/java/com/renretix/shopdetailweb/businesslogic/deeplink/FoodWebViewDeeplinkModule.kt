/*
 * Declares an empty internal class that holds no members, state or behavior.
 */
package com.renretix.shopdetailweb.businesslogic.deeplink

internal class FoodWebViewDeeplinkModule
