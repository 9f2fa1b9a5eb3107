/*
 * Shows a birthday-entry dialog for age validation and reports the result. The view inflates its
 * layout into itself, wraps itself in an AlertDialog, and masks typed input with DATE_MASK.
 * showModal sets the subtitle, shows the dialog, focuses the field, opens the keyboard and logs a
 * modal-loaded event. The accept button checks the date against the state's year range and the
 * current time, stores it on the session, and passes the state's adult result to the injected
 * listener and the callback before cancelling the dialog. The closingDialogInside flag lets the
 * dismiss listener tell a submission apart from any other close.
 */
package com.renretix.agevalidation

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.renretix.R
import com.renretix.agevalidation.AgeValidationTrackingType.CLOSE
import com.renretix.agevalidation.AgeValidationTrackingType.COMPLETED_ADULT
import com.renretix.agevalidation.AgeValidationTrackingType.COMPLETED_UNDERAGE
import com.renretix.agevalidation.AgeValidationTrackingType.OUTSIDE
import com.renretix.agevalidation.AgeValidationTrackingType.SUBMIT
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.baseui.components.views.edittext.mask_watcher.MaskCallback
import com.renretix.baseui.components.views.edittext.mask_watcher.MaskWatcher
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.views.PeyaButton
import com.renretix.detail.entities.ui.AgeValidationListener
import com.renretix.detail.services.repositories.AgeValidationStorage
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler
import com.renretix.models.models.Session
import com.renretix.utils.toDDMMYYYY
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AgeValidationBirthday(context: Context, var session: Session, val state: AgeValidationStateBirthday, private val harmonization: Boolean = false) : FrameLayout(context), MaskCallback, BasicAgeValidation, KoinComponent {

    private var ageValidateCallback: AgeValidateCallback? = null
    /**
     * Set to true just before dialog.cancel() in validateDate; the dismiss listener reads it and
     * then resets it to false, so each dismissal is judged on its own.
     */
    private var closingDialogInside = false
    /**
     * Chooses which modal name trackModalOpened logs; only the Int-subtitle showModal reads it.
     */
    private var repeatOrder: Boolean = false

    private val ageValidationListener: AgeValidationListener by inject()
    private val ageValidationStorage: AgeValidationStorage by inject()

    private var view: View
    private var dialog: AlertDialog

    /**
     * These getters call findViewById on every access and depend on init having inflated the
     * layout into this FrameLayout first.
     */
    private val edittext: LabeledEditText get() = findViewById(R.id.edittext)
    private val buttonAccept: PeyaButton get() = findViewById(R.id.buttonAccept)
    private val textViewTitle: TextView get() = findViewById(R.id.textViewTitle)
    private val textViewSubtitle: TextView get() = findViewById(R.id.textViewSubtitle)

    init {
        // Because this is passed as the root, the layout is attached to this frame and the
        // returned view is this FrameLayout, which then becomes the dialog's content.
        view = inflate(context, R.layout.age_validation_layout, this)
        edittext.setInputType(InputType.TYPE_CLASS_DATETIME)
        // MaskWatcher calls back into onTextChanged on this instance.
        edittext.addTextChangedListener(MaskWatcher(DATE_MASK, this))
        buttonAccept.setOnClickListener { validateDate() }
        dialog = AlertDialog.Builder(context)
                .setView(view)
                .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setOnDismissListener {
            // Only a dismissal not triggered by a valid submission counts as closing from outside
            if (!closingDialogInside) {
                trackModalClosed(CLOSE.value, OUTSIDE.value)
                closeKeyboard(edittext.editText)
            }
            closingDialogInside = false
        }
        if (harmonization) {
            textViewTitle.setTextAppearance(context, R.style.GroceriesSegmaCenter20PxMedium)
            textViewSubtitle.setTextAppearance(context, R.style.GroceriesSegmaCenter14PxRegular)
            buttonAccept.setTextAppearance(context, R.style.GroceriesPeyaButtonSmallSegmaCenter14PxBold)
        }
        // The button stays disabled until onTextChanged sees ten characters.
        buttonAccept.isEnabled = false
    }

    private fun closeKeyboard(editText: TextInputEditText) {
        KeyboardUtils.closeKeyboardSpecificEditText(editText)
    }

    private fun showKeyboard() {
        KeyboardUtils.openKeyboard(context)
    }

    private fun trackModalClosed(action: String, clickLocation: String) {
        ModalsGTMHandler.getInstance().modalClosedEvent(
            AgeValidationTrackingType.AGE_VALIDATION.value,
            action,
            clickLocation
        )
    }

    private fun trackModalOpened() {
        if (repeatOrder) {
            ModalsGTMHandler.getInstance().modalLoadedEvent(
                AgeValidationTrackingType.REPEAT.value
            )
        } else {
            ModalsGTMHandler.getInstance().modalLoadedEvent(
                AgeValidationTrackingType.AGE_VALIDATION.value
            )
        }
    }

    private fun trackModalOpenedWithShopId(shopId: Long?) {
        ModalsGTMHandler.getInstance().modalLoadedEvent(
            AgeValidationTrackingType.AGE_VALIDATION.value,
            shopId
        )
    }

    /**
     * Empty text shows birthday_empty. Text that fails validateString, or that throws, shows
     * birthday_error. On success the steps run in this order: tracking, setting the flag, the
     * listener, cancel, and then the callback.
     */
    private fun validateDate() {
        val finalDate = edittext.text.toString()
        if (finalDate.isEmpty()) {
            edittext.setErrorMessage(context.resources.getString(R.string.birthday_empty).toString())
        } else {
            try {
                if (validateString(finalDate)) {
                    val date = finalDate.toDDMMYYYY()
                    session.userBirthday = date
                    // The adult decision comes from state.isAdultUser(), not from the date parsed
                    // here, and it is asked again for the listener and the callback.
                    if (state.isAdultUser()) {
                        trackModalClosed(COMPLETED_ADULT.value, SUBMIT.value)
                    } else {
                        trackModalClosed(COMPLETED_UNDERAGE.value, SUBMIT.value)
                    }
                    // This must be set before cancel(), because cancelling leads to the dismiss
                    // listener, which would otherwise log an outside close.
                    closingDialogInside = true
                    closeKeyboard(edittext.editText)
                    ageValidationListener.updateAgeValidationValue(state.isAdultUser())
                    dialog.cancel()
                    ageValidateCallback?.onAcceptAgeDateClicked(state.isAdultUser())
                } else {
                    edittext.setErrorMessage(context.resources.getString(R.string.birthday_error).toString())
                }
            } catch (e: Exception) {
                edittext.setErrorMessage(context.resources.getString(R.string.birthday_error).toString())
            }
        }
    }

    // Valid when the year lies within the state's range and the date is not in the future
    private fun validateString(dateStr: String?): Boolean {
        try {
            val calendar = Calendar.getInstance()
            val date = dateStr?.toDDMMYYYY()
            if (date != null) {
                calendar.time = date
                val year = calendar.get(Calendar.YEAR)
                val maximumYear = state.currentYear
                val minimumYear = state.minimumYear
                // With a range of 1900 to currentYear, 31/12/1899 fails on the year check. A later
                // day in the current year passes the year check but fails against Date().time.
                return minimumYear <= year && year <= maximumYear && date.time <= Date().time
            }
            // A null dateStr or a null parse result also counts as invalid.
            return false
        } catch (e: ParseException) {
            return false
        }
    }

    override fun onTextChanged() {
        // Clears any error shown by a previous validateDate on each edit.
        edittext.setNeutralMessage(null)
        // Ten is the full length of DATE_MASK. The !! assumes the field's text is never null.
        buttonAccept.isEnabled = edittext.text!!.length == 10
    }

    override fun setCallback(callback: AgeValidateCallback) {
        this.ageValidateCallback = callback
    }

    override fun setFromRepeatOrder(fromRepeatOrder: Boolean) {
        repeatOrder = fromRepeatOrder
    }

    override fun showModal(@StringRes subtitle: Int) {
        // Only this overload uses repeatOrder for tracking; the shopId overloads always log
        // AGE_VALIDATION together with the shop id.
        view.findViewById<TextView>(R.id.textViewSubtitle).setText(subtitle)
        dialog.show()
        edittext.requestFocus()
        showKeyboard()
        trackModalOpened()
    }

    override fun showModal(subtitle: Int, shopId: Long?) {
        // When shopId is null, nothing happens and no dialog is shown.
        shopId?.let {
            val subtitleString = context.getString(subtitle)
            showModal(subtitleString, it)
        }
    }

    override fun showModal(subtitle: String, shopId: Long) {
        view.findViewById<TextView>(R.id.textViewSubtitle).text = subtitle
        dialog.show()
        edittext.requestFocus()
        showKeyboard()
        trackModalOpenedWithShopId(shopId)
    }

    companion object {
        /**
         * Its ten characters set the length that onTextChanged requires before accept is enabled.
         */
        const val DATE_MASK = "##/##/####"
    }
}
