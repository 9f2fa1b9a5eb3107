/*
 * Base for checkout yes/no options whose choice lives both in checkout state and as text in the
 * order notes. Subclasses supply the status, the regex and the state update. This class reads the
 * option back from the notes, rewrites the matching text and uploads the combined notes before an
 * order is sent.
 */
package com.renretix.checkout.businesslogic.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.renretix.cart.service.CartManager
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull

abstract class CheckoutGenericSwitchViewModel(
    application: Application,
    val checkoutStateRepository: CheckoutStateRepository,
    private val cartManager: CartManager
) : AndroidViewModel(application) {

    abstract fun isEnabled(): Boolean
    abstract fun updateCheckoutState(hasString: Boolean)
    abstract fun getStatus(): Boolean
    abstract val screenName: String
    abstract val screenType: String
    abstract fun getRegex(): Regex

    /**
     * Puts the option text before the user's notes and trims, so with the option off and notes
     * "ring bell" the result is "ring bell".
     */
    private fun appendNotesAndTextConfig(): String {
        val notes = checkoutStateRepository.notes ?: String.empty()
        return (getSelectedOptionString() + " " + notes).trim()
    }

    // Keeps the user's own notes when the cart notes don't already contain them
    private fun buildNotes(cartNotes: String, newString: String): String {
        val notesTemp = getRegex().replace(cartNotes, newString)
        val notes = checkoutStateRepository.notes ?: String.empty()
        var notesEdited = notesTemp

        // User notes missing from the cart notes replace the regex result, so notes "ring bell"
        // with cart notes "no onions" give "ring bell". Empty user notes always give an empty
        // result.
        if (notes.notNull()) {
            if (!cartNotes.contains(notes)) {
                notesEdited = notes
            }

            if (notes.isEmpty()) {
                notesEdited = String.empty()
            }

        }
        return notesEdited
    }

    private fun getNotesResource(isAffirmative: Boolean): String {
        // When the option is on, its note text is the regex pattern itself, passed through
        // String.format with no arguments.
        return if (isAffirmative) String.format(getRegex().toString()) else String.empty()
    }

    private fun getSelectedOptionString(): String {
        return getNotesResource(getStatus())
    }

    /**
     * Uses the cart's notes when a cart result exists. Otherwise it applies the regex to the
     * stored notes and returns null if there are none.
     */
    fun replaceNote(newString: String): String? {
        return if (checkoutStateRepository.cartResult.notNull()) {
            val cartResult = checkoutStateRepository.cartResult
            val cartNotes = cartResult?.notes ?: String.empty()
            buildNotes(cartNotes, newString).trim()
        } else {
            if (checkoutStateRepository.notes != null) {
                getRegex().replace(checkoutStateRepository.notes ?: String.empty(), newString).trim()
            } else {
                null
            }
        }
    }

    /**
     * A regex match in the notes sets the option to true, but no match never clears it. The result
     * is also true if the status was already on.
     */
    fun getConfigFromNotes(): Boolean {
        val value = if (checkoutStateRepository.cartResult.notNull()) {
            checkoutStateRepository.cartResult?.notes?.contains(getRegex()) ?: false
        } else {
            checkoutStateRepository.notes?.contains(getRegex()) ?: false
        }

        if (value) {
            updateCheckoutState(value)
        }

        return value || getStatus()
    }

    /**
     * sendOrderCall runs whether the notes update succeeds or fails. On success the returned notes
     * are stored before it runs.
     */
    fun sendNotesAndText(sendOrderCall: () -> Unit) {
        val data = appendNotesAndTextConfig()
        cartManager.updateCartOrderNotes(
            notes = data,
            onSuccess = {
                checkoutStateRepository.setNotes(it)
                sendOrderCall.invoke()
            },
            onError = {
                sendOrderCall.invoke()
            }
        )
    }
}
