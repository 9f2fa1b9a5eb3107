/*
 * A view model for the loyalty alliance screens. It lists available and joined programs, checks
 * that a document and the terms checkbox are filled in, checks, adds and deletes subscriptions
 * through AlliancesRepository, and opens program terms. Results reach the view as NavigationEvents
 * on the inherited navigation value, each tagged with an integer code from the companion object,
 * and through LiveData fields. Call setAlliancesList before setAlliancesJoined, because the joined
 * list and the page choice read the lists it builds. validateClicked stores document, docType and
 * docCode, which the later subscribe, tracking and summary steps read.
 */
package com.renretix.loyalties.viewmodels

import androidx.lifecycle.MutableLiveData
import com.google.common.base.Strings
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.listadapters.CustomDetailAdapter
import com.renretix.listadapters.viewholdermodels.SimpleDetailItem
import com.renretix.loyalties.adapters.AlliancesListAdapter
import com.renretix.loyalties.adapters.LoyaltiesAdapter
import com.renretix.loyalties.services.AllianceServiceHelper
import com.renretix.loyalties.services.listeners.GetProgramTermListener
import com.renretix.loyalties.tracking.handlers.SubscriptionTrackingHandler
import com.renretix.loyalties.tracking.handlers.SubscriptionsListTrackingHandler
import com.renretix.models.enums.Origin
import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.loyalty.LoyaltyDocument
import com.renretix.models.models.loyalty.LoyaltyProgram
import com.renretix.models.results.ProgramCheckResult
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.models.results.ProgramTermsResult
import com.renretix.servicecore.internal.utils.generic.GenericUrlProvider
import com.renretix.servicecore.repositories.AlliancesRepository
import com.renretix.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import org.koin.core.component.inject

@HiltViewModel
class AccountAlliancesViewModel @Inject constructor() : BaseViewModel(), GetProgramTermListener {

    /**
     * Document number the user typed. validateClicked sets it, and it is sent to checkSubscription
     * and addSubscription and placed in the new-module navigation map.
     */
    var document: String = String.empty()
    var origin: Origin = Origin.MY_ACCOUNT
    var alliancesListAdapter: AlliancesListAdapter = AlliancesListAdapter(this)
    var alliancesJoinedListAdapter: LoyaltiesAdapter = LoyaltiesAdapter()
    /**
     * These events are fired with call() and carry no payload; the view reacts to each call.
     */
    var keyboardEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    var errorDialogEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    var title: MutableLiveData<String> = MutableLiveData()
    val titleBehaviour: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var validateForm: MutableLiveData<Boolean> = MutableLiveData()
    var isNewFlow: MutableLiveData<Boolean?> = MutableLiveData()
    var selectedDocType: MutableLiveData<LoyaltyDocument?> = MutableLiveData()
    var subscriptionListAdapter: CustomDetailAdapter = CustomDetailAdapter(emptyList())
    var inputErrorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * The program being joined. Most actions here, such as subscribing, going to the document
     * screen, validating and tracking, do nothing when it is null.
     */
    var loyaltyProgram: LoyaltyProgram? = null
    /**
     * Holds the last check result so obtainSubscriptionListAdapter can build the confirmation
     * summary from its form.
     */
    var programToValidate: ProgramCheckResult? = null
    /**
     * Set to true only after a delete followed by a successful reload of the subscriptions.
     */
    var invalidateDataOnResult = false

    var alliancesViewVisibility: MutableLiveData<Boolean> = MutableLiveData()
    var subscribedAllianceVisibility: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Active programs the user has not joined. The available page and getItemAt index into this
     * list.
     */
    private var allianceList: List<ProgramSubscriptionResult> = emptyList()
    /**
     * Active programs the user has joined, shown by alliancesJoinedListAdapter.
     */
    private var subscribedList: List<ProgramSubscriptionResult> = emptyList()

    /**
     * Form flags. validateForm is true only when validDoc and tacChecked are true and
     * hasErrorDisplay is false.
     */
    private var subscribed = false
    var hasErrorDisplay = false
    private var tacChecked = false
    private var validDoc = false

    @Inject
    lateinit var subscriptionTrackingHandler: SubscriptionTrackingHandler

    @Inject
    lateinit var subscriptionsListTrackingHandler: SubscriptionsListTrackingHandler

    /**
     * Holds only programs whose status is true. It is used to look up terms URLs and to build
     * subscribedList.
     */
    private var subscriptionsNotFiltered: List<ProgramSubscriptionResult> = emptyList()
    /**
     * Saved before terms are requested so that error() can build a fallback address.
     */
    private var termsUrl: String? = null
    private var program: String = String.empty()
    private var docType: String = String.empty()
    /**
     * Code of the program document whose documentName matches the chosen docType. It is empty when
     * nothing matches.
     */
    private var docCode: String = String.empty()

    /**
     * On success the ProgramCheckResult overload of onSubscribeSuccess runs. On failure, an error
     * with an errorMessage shows its first entry in messages inline through showError, which also
     * hides the loader. Any other failure hides the loader and raises the error dialog.
     */
    private fun executeCheckAccount(programId: String?, document: String) {
        showLoader()
        alliancesRepository.checkSubscription(
            programId.orEmpty(),
            docCode,
            document,
            {
                onSubscribeSuccess(it)
            },
            { _, error, _ ->
                error.errorMessage?.let {
                    showError(error.messages?.get(0))
                } ?: run {
                    hideLoader()
                    errorDialogEvent.call()
                }
            }
        )
    }

    /**
     * Sends the program id, docCode and document. Success goes to the ProgramSubscriptionResult
     * overload, and any failure raises the error dialog.
     */
    private fun executeSubscribeTask() {
        showLoader()
        loyaltyProgram?.let { loyal ->
            loyal.id?.let { id ->
                alliancesRepository.addSubscription(id, docCode, document, {
                    onSubscribeSuccess(it)
                }, { _, _, _ ->
                    hideLoader()
                    errorDialogEvent.call()
                })
            }
        }
    }

    /**
     * The position must be a valid index into allianceList.
     */
    private fun getItemAt(position: Int): ProgramSubscriptionResult {
        return allianceList[position]
    }

    /**
     * Page 0 gives the available list. Any other position gives the joined list.
     */
    private fun getViewedAlliances(position: Int) =
        if (position == SIGNUP_ALLIANCES_POSITION) allianceList else subscribedList

    /**
     * Tracking origin: the enum's value for MY_ACCOUNT, otherwise the deep link's complete URL, or
     * an empty string when there is no deep link.
     */
    private fun checkOrigin() =
        if (origin === Origin.MY_ACCOUNT) {
            origin.value
        } else {
            session.deepLink?.completeUrl.orEmpty()
        }

    private fun goToAlliancesModule(programToValidate: LoyaltyProgram) {
        navigation.value = NavigationEvent(
            NAVIGATION_CONFIRMATION_SUCCESS_IN_NEW_MODULE,
            mapOf(
                PROGRAM to programToValidate.id,
                DOC_TYPE to docCode,
                DOC to document
            )
        )
    }

    /**
     * Returns true when no character is lowercase, so digits and symbols do not count. For
     * example, "ID" and "123" give true, "Passport" gives false, and an empty string gives true.
     */
    private fun isAllUpperCase(string: String): Boolean {
        val length = string.length
        if (length > 0) {
            var len = length
            var i = 0
            // len counts down from the length while i counts up, so the loop reads each character
            // once. The length > 0 guard keeps an empty string from being indexed.
            do {
                len--
                val currentChar = string[i]
                if (Character.isLowerCase(currentChar)) {
                    return false
                }
                i++
            } while (len != 0)
        }
        return true
    }

    private fun onSubscribeSuccess(response: ProgramSubscriptionResult) {
        hideLoader()
        // With no program name in the response, the method stops after hiding the loader, with no
        // tracking and no navigation.
        val programName = response.program?.name ?: return
        trackConfirmationSucceeded()
        navigation.value = NavigationEvent(NAVIGATION_CONFIRMATION_SUCCESS, programName)
    }

    private fun onSubscribeSuccess(response: ProgramCheckResult) {
        hideLoader()
        // Stored before navigating so the confirmation screen can later call
        // obtainSubscriptionListAdapter.
        programToValidate = response
        navigation.value = NavigationEvent(NAVIGATION_VALIDATION_SUCCESS, programToValidate)
    }

    private fun setAllianceListVisibility() {
        // The value is true when the list is empty.
        alliancesViewVisibility.value = allianceList.isEmpty()
    }

    private fun setAllianceSubscribedVisibility() {
        subscribedAllianceVisibility.value = subscribedList.isEmpty()
    }

    fun goToAlliancesList() {
        navigation.value = NavigationEvent(NAVIGATION_PROGRAMS_LIST, null)
    }

    fun changeSelectedDocType(docTypeSelected: LoyaltyDocument) {
        selectedDocType.value = docTypeSelected
    }

    fun goToDoc() {
        loyaltyProgram?.let {
            navigation.value = NavigationEvent(NAVIGATION_DOC, String.empty())
        }
    }

    /**
     * Copies the subscribed flag and the program name, or an empty name when there is no program.
     */
    fun bind(subscriptionResult: ProgramSubscriptionResult) {
        subscribed = subscriptionResult.subscribed
        program = subscriptionResult.program?.name ?: String.empty()
    }

    fun changeToolbar(collapseToolbar: Boolean) {
        titleBehaviour.value = collapseToolbar
    }

    fun changeTitle(title: String) {
        this.title.value = title
    }

    /**
     * Results come back through success or error. With a programId, termsUrl is looked up among
     * the active programs, and this branch relies on the listener registered by setAlliancesList.
     * Without one, the current loyaltyProgram's urlTAC and id are used, and the listener is
     * registered here.
     */
    fun gotoWebView(programId: String? = null) {
        showLoader()
        programId?.apply {
            termsUrl = subscriptionsNotFiltered.find { it.program?.id == this }?.program?.urlTAC
            allianceServiceHelper.getProgramTerms(this)
        } ?: run {
            loyaltyProgram?.let { loyal ->
                loyal.id?.let { id ->
                    termsUrl = loyal.urlTAC
                    allianceServiceHelper.getProgramTermsListener = this
                    allianceServiceHelper.getProgramTerms(id)
                }
            }
        }
    }

    fun hideKeyboard() {
        keyboardEvent.call()
    }

    fun onItemClick(position: Int) {
        navigation.value = NavigationEvent(NAVIGATION_PROGRAM, getItemAt(position).program)
    }

    /**
     * All-caps options are kept as written and others are lowercased with the default locale. For
     * example, "ID" stays "ID" and "Passport" becomes "passport".
     */
    fun getDocumentHint(option: String): String {
        return if (isAllUpperCase(option)) option else option.lowercase(Locale.getDefault())
    }

    fun validateTac(isChecked: Boolean) {
        tacChecked = isChecked
        validateProgram()
    }

    /**
     * Any non-empty text counts as valid. Typing also clears an earlier server error, so the
     * button can turn on again.
     */
    fun validateDoc(document: String) {
        validDoc = !Strings.isNullOrEmpty(document)
        hasErrorDisplay = false
        validateProgram()
    }

    /**
     * Example: document "123", terms checked and no error give true. After showError the value is
     * false until validateDoc runs again.
     */
    private fun validateProgram() {
        validateForm.value =
            validDoc && tacChecked && !hasErrorDisplay
    }

    fun confirmationClicked() {
        showLoader()
        executeSubscribeTask()
        // Tracking uses the program id and runs after the subscribe request has been sent.
        loyaltyProgram?.let { program ->
            program.id?.let {
                trackConfirmationClicked(it)
            }
        }
    }

    fun validateClicked(docType: String, docInput: String) {
        showLoader()
        // These are stored before the flag lookup because both branches, and the later subscribe
        // and summary, read them.
        document = docInput
        this.docType = docType
        // Example: documents [{documentName "ID", code "1"}] with docType "ID" give "1"; a name
        // not in the list gives "".
        docCode =
            loyaltyProgram?.documents?.find { it.documentName == docType }?.code
                ?: String.empty()
        loyaltyProgram?.let { loyal ->
            fwfExecutor.getFeature(ALLIANCES_MODULE_FLAG, defaultValue = false) {
                if (it.isEnabled) {
                    goToAlliancesModule(loyal)
                } else {
                    executeCheckAccount(loyal.id, document)
                }
            }
        }
    }

    /**
     * Opens the web view with the terms content returned by the service.
     */
    override fun success(result: ProgramTermsResult) {
        hideLoader()
        navigation.value = NavigationEvent(NAVIGATION_WEBVIEW, result.termsCondition)
    }

    override fun error(e: Throwable, c: ConnectionError) {
        hideLoader()
        // Fallback when terms cannot be fetched: a generic address template from
        // GenericUrlProvider, filled in with termsUrl.
        val genericTerms = PeyaKoinJavaComponent.get(GenericUrlProvider::class.java).generic.toNotNullable().format(termsUrl)
        navigation.value = NavigationEvent(NAVIGATION_WEBVIEW, genericTerms)
    }

    fun goToProgramValidationDeeplink(program: LoyaltyProgram) {
        navigation.value = NavigationEvent(NAVIGATION_PROGRAM_DEEPLINK, program)
    }

    /**
     * Builds one row per form item of the last check result. The item whose value equals docCode
     * shows the chosen docType name in place of the code. The adapter instance is replaced, so the
     * view must read subscriptionListAdapter again after this call. With no result or form, the
     * list is empty.
     */
    fun obtainSubscriptionListAdapter() {
        val customList = mutableListOf<SimpleDetailItem>()
        programToValidate?.let {
            it.form?.let { list ->
                list.forEach { item ->
                    if (item.value == docCode) {
                        customList.add(SimpleDetailItem(item.displayName, docType))
                    } else {
                        customList.add(SimpleDetailItem(item.displayName, item.value))
                    }
                }
            }
        }
        subscriptionListAdapter = CustomDetailAdapter(customList)
    }

    fun setAlliancesList(alliancesList: List<ProgramSubscriptionResult>) {
        // Keeps only programs whose status is exactly true, so a null status is dropped as well.
        subscriptionsNotFiltered = alliancesList.filter { it.program?.status == true }
        allianceList = subscriptionsNotFiltered.filter { !it.subscribed }
        alliancesListAdapter.setAdapterAlliancesList(allianceList)
        // Registers this object for terms results, which the programId branch of gotoWebView
        // needs.
        allianceServiceHelper.getProgramTermsListener = this
        setAllianceListVisibility()
    }

    fun setAlliancesJoined() {
        // Reads the active list built by setAlliancesList, so that method must run first.
        subscribedList = subscriptionsNotFiltered.filter { it.subscribed }
        alliancesJoinedListAdapter.setItems(subscribedList)
        viewPagerPosition()
        setAllianceSubscribedVisibility()
    }

    // Shows the joined page in the new flow, or when there are joined alliances but none left to join
    private fun viewPagerPosition() {
        // Example outside the new flow: 2 joined and 0 available give page 1, while 2 joined and 1
        // available stay on page 0.
        var viewPagerPosition = AVAILABLE_PAGE_POSITION
        if (isNewFlow.value.isBooleanAndTrue()) {
            viewPagerPosition = REGISTERED_ALLIANCE_POSITION
        } else {
            subscriptionsNotFiltered.firstOrNull { it.subscribed }?.let {
                if (allianceList.isEmpty()) {
                    viewPagerPosition = REGISTERED_ALLIANCE_POSITION
                }
            }
        }
        navigation.value = NavigationEvent(NAVIGATION_SUBSCRIPTION_POSITION, viewPagerPosition)
    }

    /**
     * Deletes for the current country. On success it reloads that country's subscriptions and
     * rebuilds both lists, which sends the page position and visibility again. The block after
     * getSubscriptions hides the loader. A delete failure hides the loader and raises the error
     * dialog.
     */
    fun deleteProgram(programId: String) {
        showLoader()
        alliancesRepository.deleteSubscription(
            programId,
            locationDataRepository.countryId,
            {
                alliancesRepository.getSubscriptions(locationDataRepository.countryId, {
                    // Set before the lists are rebuilt from the fresh subscriptions.
                    invalidateDataOnResult = true
                    setAlliancesList(it.subscriptions)
                    setAlliancesJoined()
                }, null) {
                    hideLoader()
                }
            },
            { _, _, _ ->
                hideLoader()
                errorDialogEvent.call()
            },
            null
        )
    }

    fun showError(message: String?) {
        // Marking an error turns validateForm off until validateDoc clears it. A null or empty
        // message is shown as an empty string.
        hasErrorDisplay = true
        hideLoader()
        inputErrorMessage.value = if (message.isNullOrEmpty()) {
            String.empty()
        } else {
            message
        }
        validateProgram()
    }

    private fun trackConfirmationSucceeded() {
        // Sent only when both the program and its id are present.
        loyaltyProgram?.let { loyal ->
            loyal.id?.let {
                subscriptionTrackingHandler.trackConfirmationSucceeded(
                    session.userId.toLong(),
                    it,
                    checkOrigin()
                )
            }
        }
    }

    /**
     * confirmationClicked passes the program id into this programName parameter.
     */
    private fun trackConfirmationClicked(programName: String) {
        subscriptionTrackingHandler.trackConfirmationClicked(
            session.userId.toLong(),
            programName,
            checkOrigin()
        )
    }

    fun notifyConfirmationBack() {
        navigation.value = NavigationEvent(NAVIGATION_CONFIRMATION_BACK, String.empty())
    }

    fun trackConfirmationBack() {
        loyaltyProgram?.let { loyal ->
            loyal.id?.let {
                subscriptionTrackingHandler.trackConfirmationBack(
                    session.userId.toLong(),
                    it
                )
            }
        }
    }

    /**
     * This method and the three trackers below it send only when loyaltyProgram is set. They pass
     * its id even if that id is null.
     */
    fun trackFragmentLoaded(docType: String) {
        loyaltyProgram?.let { loyal ->
            subscriptionTrackingHandler.trackSubscribeProgramLoaded(
                session.userId.toLong(),
                loyal.id,
                docType,
                checkOrigin()
            )
        }
    }

    fun tackValidateClicked(docType: String) {
        loyaltyProgram?.let { loyal ->
            subscriptionTrackingHandler.trackValidateClicked(
                session.userId.toLong(),
                loyal.id,
                docType
            )
        }
    }

    fun trackValidationSuccess(docType: String) {
        loyaltyProgram?.let { loyal ->
            subscriptionTrackingHandler.trackValidationSuccess(
                session.userId.toLong(),
                loyal.id,
                docType
            )
        }
    }

    fun trackValidationFailure(docType: String, errorMessage: String) {
        loyaltyProgram?.let { loyal ->
            subscriptionTrackingHandler.trackValidationFailure(
                session.userId.toLong(),
                loyal.id,
                docType,
                errorMessage
            )
        }
    }

    /**
     * The position both picks the list through getViewedAlliances and is sent with it.
     */
    fun trackListLoaded(position: Int) {
        subscriptionsListTrackingHandler.trackSubscriptionsListLoaded(
            session.userId.toLong(),
            getViewedAlliances(position),
            checkOrigin(),
            position
        )
    }

    /**
     * Opening the delete modal sends two events in order: subscription clicked, with the origin,
     * then delete loaded.
     */
    fun showDeleteModalTracking(programId: String) {
        subscriptionTrackingHandler.trackSubscriptionClicked(
            programId,
            checkOrigin()
        )
        subscriptionTrackingHandler.trackDeleteSubscriptionLoaded(
            programId
        )
    }

    fun dontDeleteModalTracking(programId: String) {
        subscriptionTrackingHandler.trackDeleteSubscriptionClosed(
            programId
        )
    }

    fun yesDeleteModalTracking(programId: String) {
        subscriptionTrackingHandler.trackDeleteSubscriptionDeleted(
            programId
        )
    }

    /**
     * Hides the loader and sends the unavailable-service navigation with an empty payload.
     */
    fun processUnavailableError() {
        hideLoader()
        navigation.value = NavigationEvent(UNAVAILABLE_SERVICE, String.empty())
    }

    private val allianceServiceHelper: AllianceServiceHelper by inject()

    private val alliancesRepository: AlliancesRepository by inject()

    private val locationDataRepository: LocationDataRepository by inject()

    private val fwfExecutor: FwfExecutor by inject()

    companion object {
        // Page indices: 0 is the available page and 1 is the joined page.
        // SIGNUP_ALLIANCES_POSITION and AVAILABLE_PAGE_POSITION both name page 0.
        const val SIGNUP_ALLIANCES_POSITION = 0
        const val REGISTERED_ALLIANCE_POSITION = 1
        const val AVAILABLE_PAGE_POSITION = 0

        // Codes that tell the view which NavigationEvent it received. The payload differs by code:
        // a string, a program, a check result, a page index or a map.
        const val NAVIGATION_PROGRAM = 1
        const val NAVIGATION_PROGRAMS_LIST = 2
        const val NAVIGATION_WEBVIEW = 3
        const val NAVIGATION_DOC = 4
        const val UNAVAILABLE_SERVICE = 5
        const val NAVIGATION_VALIDATION_SUCCESS = 6
        const val NAVIGATION_CONFIRMATION_BACK = 7
        const val NAVIGATION_CONFIRMATION_SUCCESS = 8
        const val NAVIGATION_PROGRAM_DEEPLINK = 9
        const val NAVIGATION_SUBSCRIPTION_POSITION = 10
        const val NAVIGATION_CONFIRMATION_SUCCESS_IN_NEW_MODULE = 11

        // Keys of the map sent by goToAlliancesModule.
        const val DOC_TYPE = "docType"
        const val PROGRAM = "program"
        const val DOC = "doc"
        // Feature flag name read by validateClicked.
        const val ALLIANCES_MODULE_FLAG = "and-alliances-module"

        const val ALLIANCES_MODULE_DEEPLINK_HOST = "alliances"
        const val ALLIANCES_MODULE_DEEPLINK_PATH = "confirmation"
    }
}
