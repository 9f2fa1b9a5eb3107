package com.renretix.checkout_summary.ui.components.modal

/**
 * A modal that a list footer can open; [com.renretix.baseui.components.rendereradapter.RendererAdapter]
 * keeps the one given to setFooterModal with its footer.
 */
interface ModalAction
