/*
 * Builds the terms-and-conditions status text with two clickable links, and relays data-manager
 * results to a screen's callback. getTermsAndConditions and postTermsAndConditions each store the
 * caller's callback in dataManagerCallback and pass this component to the data manager. The data
 * manager's Callback methods then land here and are forwarded to that stored callback, with
 * unavailable errors reported as failures. One field holds the callback, so a second request
 * replaces the listener of the first. getTextToShow does not depend on those requests.
 */
package com.renretix.presenters.terms.api

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renretix.R
import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.TermsAndConditionsModel
import com.renretix.models.utils.DateFormatter
import java.util.Locale

class TermsAndConditionsComponent(private val termsAndConditionsDataManager: TermsAndConditionsDataManager, val context: Context) :
        TermsAndConditionsDataManager.Callback {
    /**
     * Callback of the latest get or post call. It is null until one is made, and results that
     * arrive while it is null are dropped.
     */
    var dataManagerCallback: TermsAndConditionsDataManager.Callback? = null

    fun getTermsAndConditions(callback: TermsAndConditionsDataManager.Callback) {
        dataManagerCallback = callback
        termsAndConditionsDataManager.getTermsAndConditions(this)
    }

    /**
     * A null or not-yet-approved result gives the pending message. Otherwise it gives the accepted
     * message with acceptedDate formatted as dd/MM/yyyy, so acceptedDate must then be non-null.
     */
    fun getTextToShow(result: TermsAndConditionsModel?, callback: TermsAndConditionsCallbackClick): SpannableString {
        var message = String.empty()

        result?.let {
            message = if (result.haveLatestVersionAproved) {
                String.format(context.resources.getString(R.string.terms_and_conditions_accepted),
                        DateFormatter.formatStringDate(result.acceptedDate!!, "dd/MM/yyyy"))
            } else {
                context.resources.getString(R.string.terms_and_conditions_pending)
            }
        } ?: run {
            message = context.resources.getString(R.string.terms_and_conditions_pending)
        }

        val typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.muli_extra_bold), Typeface.NORMAL)
        val spanString = SpannableString(message)

        val termsAndConditionsClickableSpan: ClickableSpan = object : ClickableSpan() {
            // With a null result the link still shows, but a click does nothing.
            override fun onClick(widget: View) {
                result?.let {
                    callback.termsAndConditionsClicked(it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.typeface = typeface
                ds.color = ContextCompat.getColor(context, R.color.night_blue)
            }
        }

        val policiesClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                result?.let {
                    callback.policyClicked(it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.typeface = typeface
                ds.color = ContextCompat.getColor(context, R.color.night_blue)
            }
        }

        // Lowercasing makes the search ignore case, so "Ver Términos y condiciones" finds index 4
        // and the span covers 4 to 26. The message must contain both phrases.
        val termsLinkPosition = message.lowercase(Locale.getDefault()).indexOf(termsLink)
        val policiesLinkPosition = message.lowercase(Locale.getDefault()).indexOf(policyLink)

        spanString.setSpan(termsAndConditionsClickableSpan, termsLinkPosition, termsLinkPosition + termsLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(policiesClick, policiesLinkPosition, policiesLinkPosition + policyLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanString
    }

    override fun onTermsAndConditionsFail() {
        dataManagerCallback?.onTermsAndConditionsFail()
    }

    override fun onTermsAndConditionsSuccess(result: TermsAndConditionsModel?) {
        dataManagerCallback?.onTermsAndConditionsSuccess(result)
    }

    /**
     * An unavailable service is reported to the screen as a plain failure.
     */
    override fun processUnavailableError() {
        dataManagerCallback?.onTermsAndConditionsFail()
    }

    fun postTermsAndConditions(callback: TermsAndConditionsDataManager.Callback) {
        dataManagerCallback = callback
        termsAndConditionsDataManager.postTermsAndConditions(this)
    }

    companion object {
        /**
         * Lowercase link phrases searched for in the message; their lengths set where each span
         * ends.
         */
        const val termsLink = "t\u00e9rminos y condiciones"
        const val policyLink = "pol\u00edticas y tratamiento"
    }
}
