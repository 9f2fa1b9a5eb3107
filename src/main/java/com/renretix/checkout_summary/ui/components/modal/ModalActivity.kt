/*
 * Shows a modal described by a serialized DTO in the launching intent and returns the user's
 * chosen actions as the activity result. onCreate fixes the orientation, reads the MODAL_DATA
 * extra and maps each optional button into a ButtonComponentDto. It then renders SummaryModal in
 * the Fenix theme. Either button callback puts its actions under "SUMMARY_ACTIONS" with RESULT_OK
 * and closes the screen. A missing or wrong-typed extra ends the activity with RESULT_CANCELED and
 * nothing drawn.
 */
package com.renretix.checkout_summary.ui.components.modal

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Surface
import com.renretix.checkout_summary.data.model.action.open_modal.ActionOpenModal
import com.renretix.checkout_summary.data.model.action.open_modal.ActionOpenModalDataDto
import com.renretix.checkout_summary.data.model.common.ButtonComponentDataDto
import com.renretix.checkout_summary.data.model.common.ButtonComponentDto
import com.renretix.checkout_summary.ui.components.base.ActionList
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

internal class ModalActivity : BaseActivity() {

    @SuppressLint("SourceLockedOrientationActivity")
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On every SDK except 26 (O) the screen is held in portrait; on 26 the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The safe cast gives null both when the extra is absent and when it holds another type,
        // and both cases take the cancel path below.
        val modalDTO =
            intent.getSerializableExtra(MODAL_DATA) as? ActionOpenModalDataDto

        modalDTO?.let {
            // A null primary or secondary button in the DTO stays null here.
            val modal = ActionOpenModal(
                title = modalDTO.title,
                message = modalDTO.message,
                primaryButton = modalDTO.primaryButton?.run {
                    // Inside run, text and actions refer to the source button's own fields.
                    ButtonComponentDto(
                        data = ButtonComponentDataDto(
                            text = text,
                            actions = actions
                        )
                    )
                },
                secondaryButton = modalDTO.secondaryButton?.run {
                    ButtonComponentDto(
                        data = ButtonComponentDataDto(
                            text = text,
                            actions = actions
                        )
                    )
                },
                onCancel = modalDTO.onCancel
            )
            setContent {
                FenixTheme {
                    Surface {
                        SummaryModal(
                            modal,
                            { actions ->
                                setResult(RESULT_OK, Intent().apply {
                                    // The actions are wrapped in ActionList so the list travels as
                                    // one extra, and the caller reads it back by this key.
                                    putExtra("SUMMARY_ACTIONS", ActionList(actions))
                                })
                                finish()
                            },
                            { actions ->
                                setResult(RESULT_OK, Intent().apply {
                                    putExtra("SUMMARY_ACTIONS", ActionList(actions))
                                })
                                finish()
                            }
                        )
                    }
                }
            }
        } ?: run {
            // The cancel result is set before finish so the caller gets RESULT_CANCELED and no
            // action list.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        /**
         * Callers must put an ActionOpenModalDataDto under this key before starting the activity.
         */
        const val MODAL_DATA = "MODAL_DATA"
    }
}
