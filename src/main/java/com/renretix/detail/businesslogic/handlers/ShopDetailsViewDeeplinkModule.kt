/*
 * Declares an internal class with no members or behavior.
 */
package com.renretix.detail.businesslogic.handlers

internal class ShopDetailsViewDeeplinkModule
