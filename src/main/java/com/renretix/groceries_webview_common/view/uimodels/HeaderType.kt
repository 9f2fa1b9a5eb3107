/*
 * Lists the two header kinds: one without a title, and the default one.
 */
package com.renretix.groceries_webview_common.view.uimodels

enum class HeaderType {
    TitleLessHeader,
    DefaultHeader
}
