/*
 * Drives a checkout widget for a yes/no option that is kept in the order notes as a span between
 * asterisks. The selection flag and the notes live in the checkout state repository, and a cart
 * snapshot is taken once when the view model is built. getConfigFromNotes detects that span and
 * replaceNote rewrites it. updateGreenNotes and sendNotesAndGreen push notes to the cart
 * repository and copy the accepted text back into checkout state, and loading and showError report
 * how the update went.
 */
package com.renretix.checkout.businesslogic.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.arch.SingleLiveData
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.checkout.R
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.results.GetCartResult

class GreenWidgetViewModel(
    application: Application,
    val checkoutStateRepository: CheckoutStateRepository,
    val resourceHelper: ResourceHelper,
    val locationDataRepository: LocationDataRepository,
    val cartRepository: CartRepository,
) : AndroidViewModel(application) {

    /**
     * Set only by trackingViews, so reading either field before that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var trackingScreenName: String
    internal lateinit var trackingScreenType: String

    /**
     * Read once at construction, so later changes to the repository's cart result are not seen
     * here.
     */
    private val cartResult: GetCartResult? = checkoutStateRepository.cartResult

    /**
     * Holds true while an updateGreenNotes request is in flight and false once it succeeds or
     * fails.
     */
    var loading = MutableLiveData<Boolean>()
    /**
     * Fired once per failed updateGreenNotes call.
     */
    var showError: SingleLiveData<Void> = SingleLiveData()

    /**
     * Because the inner group also accepts asterisks, the greedy match runs from the first to the
     * last asterisk, so "a *x* b *y*" matches "*x* b *y*".
     */
    private val regex = Regex("(\\*([^*]|\\*)*\\*)")

    /**
     * Trimming drops the separating space when the stored notes are empty, leaving only the
     * localized option text.
     */
    private fun appendNotesAndGreenConfig(): String {
        val note = checkoutStateRepository.notes.orEmpty()
        return "$note ${getSelectedOptionString()}".trim()
    }

    // Uses the stored notes when the cart notes don't contain them, and clears the result when they are empty.
    private fun buildNotes(cartNotes: String, newString: String): String {
        var cartNoteReplaced = cartNotes.replace(regex, newString)
        val noteStored = checkoutStateRepository.notes.orEmpty()
        if (noteStored.notNull()) {
            // For example, cart notes "ring bell *A*", stored "ring bell" and newString "*B*" give
            // "ring bell *B*". If the stored note were "leave at door", which the cart notes lack,
            // the result would be "leave at door" without the replacement.
            cartNoteReplaced = cartNoteReplaced.takeIf { cartNotes.contains(noteStored) } ?: noteStored
            cartNoteReplaced = cartNoteReplaced.takeIf { noteStored.isNotEmpty() } ?: String.empty()
        }
        return cartNoteReplaced
    }

    private fun getGreenNotesStringResource(isAffirmative: Boolean) =
        if (isAffirmative) R.string.green_notes_affirmative else R.string.green_notes_negative

    /**
     * The text depends on both the country code and whether the option is selected.
     */
    private fun getNotesResource(isAffirmative: Boolean): String =
        resourceHelper.getLocalizedString(
            locationDataRepository.getCountryCode().toNotNullable(),
            getGreenNotesStringResource(isAffirmative)
        )

    private fun getOption(isAfirmative: Boolean): String =
        if (isAfirmative) "SI" else "NO"

    private fun getSelectedOptionString(): String {
        return getNotesResource(checkoutStateRepository.isDisposableOptionSelected)
    }

    /**
     * Prefers the cart snapshot's notes when one exists and otherwise uses the stored notes, with
     * null notes counting as no marker. A found marker also marks the option selected, so the
     * result is true when either the marker or the existing flag is set.
     */
    fun getConfigFromNotes(): Boolean {
        val greenConfigInNotes = if (cartResult.notNull()) {
            cartResult?.notes?.contains(regex)
        } else {
            checkoutStateRepository.notes?.contains(regex)
        } ?: false

        if (greenConfigInNotes) {
            updateGreenCheckOutState(greenConfigInNotes)
        }

        return greenConfigInNotes || getStatus()
    }

    fun getStatus(): Boolean {
        return checkoutStateRepository.isDisposableOptionSelected
    }

    fun isFwfEnabled(): Boolean {
        return checkoutStateRepository.isFwfGreenConfig
    }

    /**
     * Returns null only when there is no cart snapshot and no stored notes.
     */
    fun replaceNote(newString: String): String? {
        return if (cartResult.notNull()) {
            val cartNotes = cartResult?.notes.orEmpty()
            return buildNotes(cartNotes, newString)
        } else {
            checkoutStateRepository.notes?.replace(regex, newString)
        }
    }

    /**
     * The text is built before the task starts. sendOrderCall runs on both success and failure, so
     * the order goes ahead even if the notes update fails.
     */
    fun sendNotesAndGreen(sendOrderCall: () -> Unit) {
        val notesAndGreenConfig = appendNotesAndGreenConfig()
        launchTask {
            cartRepository.updateCartNotes(notesAndGreenConfig, {
                // Stores the text the repository returns, not the text that was sent.
                checkoutStateRepository.setNotes(it.orEmpty())
                sendOrderCall()
            }, {
                sendOrderCall()
            })
        }
    }

    fun trackingViews(screenName: String, screenType: String) {
        trackingScreenName = screenName
        trackingScreenType = screenType
    }

    fun updateGreenCheckOutState(isChecked: Boolean) {
        checkoutStateRepository.isDisposableOptionSelected = isChecked
    }

    /**
     * A null argument does nothing. postValue can be called from any thread, which lets the
     * callbacks update loading.
     */
    fun updateGreenNotes(newString: String?) {
        newString?.let {
            loading.postValue(true)
            launchTask {
                cartRepository.updateCartNotes(newString, {
                    checkoutStateRepository.setNotes(newString)
                    loading.postValue(false)
                }, {
                    loading.postValue(false)
                    showError.call()
                })
            }
        }
    }
}
