/*
 * Mutable state read by FooterRenderer on each bind; the renderer itself sets loadingMoreItems to
 * true.
 */
package com.renretix.baseui.components.rendereradapter

class FooterUiModel {
    var showError: Boolean = false
    var getErrorLayout: (() -> Int)? = null

    var pagingEnabled: Boolean = false
    var loadingMoreItems: Boolean = false
    var getPagingLayout: (() -> Int)? = null

    var loadMore: (() -> Unit)? = null
}
