package com.renretix.wallet_npo.infraestructure

import android.content.Context
import com.renretix.commons.flows.NpoFlows
import com.renretix.wallet_npo.scanner.views.BarcodeScannerActivity

/**
 * Opens the wallet NPO screens for other modules: the QR scanner that confirms an order's delivery.
 */
internal class NpoFlowsImpl : NpoFlows {

    override fun goToQrScanner(source: Context, origin: String, orderId: Long) {
        source.startActivity(BarcodeScannerActivity.getIntent(source, origin, orderId))
    }
}
