/*
 * Backs a refer-a-friend screen: loadRafData fetches the user's advocate and publishes a
 * RafUIModel, along with loading, invitations-visibility and status values, through LiveData
 * fields that the view observes. The share and copy actions read the gift code and shareable text
 * from the current model, send a tracking event, then open a share intent or write to the
 * clipboard. The tracking and click handlers all read rafUIModel.value, so a gift code or origin
 * passes to toTrack as null until a load has succeeded. Clicks on rules and on terms post a status
 * string that the view reacts to.
 */
package com.renretix.raf.delivery.referafriend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.R
import com.renretix.raf.domain.actions.GetAdvocateForUser
import com.renretix.raf.domain.entities.Advocate
import com.renretix.raf.domain.entities.RafUIModel
import com.renretix.raf.domain.tracking.ReferAFriendTracking
import com.renretix.raf.domain.tracking.toTrack
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ReferAFriendViewModel(
    private val getAdvocateForUser: GetAdvocateForUser,
    private val referAFriendTracking: ReferAFriendTracking,
) : ViewModel() {
    /**
     * Values posted on status. SHOW_ERROR marks a failed load, and the other two are posted only
     * when the advocate carries rules or terms.
     */
    companion object {
        private const val mimeType = "text/plain"

        const val SHOW_ERROR = "SHOW_ERROR"
        const val SHOW_TERMS_CONDITIONS = "SHOW_TERMS_CONDITIONS"
        const val SHOW_RULES = "SHOW_RULES"
    }

    /**
     * Each LiveData is built lazily on first access, so observing a field or setting it creates
     * that field.
     */
    val rafUIModel: MutableLiveData<RafUIModel> by lazy {
        MutableLiveData<RafUIModel>()
    }

    val message: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val status: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val loadingVisibility: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val myInvitationsVisibility: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun shareReferralCode(
        hostActivity: FragmentActivity,
    ) {
        val valueToShow: String? = rafUIModel.value?.advocate?.giftCode
        val referralCode = valueToShow.toTrack()

        val origin = rafUIModel.value?.origin.toTrack()
        sendTracking(referralCode, origin)

        // The shared text may be null if no model is loaded yet. The share tracking event has
        // already been sent by this point.
        val shareIntent = ShareCompat.IntentBuilder(hostActivity)
            .setType(mimeType)
            .setText(rafUIModel.value?.advocate?.shareableText)
            .intent
        // The intent is started only when some activity can handle plain text. Otherwise nothing
        // is shown, but tracking has still been sent.
        if (shareIntent.resolveActivity(hostActivity.packageManager) != null) {
            hostActivity.startActivity(shareIntent)
        }
    }

    fun copyReferralCode(hostActivity: FragmentActivity) {
        val valueToShow: String? = rafUIModel.value?.advocate?.giftCode
        val referralCode = valueToShow.toTrack()

        referAFriendTracking.sendCodeCopiedEvent(referralCode)

        val clipboardManager = hostActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val message = hostActivity.getString(R.string.referral_code)

        val clipData: ClipData = ClipData.newPlainText(message, rafUIModel.value?.advocate?.giftCode)
        // The copied confirmation is posted only when the clipboard service was found. The copy
        // event is tracked either way.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData)
            this.message.value = R.string.copied_code
        }
    }

    private fun sendTracking(referralCode: String, origin: String) {
        referAFriendTracking.sendShareClickedEvent(referralCode, origin)
    }

    fun loadRafData() {
        loadingVisibility.setValue(View.VISIBLE)
        // Any exception from getAdvocateForUser hides the loading indicator and posts SHOW_ERROR,
        // and rafUIModel keeps its previous value.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            loadingVisibility.setValue(View.GONE)
            status.value = SHOW_ERROR
        }

        // viewModelScope cancels this load when the ViewModel is cleared.
        viewModelScope.launch(exceptionHandler) {
            val advocate: Advocate = getAdvocateForUser()
            loadingVisibility.setValue(View.GONE)
            // A null or "" gift code gives the share_app title, origin "share_app" and hidden
            // invitations. A code such as "ABC" gives share_code, "share_raf_code" and visible
            // invitations.
            rafUIModel.value = RafUIModel(
                advocate = advocate,
                buttonTitleResId = if (advocate.giftCode.isNullOrEmpty()) R.string.share_app else R.string.share_code,
                origin = if (advocate.giftCode.isNullOrEmpty()) "share_app" else "share_raf_code",
            )
            myInvitationsVisibility.value = !advocate.giftCode.isNullOrEmpty()
        }
    }

    fun trackInvitationsClicked() {
        val valueToShow: String? = rafUIModel.value?.advocate?.giftCode
        val referralCode = valueToShow.toTrack()
        referAFriendTracking.sendMyInvitationsClickedEvent(referralCode)
    }

    fun trackSeeAcquiredFriendsTapped() {
        val valueToShow: String? = rafUIModel.value?.advocate?.giftCode
        val referralCode = valueToShow.toTrack()
        referAFriendTracking.sendAcquiredFriendsClickedEvent(referralCode)
    }

    fun trackModalLoaded() {
        val valueToShow: String? = rafUIModel.value?.advocate?.giftCode
        val referralCode = valueToShow.toTrack()
        referAFriendTracking.sendMyInvitationsLoadedEvent(referralCode)
    }

    fun trackScreenLoaded() {
        // The origin is set only by a successful load, so a call made before that tracks toTrack
        // of null.
        referAFriendTracking.sendRafScreenLoadedEvent(rafUIModel.value?.origin.toTrack())
    }

    fun trackRulesLoaded() {
        val valueToShow: String? = rafUIModel.value?.advocate?.giftCode
        val referralCode = valueToShow.toTrack()
        referAFriendTracking.sendRulesLoadedEvent(referralCode)
    }

    fun onRulesClicked() {
        val valueToShow: String? = rafUIModel.value?.advocate?.giftCode
        val referralCode = valueToShow.toTrack()
        referAFriendTracking.sendRulesClickedEvent(referralCode)
        // The click is tracked even when there are no rules, and SHOW_RULES follows only when
        // rules is non-null.
        if (rafUIModel.value?.advocate?.rules != null) {
            status.value = SHOW_RULES
        }
    }

    fun onInfoClicked() {
        // The terms click is tracked without any gift code, and the status changes only when
        // termsAndConditions is present.
        referAFriendTracking.sendTermsConditionsClickedEvent()
        if (rafUIModel.value?.advocate?.termsAndConditions != null) {
            status.value = SHOW_TERMS_CONDITIONS
        }
    }
}
