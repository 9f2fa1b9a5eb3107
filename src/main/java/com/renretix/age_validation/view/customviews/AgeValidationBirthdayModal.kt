/*
 * Shows a dialog that asks for a birthday typed through a ##/##/#### mask, checks the date, stores
 * it through AgeValidatorBirthday and reports whether the user is adult. The accept button is
 * enabled only once the masked text is complete. Pressing it runs validateDate, which parses and
 * range-checks the text, saves it, tracks the outcome, closes the dialog and passes the adult flag
 * to the callback. The closingDialogInside flag is shared between validateDate and the dismiss
 * listener, so a close caused by a submit is not also tracked as a close from outside.
 * setAgeValidationCallback must be called before the user submits, or the result goes to a no-op.
 */
package com.renretix.age_validation.view.customviews

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.renretix.age_validation.R
import com.renretix.age_validation.businesslogic.managers.AgeValidatorBirthday
import com.renretix.age_validation.businesslogic.tracking.AgeValidationTrackingManager
import com.renretix.agevalidation.AgeValidationTrackingType
import com.renretix.age_validation.databinding.AvAgeValidationLayoutBinding
import com.renretix.age_validation.utils.toDDMMYYYY
import com.renretix.baseui.components.views.edittext.mask_watcher.MaskCallback
import com.renretix.baseui.components.views.edittext.mask_watcher.MaskWatcher
import com.renretix.baseui.utils.KeyboardUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date

internal class AgeValidationBirthdayModal(
    context: Context,
    private val ageValidatorBirthday: AgeValidatorBirthday,
    private val ageValidationTrackingManager: AgeValidationTrackingManager,
) : FrameLayout(context), AgeValidationModal, MaskCallback {

    private var binding = AvAgeValidationLayoutBinding
        .inflate(LayoutInflater.from(context), this, false)

    /**
     * This is a no-op until setAgeValidationCallback replaces it, so any result produced before
     * then is dropped.
     */
    private var ageValidateCallback: (Boolean) -> Unit = {}
    /**
     * This is the lowest birth year that validateString accepts; a date in 1899 is rejected.
     */
    private var minimumYear = 1900

    /**
     * validateDate sets this just before it cancels the dialog, and the dismiss listener resets it
     * after every dismissal, so it only covers one close.
     */
    private var closingDialogInside = false

    private var dialog: AlertDialog

    init {
        binding.edittext.inputType = InputType.TYPE_CLASS_DATETIME
        binding.edittext.addTextChangedListener(MaskWatcher(DATE_MASK, this))

        dialog = AlertDialog
            .Builder(context)
            .setView(binding.root)
            .create()

        dialog.setOnDismissListener {
            // Cancelling also runs this listener; the flag keeps a successful submit from being
            // tracked a second time as a close from outside.
            if (!closingDialogInside) {
                ageValidationTrackingManager.trackModalClosed(
                    AgeValidationTrackingType.CLOSE.value,
                    AgeValidationTrackingType.OUTSIDE.value
                )
                closeKeyboard(binding.edittext.editText)
            }
            closingDialogInside = false
        }

        binding.buttonAccept.setOnClickListener { validateDate() }
        // The button starts disabled; onTextChanged enables it once the mask is filled.
        binding.buttonAccept.isEnabled = false
    }

    private fun closeKeyboard(editText: TextInputEditText) {
        KeyboardUtils.closeKeyboardSpecificEditText(editText)
    }

    private fun showKeyboard() {
        KeyboardUtils.openKeyboard(context)
    }

    private fun validateDate() {
        val birthday = binding.edittext.text.toString()
        if (birthday.isEmpty()) {
            binding.edittext.setErrorMessage(context.resources.getString(R.string.birthday_empty))
        } else {
            try {
                if (validateString(birthday)) {
                    ageValidatorBirthday.saveBirthdayValidation(birthday)
                    if (ageValidatorBirthday.isAdultUser()) {
                        ageValidationTrackingManager.trackModalClosed(
                            AgeValidationTrackingType.COMPLETED_ADULT.value,
                            AgeValidationTrackingType.SUBMIT.value
                        )
                    } else {
                        ageValidationTrackingManager.trackModalClosed(
                            AgeValidationTrackingType.COMPLETED_UNDERAGE.value,
                            AgeValidationTrackingType.SUBMIT.value
                        )
                    }
                    // This must be set before cancel, because cancelling runs the dismiss
                    // listener, which reads the flag and then clears it.
                    closingDialogInside = true
                    closeKeyboard(binding.edittext.editText)
                    dialog.cancel()
                    // isAdultUser is asked again here, after the dialog has closed, for the value
                    // handed to the callback.
                    ageValidateCallback(ageValidatorBirthday.isAdultUser())
                } else {
                    binding.edittext.setErrorMessage(context.resources.getString(R.string.av_birthday_error))
                }
            } catch (e: Exception) {
                binding.edittext.setErrorMessage(context.resources.getString(R.string.av_birthday_error))
            }
        }
    }

    private fun validateString(dateString: String): Boolean {
        try {
            val calendar = Calendar.getInstance()
            // A null result from toDDMMYYYY skips this block and falls through to return false. An
            // accepted date needs a year of at least minimumYear and a time not later than now.
            // For example, 01/01/1899 fails on the year, and tomorrow's date fails on the time
            // check.
            dateString.toDDMMYYYY()?.let { date ->
                calendar.time = date
                val year = calendar.get(Calendar.YEAR)
                val yearValid =
                    year <= calendar.get(Calendar.YEAR) && minimumYear <= year
                val nowDate = Date()
                return yearValid && date.time <= nowDate.time
            }
        } catch (e: ParseException) {
            return false
        }
        return false
    }

    override fun setAgeValidationCallback(callback: (Boolean) -> Unit) {
        ageValidateCallback = callback
    }

    override fun showModal(subtitle: String, shopId: Long?, origin: String) {
        // With a shop id, the opening is tracked with that id; without one, the private overload
        // tracks it by origin alone.
        shopId?.let {
            binding.textViewSubtitle.text = subtitle
            dialog.show()
            // Focus and the keyboard are requested after show so the user can type at once.
            binding.edittext.requestFocus()
            showKeyboard()
            ageValidationTrackingManager.trackModalOpenedWithShopId(it, origin)
        } ?: run {
            showModal(subtitle, origin)
        }
    }

    private fun showModal(subtitle: String, origin: String) {
        binding.textViewSubtitle.text = subtitle
        dialog.show()
        binding.edittext.requestFocus()
        showKeyboard()
        ageValidationTrackingManager.trackModalOpened(origin)
    }

    // region MaskCallback
    override fun onTextChanged() {
        binding.edittext.setNeutralMessage(null)
        // 10 is the length of a complete DATE_MASK text, for example 01/02/2000.
        binding.buttonAccept.isEnabled = binding.edittext.getText().length == 10
    }
    // endregion

    companion object {
        const val DATE_MASK = "##/##/####"
    }
}
