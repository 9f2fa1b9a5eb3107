/*
 * A ProductCardListener whose onAction does nothing, used as the fallback listener.
 */
package com.renretix.fenix_bdui.v2.stateholders.productcard

class NoOpProductCardListener : ProductCardListener {
    override fun onAction() {
        // NO OP
    }
}
