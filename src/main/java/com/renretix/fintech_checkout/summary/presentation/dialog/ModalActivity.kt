/*
 * Shows a modal described by a DTO as its own activity and reports the user's choice back through
 * the activity result. onCreate reads the DTO from the launching intent, maps it to an
 * ActionOpenModal and renders it with SummaryModal inside the theme. Each button callback puts its
 * action list into the result intent and finishes. If the extra is missing or of another type,
 * nothing is rendered and the activity finishes at once with RESULT_CANCELED.
 */
package com.renretix.fintech_checkout.summary.presentation.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Surface
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionOpenModalDataDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionList
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.open_modal.ActionOpenModal
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.ButtonItemActionDto
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModalActivity : Hilt_ModalActivity() {
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26 (Android O), where the orientation
        // request is skipped.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Stays false unless the DTO was mapped, and is checked after the mapping so a missing
        // modal ends the activity instead of leaving it open.
        var onModalRendered = false
        // The safe cast gives null both when the extra is missing and when it holds another
        // Serializable type, and both cases lead to cancellation.
        val actionModalData = intent.getSerializableExtra(MODAL_DATA) as? ActionOpenModalDataDto
        val actionOpenModal = actionModalData?.run {
            // The primary button is always built, even when the DTO has none (a missing one becomes
            // one with empty text and null actions); a missing secondary button stays null, so the
            // modal shows none.
            ActionOpenModal(
                title = title,
                message = message,
                primaryButton = ButtonItemActionDto(
                    text = primaryButton?.title.orEmpty(),
                    actions = primaryButton?.actions,
                    style = primaryButton?.style,
                ),
                secondaryButton = secondaryButton?.let {
                    ButtonItemActionDto(
                        text = it.title.orEmpty(),
                        actions = it.actions,
                        style = it.style,
                    )
                },
                onCancel = onCancel
            )
        }
        actionOpenModal?.let { modalData ->
            onModalRendered = true
            setContent {
                FenixTheme {
                    Surface {
                        SummaryModal(
                            actionOpenModal = modalData,
                            primaryButtonClick = { actions ->
                                setResult(Activity.RESULT_OK, Intent().apply {
                                    // Callers read the chosen actions back under this key. Both
                                    // buttons return RESULT_OK, so the caller can tell them apart
                                    // only by the actions carried.
                                    putExtra("SUMMARY_ACTIONS", ActionList(actions))
                                })
                                finish()
                            },
                            secondaryButtonClick = { actions ->
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent().apply {
                                        putExtra("SUMMARY_ACTIONS", ActionList(actions))
                                    }
                                )
                                finish()
                            },
                        )
                    }
                }
            }
        }
        // Without this branch, an activity started with no usable data would stay open with no
        // content.
        if (!onModalRendered) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        /**
         * Intent extra key under which the launcher must put an ActionOpenModalDataDto.
         */
        const val MODAL_DATA = "MODAL_DATA"
    }
}
