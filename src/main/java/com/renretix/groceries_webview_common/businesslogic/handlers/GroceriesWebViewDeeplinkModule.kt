/*
 * Declares an internal class with no body, members or behaviour.
 */
package com.renretix.groceries_webview_common.businesslogic.handlers

internal class GroceriesWebViewDeeplinkModule
