/*
 * Shows a dialog asking whether the user is an adult. A yes answer is saved through the binary
 * validator, every open and close is reported to the tracking manager, and the answer is passed to
 * a caller-set callback. showModal sets the subtitle, shows the dialog and tracks the open,
 * including the shop id when one is given. A button tap tracks a submit close, marks the close as
 * internal, cancels the dialog and then invokes the callback. The dismiss listener uses that mark
 * to tell button closes from outside closes, and clears it after each dismiss.
 */
package com.renretix.age_validation.view.customviews

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.age_validation.businesslogic.managers.AgeValidatorBinary
import com.renretix.age_validation.businesslogic.tracking.AgeValidationTrackingManager
import com.renretix.agevalidation.AgeValidationTrackingType
import com.renretix.age_validation.databinding.AvAgeValidationLayoutBinaryBinding

internal class AgeValidationBinaryModal constructor(
    context: Context,
    private val ageValidatorBinary: AgeValidatorBinary,
    private val ageValidationTrackingManager: AgeValidationTrackingManager,
) : FrameLayout(context), AgeValidationModal {

    /**
     * Inflated without attaching to this FrameLayout, because the dialog takes the binding's root
     * as its content view.
     */
    private var binding = AvAgeValidationLayoutBinaryBinding.inflate(
        LayoutInflater.from(context),
        this,
        false,
    )
    /**
     * Set just before a button-driven cancel so the dismiss listener skips the outside-close
     * event.
     */
    private var closingDialogInside: Boolean = false
    /**
     * Defaults to a no-op, so answers given before setAgeValidationCallback is called reach no
     * caller.
     */
    private var ageValidateCallback: (Boolean) -> Unit = {}
    private var dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .create().also { dialog ->
            dialog.setOnDismissListener {
                if (!closingDialogInside) {
                    ageValidationTrackingManager.trackModalClosed(
                        AgeValidationTrackingType.CLOSE.value,
                        AgeValidationTrackingType.OUTSIDE.value,
                    )
                }
                closingDialogInside = false
            }
        }

    init {
        binding.buttonAdult.setOnClickListener { validateDate(true) }
        binding.buttonNoAdult.setOnClickListener { validateDate(false) }
    }

    private fun validateDate(isAdult: Boolean) {
        when (isAdult) {
            true -> {
                // Only a yes answer is persisted; a no answer is tracked and passed to the
                // callback but not saved.
                ageValidatorBinary.saveBinaryValidation()
                ageValidationTrackingManager.trackModalClosed(
                    AgeValidationTrackingType.COMPLETED_ADULT.value,
                    AgeValidationTrackingType.SUBMIT.value,
                )
            }
            else -> {
                ageValidationTrackingManager.trackModalClosed(
                    AgeValidationTrackingType.COMPLETED_UNDERAGE.value,
                    AgeValidationTrackingType.SUBMIT.value,
                )
            }
        }
        closingDialogInside = true
        // Cancelling dismisses the dialog, which fires the dismiss listener that reads the flag
        // set above.
        dialog.cancel()
        // The callback receives the raw answer, including false, after the dialog has been
        // cancelled.
        ageValidateCallback.invoke(isAdult)
    }

    override fun setAgeValidationCallback(callback: (Boolean) -> Unit) {
        this.ageValidateCallback = callback
    }

    override fun showModal(
        subtitle: String,
        shopId: Long?,
        origin: String,
    ) {
        // A null shopId falls through to the private overload, which tracks the open without a
        // shop id.
        shopId?.apply {
            binding.textViewSubtitle.setText(subtitle)
            dialog.show()
            ageValidationTrackingManager.trackModalOpenedWithShopId(
                shopId,
                origin,
            )
        } ?: run {
            showModal(subtitle, origin)
        }
    }

    private fun showModal(
        subtitle: String,
        originScreen: String,
    ) {
        binding.textViewSubtitle.setText(subtitle)
        dialog.show()
        ageValidationTrackingManager.trackModalOpened(originScreen)
    }
}
