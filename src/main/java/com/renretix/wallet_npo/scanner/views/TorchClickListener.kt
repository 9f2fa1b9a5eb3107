/*
 * Toggles the scanner torch on click, reading the CameraX torch state to pick the opposite state.
 */
package com.renretix.wallet_npo.scanner.views

import android.view.View
import android.widget.ImageView

class TorchClickListener(
    private val activity: BarcodeScannerActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val camera = activity.camera
        val currentTorchState = camera?.cameraInfo?.torchState
        // 1 is TorchState.ON; a missing camera or state counts as off, so the click asks to turn
        // the torch on.
        val isTorchOn = currentTorchState != null && currentTorchState.value == 1
        activity.toggleFlash(view as ImageView, !isTorchOn)
    }
}
