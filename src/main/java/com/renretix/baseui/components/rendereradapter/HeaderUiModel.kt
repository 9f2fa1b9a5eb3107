/*
 * HeaderRenderer calls getLayout on every bind to get the header view.
 */
package com.renretix.baseui.components.rendereradapter

import android.view.View

class HeaderUiModel {
    var getLayout: (() -> View)? = null
}
