/*
 * Shows a billing form (a company name and a company number) built from a server-sent component
 * tree, and returns the entered data to the calling screen as an activity result. onCreate reads
 * the launch extras, asks the view model to load the configuration, and observes its LiveData and
 * flow state to drive the Compose tree. Each field pushes its current text into the view model
 * while it composes. The bottom button asks the view model to check the fields. When the view
 * model's shouldReturnToSummary turns true, the activity tracks a saved event, sets RESULT_OK with
 * the billing data and finishes.
 */
package com.renretix.fintech_checkout.legacy.presentation

import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.atoms.SkeletonType
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.legacy.data.dto.DynamicComponent
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.call_to_action.SummarySecondaryNavigationBar

import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

import kotlinx.coroutines.launch

/**
 * Meant to be started for a result: on success the result intent carries BILLING_INFO and, when
 * known, CHECKOUT_ID. Closing by back returns with no result data.
 */
class CheckoutBillingActivity : Hilt_CheckoutBillingActivity() {

    /**
     * Filled in onCreate from the launch intent. It stays null when that extra is absent, and then
     * the result intent carries no CHECKOUT_ID.
     */
    private var checkoutId: String? = null
    /**
     * Koin's lazy view model delegate. All composables below and the result builder read and write
     * this one instance, so field values typed here reach the result.
     */
    private val checkoutBillingViewModel by viewModel<CheckoutBillingViewModel>()

    /**
     * Root screen layout. The parameters are snapshots of the view model's observed state, so any
     * change to them recomposes the whole scaffold.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun SummaryBilling(
        billingComponent: DynamicComponent?,
        isInvalidInput: Boolean,
        isLoading: Boolean?,
        showSnackBarError: Boolean
    ) {
        // The button is a child of the same component tree, found by id. If it is absent or the
        // tree is still null, the bottom bar renders nothing.
        val bottomComponent = billingComponent?.children?.find { it.id == "billing_button" }
        val fenixSnackBarHostState = remember { FenixSnackbarHostState() }
        val focus = LocalFocusManager.current
        val scope = rememberCoroutineScope()

        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(color = fenixColorTheme.shapeColorSurfacePrimary),
            topBar = {
                var deliveryInfoTitle =
                    billingComponent?.content?.label ?: stringResource(R.string.checkout_billing_title)
                SummarySecondaryNavigationBar(title = deliveryInfoTitle) {
                    // Routed through the dispatcher rather than finish(), so the callback
                    // registered in onCreate runs and the closed event is tracked.
                    onBackPressedDispatcher.onBackPressed()
                }
            },
            bottomBar = {
                BillingBottomBar(
                    bottomComponent,
                    isLoading == true,
                    focus
                )
            },
            snackbarHost = {
                FenixSnackbarHost(
                    snackbarHostState = fenixSnackBarHostState,
                    modifier = Modifier.padding(bottom = fenixSizingTheme.spacingLayoutLarge)
                )
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                // The top padding is a difference of two theme sizes, e.g. a large layout spacing
                // of 24 and a large component spacing of 16 would give 8. animateContentSize
                // smooths height changes, such as help text appearing under a field.
                Column(
                    modifier = Modifier
                        .padding(
                            start = fenixSizingTheme.spacingLayoutSmall,
                            top = fenixSizingTheme.spacingLayoutLarge - fenixSizingTheme.spacingComponentLarge,
                            end = fenixSizingTheme.spacingLayoutSmall,
                            bottom = fenixSizingTheme.spacingLayout2xlarge
                        )
                        .animateContentSize(),
                    verticalArrangement = Arrangement.spacedBy(
                        fenixSizingTheme.spacingLayout2xlarge
                    )
                ) {
                    // Every child is passed to BillingContent, but only the two field ids draw
                    // anything there. The billing_button child and any unknown ids fall through
                    // the when and produce no UI.
                    billingComponent?.children?.forEach { component ->
                        BillingContent(
                            component = component,
                            isInvalidInput = isInvalidInput,
                            isLoading = isLoading ?: false
                        )
                    }

                    // Empty padded container below the fields
                    Column(
                        modifier = Modifier.padding(fenixSizingTheme.spacingLayoutSmall)
                    ) {
                    }
                }

                // The effect restarts whenever the flag changes, and it only acts on true.
                // Resetting the flag afterwards lets a later error flip it to true again and show
                // another snackbar.
                LaunchedEffect(key1 = showSnackBarError) {
                    if (showSnackBarError) {
                        // The snackbar runs in the remembered composition scope, not in the
                        // effect's own coroutine. If the reset below flips the key, the effect
                        // restarts and cancels its coroutine, but the snackbar stays up.
                        scope.launch {
                            fenixSnackBarHostState
                                .showSnackbar(
                                    message = getString(R.string.checkout_billing_snackbar_error),
                                    state = SnackBarStyle.State.error,
                                    onCLick = { }
                                )
                        }
                        // This is called right after launching, without waiting for the snackbar
                        // to be dismissed.
                        checkoutBillingViewModel.resetSnackBarError()
                    }
                }
            }
        }
    }

    /**
     * Chooses a field by component id. The error lookups use the error ids "companyName" and
     * "companyNumber", which differ from the component ids.
     */
    @Composable
    private fun BillingContent(component: DynamicComponent, isInvalidInput: Boolean, isLoading: Boolean) {
        when (component.id) {
            BILLING_NAME -> {
                // Seeded once from the server value. remember has no key, so a later configuration
                // with a different value does not replace what is held here while this branch
                // stays composed.
                var billingName by remember { mutableStateOf(component.content.value.toString()) }

                // Runs on every recomposition of this branch, including each keystroke via
                // onValueChange. The view model therefore always holds the current text when the
                // check is triggered.
                checkoutBillingViewModel.setBillingName(billingName)
                // Cross-fades between the skeleton and the real input when isLoading flips. Both
                // states keep the same box padding, so the layout does not jump.
                AnimatedContent(targetState = isLoading,
                    transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "") { targetState ->
                    Box(
                        modifier = if (targetState) {
                            // Loading state: a filled skeleton over the input.
                            Modifier
                                .skeleton(SkeletonStyle.defaultStyle(), SkeletonType.Filled)
                                .padding(2.dp)
                        } else {
                            Modifier.padding(2.dp)
                        }
                    ) {
                        // While loading, the text and label are strings of spaces, so the input
                        // keeps its size under the skeleton. The placeholder always shows the
                        // title.
                        FenixInput(
                            text = if (targetState) "       " else billingName,
                            label = if (targetState) "       " else component.content.title,
                            placeholder = component.content.title,
                            helpText = if (isInvalidInput && !targetState && checkoutBillingViewModel.getErrorList().any { it.id == "companyName" }) {
                                // The Error state needs only an error entry with this id. The help
                                // text also needs a non-empty value. For example, an entry
                                // {companyName, ""} gives a red field with empty help text.
                                checkoutBillingViewModel.getErrorList().find { it.id == "companyName" && it.value?.isNotEmpty() == true }?.value
                                    ?: ""
                            } else {
                                ""
                            },
                            state = if (isInvalidInput && !targetState && checkoutBillingViewModel.getErrorList().any { it.id == "companyName" }) FenixInputValidationState.Error else FenixInputValidationState.Unset,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                            onValueChange = {
                                billingName = it
                            }
                        )
                    }
                }
            }

            // Same pattern as the name field, but errors are keyed by "companyNumber".
            BILLING_NUMBER -> {
                var billingNumber by remember { mutableStateOf(component.content.value.toString()) }

                // Pushed on every recomposition, like setBillingName, so the view model tracks the
                // current text.
                checkoutBillingViewModel.setBillingNumber(billingNumber)

                AnimatedContent(targetState = isLoading,
                    transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "") { targetState ->
                    Box(
                        modifier = if (targetState) {
                            Modifier
                                .skeleton(SkeletonStyle.defaultStyle(), SkeletonType.Filled)
                                .padding(2.dp)
                        } else {
                            Modifier.padding(2.dp)
                        }
                    ) {
                        FenixInput(
                            text = if (targetState) "       " else billingNumber,
                            label = if (targetState) "       " else component.content.title,
                            placeholder = component.content.title,
                            helpText = if (isInvalidInput && !targetState && checkoutBillingViewModel.getErrorList().any { it.id == "companyNumber" }) {
                                // If no non-empty list message exists, it falls back to the first
                                // action that carries an error. That result can be null when no
                                // action has one.
                                checkoutBillingViewModel.getErrorList().find { it.id == "companyNumber" && it.value?.isNotEmpty() == true }?.value
                                    ?: component.actions?.firstOrNull { it.error != null }?.error
                            } else {
                                ""
                            },
                            state = if (isInvalidInput && !targetState && checkoutBillingViewModel.getErrorList().any { it.id == "companyNumber" }) FenixInputValidationState.Error else FenixInputValidationState.Unset,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                            onValueChange = { billingNumber = it }
                        )
                    }
                }
            }
        }
    }

    /**
     * Renders the confirm button inside a card, or nothing when no button component was found.
     */
    @Composable
    private fun BillingBottomBar(
        bottomComponent: DynamicComponent?,
        isLoading: Boolean,
        focus: FocusManager
    ) {
        bottomComponent?.let {
            FenixCardContainer(modifier = Modifier.fillMaxWidth()) {
                // The label falls back to a fixed literal when the component has no label. loading
                // comes from the view model's loading state.
                FenixButton(
                    style = ButtonStyle.buttonPrimaryLargeDefault(),
                    text = bottomComponent.content.label ?: "Aceptar",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            fenixSizingTheme.spacingLayoutSmall
                        ),
                    loading = isLoading,
                    onClick = {
                        focus.clearFocus(false)
                        val action = bottomComponent.actions

                        checkoutBillingViewModel.callCheckFieldsServiceOnFenix(action?.firstOrNull()?.url)
                    }
                )
            }
        }
    }

    /**
     * Called from the shouldReturnToSummary observer, which passes this activity. The saved event
     * is tracked before the result is built.
     */
    private fun finishWithBillingInfo(activity: CheckoutBillingActivity) {
        activity.checkoutBillingViewModel.trackFenixBilling(BILLING_INFO_SAVED)
        val resultIntent = Intent().apply {
            putExtra(
                BILLING_INFO,
                activity.checkoutBillingViewModel.toBillingInfoBffData()
            )
            // Added only when the launch intent supplied a checkout id.
            activity.checkoutId?.let {
                putExtra(
                    CHECKOUT_ID, it
                )
            }
        }
        // setResult must come before finish() for the caller to receive RESULT_OK and this intent.
        activity.setResult(RESULT_OK, resultIntent)
        activity.finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the default back handling. It tracks the closed event and finishes without
        // calling setResult, so the caller gets the platform default RESULT_CANCELED.
        onBackPressedDispatcher.addCallback {
            checkoutBillingViewModel.trackFenixBilling(BILLING_INFO_CLOSED)
            finish()
        }

        // Missing numeric extras become 0, and missing string extras become null. All of them are
        // passed straight to the configuration request.
        val countryId = intent.getLongExtra(COUNTRY_ID, 0L)
        val partnerId = intent.getLongExtra(PARTNER_ID, 0L)
        val origin = intent.getStringExtra(ORIGIN_KEY)
        val countryCode = intent.getStringExtra(COUNTRY_CODE_KEY)
        checkoutId = intent.getStringExtra(CHECKOUT_ID)

        // Starts loading the configuration. The UI below shows whatever configuration and loading
        // state the view model publishes until it arrives.
        checkoutBillingViewModel.getConfiguration(partnerId, countryId, checkoutId, origin, countryCode)

        // The observer is bound to this activity's lifecycle. Only an explicit true finishes the
        // screen; false and null are ignored.
        checkoutBillingViewModel.shouldReturnToSummary.observe(this) {
            if (it == true) {
                finishWithBillingInfo(this)
            }
        }

        setContent {
            FenixTheme {
                // The first three values come from LiveData and start as null until a value is
                // posted. The snackbar flag comes from a flow, so it always has a value.
                val summary by checkoutBillingViewModel.configuration.observeAsState()
                val isLoading by checkoutBillingViewModel.isLoading.observeAsState()
                val isInvalidInput by checkoutBillingViewModel.invalidInput.observeAsState()
                val snackBarError by checkoutBillingViewModel.snackBarError.collectAsState()
                SummaryBilling(
                    summary,
                    isInvalidInput ?: false,
                    isLoading,
                    snackBarError
                )
            }
            // Called from the composable content lambda, after the themed screen content has been
            // declared.
            checkoutBillingViewModel.trackFenixBilling(BILLING_INFO_LOADED)
        }
    }

    companion object {
        /**
         * These are public so the calling screen can read the result intent with the same keys.
         */
        const val CHECKOUT_ID = "checkoutId"
        const val BILLING_INFO = "billingInfo"

        /**
         * The component ids that BillingContent matches against each child's id.
         */
        private const val BILLING_NAME = "billing_name"
        private const val BILLING_NUMBER = "billing_number"

        /**
         * Intent extra keys read in onCreate. Senders must use these exact strings.
         */
        private const val COUNTRY_CODE_KEY = "contryCode"
        private const val COUNTRY_ID = "countryId"
        private const val ORIGIN_KEY = "origin"
        private const val PARTNER_ID = "partnerId"

        /**
         * Event names passed to trackFenixBilling for load, save and close.
         */
        private const val BILLING_INFO_LOADED = "billing_info.loaded"
        private const val BILLING_INFO_SAVED = "billing_info.saved"
        private const val BILLING_INFO_CLOSED = "billing_info.closed"
        /**
         * The extra key written by getIntent.
         */
        private const val BFF_BILLING = "isBffBilling"

        /** The billing screen for a country and partner, as the billing deeplink opens it. */
        fun getIntent(context: android.content.Context, countryId: Long, partnerId: Long, isBffBilling: Boolean): Intent =
            Intent(context, CheckoutBillingActivity::class.java)
                .putExtra(COUNTRY_ID, countryId)
                .putExtra(PARTNER_ID, partnerId)
                .putExtra(BFF_BILLING, isBffBilling)
    }
}
