package com.renretix.baseui.components.rendereradapter

import com.renretix.checkout_summary.ui.components.modal.ModalAction

/**
 * The last row of a [RendererAdapter]: [LoadingFooterRenderer] shows a progress indicator while
 * [loading] is set and hands a tap on the row to [onClick].
 */
class FooterItemData {
    var loading: Boolean = false
    var model: FooterUiModel? = null
    var modal: ModalAction? = null
    var onClick: (() -> Unit)? = null
    var animate: Boolean = false
    var animated: Boolean = false
}
