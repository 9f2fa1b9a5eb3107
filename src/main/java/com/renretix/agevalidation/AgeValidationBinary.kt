/*
 * Shows an age-confirmation modal with an adult button and a not-adult button, inside an
 * AlertDialog whose content is this layout. A caller sets the callback and the repeat-order flag,
 * then calls a showModal overload, which sets the subtitle, shows the dialog and logs a load
 * event. A button tap runs validateDate, which stores the answer in the session, notifies the
 * injected listener, logs a completion event, closes the dialog and then calls the callback. The
 * closingDialogInside flag is shared with the dismiss listener so that closes not caused by a
 * button are logged as outside closes.
 */
package com.renretix.agevalidation

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.renretix.R
import com.renretix.baseui.views.PeyaButton
import com.renretix.core.extensions.dpToPx
import com.renretix.detail.entities.ui.AgeValidationListener
import com.renretix.detail.services.repositories.AgeValidationStorage
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler
import com.renretix.models.models.Session

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AgeValidationBinary(context: Context,
                          val session: Session,
                          val state: AgeValidationStateBinary,
                          private val harmonization: Boolean = false
) : FrameLayout(context), BasicAgeValidation, KoinComponent {

    private val ageValidationListener by inject<AgeValidationListener>()
    private val ageValidationStorage by inject<AgeValidationStorage>()
    private val view: View
    private var ageValidateCallback: AgeValidateCallback? = null
    /**
     * True only between a button-driven cancel and the dismiss listener that resets it, so a
     * submit is not also logged as an outside close.
     */
    private var closingDialogInside = false
    private var adultUser: Boolean? = null
    private val dialog: AlertDialog
    private var repeatOrder = false

    init {
        // Inflating with this as the root attaches the layout and returns this FrameLayout, so the
        // dialog below displays this view itself.
        view = inflate(getContext(), R.layout.age_validation_layout_binary, this)
        findViewById<PeyaButton>(R.id.buttonAdult).setOnClickListener { validateDate(true) }
        findViewById<PeyaButton>(R.id.buttonNoAdult).setOnClickListener { validateDate(false) }

        dialog = AlertDialog.Builder(context)
                .setView(view)
                .create()

        with(dialog) {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Runs on every dismissal, including the cancel in validateDate. Without the flag
            // check, a button tap would log both a completion and an outside close.
            setOnDismissListener {
                if (!closingDialogInside) { trackModalClosed(AgeValidationTrackingType.CLOSE.value, AgeValidationTrackingType.OUTSIDE.value) }
                closingDialogInside = false
            }
        }
        // Restyles the title, the subtitle and both buttons, and makes the not-adult button
        // secondary.
        if(harmonization) {
            findViewById<TextView>(R.id.textViewTitle).setTextAppearance(context, R.style.GroceriesSegmaCenter20PxMedium)
            findViewById<TextView>(R.id.textViewSubtitle).setTextAppearance(context, R.style.GroceriesSegmaCenter14PxRegular)

            findViewById<PeyaButton>(R.id.buttonAdult).setAllCaps(true)
            findViewById<PeyaButton>(R.id.buttonAdult).setTextAppearance(context, R.style.GroceriesPeyaButtonSmallSegmaCenter14PxBold)

            findViewById<PeyaButton>(R.id.buttonNoAdult).setAllCaps(true)
            findViewById<PeyaButton>(R.id.buttonNoAdult).setHarmonization(true)
            findViewById<PeyaButton>(R.id.buttonNoAdult).setTextAppearance(context, R.style.GroceriesPeyaButtonSmallSegmaCenter14PxBold)

            findViewById<PeyaButton>(R.id.buttonNoAdult).buttonType = PeyaButton.ButtonType.SECONDARY

            // Margins are zeroed only when the adult button sits in a LinearLayout. Otherwise the
            // safe cast yields null and nothing changes.
            val oldParams = findViewById<PeyaButton>(R.id.buttonAdult).layoutParams as? LinearLayout.LayoutParams
            oldParams?.apply {
                this.marginStart = context.dpToPx(R.dimen.dimen_0dp)
                this.marginEnd = context.dpToPx(R.dimen.dimen_0dp)
                this.topMargin = context.dpToPx(R.dimen.dimen_0dp)
                this.bottomMargin = context.dpToPx(R.dimen.dimen_0dp)
            }
        }
    }

    private fun trackModalClosed(action: String, clickLocation: String) {
        ModalsGTMHandler.getInstance().modalClosedEvent(AgeValidationTrackingType.AGE_VALIDATION.value, action, clickLocation)
    }

    override fun setCallback(callback: AgeValidateCallback) {
        ageValidateCallback = callback
    }

    override fun setFromRepeatOrder(fromRepeatOrder: Boolean) {
        repeatOrder = fromRepeatOrder
    }

    override fun showModal(@StringRes subtitle: Int) {
        with(view.findViewById<TextView>(R.id.textViewSubtitle)) {
            setText(subtitle)
        }

        dialog.show()
        trackModalOpened()
    }

    /**
     * When shopId is null, no modal is shown and no event is logged.
     */
    override fun showModal(subtitle: Int, shopId: Long?) {
        shopId?.let {
            showModal(context.getString(subtitle), it)
        }
    }

    /**
     * Logs the load event with the shop id and ignores the repeat-order flag.
     */
    override fun showModal(subtitle: String, shopId: Long) {
        with(view.findViewById<TextView>(R.id.textViewSubtitle)) {
            text = subtitle
        }

        dialog.show()
        trackModalOpenedWithShopId(shopId)
    }

    /**
     * The session and the listener are updated before the dialog closes, and the callback runs
     * last.
     */
    fun validateDate(isAdult: Boolean){
        adultUser = isAdult
        session.userAgeValidationBinary = adultUser

        // Both the completion event and the callback argument come from state.isAdultUser(), not
        // directly from isAdult.
        if(state.isAdultUser()){
            trackModalClosed(AgeValidationTrackingType.COMPLETED_ADULT.value, AgeValidationTrackingType.SUBMIT.value)
        } else {
            trackModalClosed(AgeValidationTrackingType.COMPLETED_UNDERAGE.value, AgeValidationTrackingType.SUBMIT.value)
        }

        ageValidationListener.updateAgeValidationValue(isAdult)

        // Set before cancel because cancel triggers the dismiss listener, which then skips the
        // outside-close event.
        closingDialogInside = true
        dialog.cancel()

        ageValidateCallback?.onAcceptAgeDateClicked(state.isAdultUser())
    }

    /**
     * A modal opened from a repeat order is logged under the repeat type instead of the age
     * validation type.
     */
    private fun trackModalOpened(){
        if (repeatOrder) {
            ModalsGTMHandler.getInstance().modalLoadedEvent(AgeValidationTrackingType.REPEAT.value)
        } else {
            ModalsGTMHandler.getInstance().modalLoadedEvent(AgeValidationTrackingType.AGE_VALIDATION.value)
        }
    }

    private fun trackModalOpenedWithShopId(shopId: Long) {
        ModalsGTMHandler.getInstance().modalLoadedEvent(AgeValidationTrackingType.AGE_VALIDATION.value, shopId)
    }
}
