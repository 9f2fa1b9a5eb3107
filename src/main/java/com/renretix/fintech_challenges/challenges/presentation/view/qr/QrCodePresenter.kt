/*
 * Turns a QR code supplied as Base64 text into a bitmap and renders it through QrCodeView; the
 * presenter ignores every status event.
 */
package com.renretix.fintech_challenges.challenges.presentation.view.qr

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import com.renretix.fintech_challenges.challenges.presentation.view.ChallengeComponentsEvent
import com.renretix.fintech_challenges.challenges.presentation.viewmodel.ChallengeStatusEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import qrcodes.QrCodeData

class QrCodePresenter(private val data: QrCodeData) : ComponentPresenter {
    override fun handleEvent(event: ChallengeStatusEvent) = Unit

    @Composable
    override fun render(onComponentsEvent: ChallengeComponentsEvent) {
        // Decoding runs on each composition of render, since neither the decoded bytes nor the
        // bitmap is remembered between compositions.
        val base64Img = Base64.decode(data.image.base64, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(base64Img, 0, base64Img.size)

        QrCodeView(bitmap.asImageBitmap())
    }
}
