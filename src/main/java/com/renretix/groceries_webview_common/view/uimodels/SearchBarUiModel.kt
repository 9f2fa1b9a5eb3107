/*
 * Search bar state: focusOn can change later, enableAutoSearch is fixed at construction.
 */
package com.renretix.groceries_webview_common.view.uimodels

class SearchBarUiModel(
        var focusOn: Boolean = false,
        val enableAutoSearch: Boolean = false)
