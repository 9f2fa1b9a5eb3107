/*
 * Builds the product detail screen in Compose. ComposeProductDetail reads the configuration view
 * model's LiveData and flows, then shows a skeleton, the loaded content or an error page according
 * to the initial load state. On success it bundles the static info with the cross-selling,
 * missing-items and prescription state into a ProductConfigurationRemoteDataSource for Content,
 * and places Header above and Footer below it. Header, Footer and Content turn user actions into
 * ViewInteraction callbacks for the host. Bottom sheet states and snackbar messages from the view
 * model are applied by handleBottomSheetState and handleSnackBarMessage.
 */
package com.renretix.groceries_product_detail.view.activities

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import cartswapper.CartSwapperOrigin
import com.renretix.R
import com.renretix.fenix.atoms.FenixBottomSheet
import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.fenix.atoms.rememberFenixBottomSheetScaffoldState
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.templates.ErrorMessageAction
import com.renretix.fenix.templates.ErrorMessageIllustration
import com.renretix.fenix.templates.FenixErrorMessagePage
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.groceries_common_components.businesslogic.viewmodels.GroceriesNUnitsAtXViewModel
import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import com.renretix.groceries_crossselling.businesslogic.viewmodels.GroceriesCrossSellingViewModel
import com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel
import com.renretix.groceries_product_detail.extensions.toAdditionalsUiModel
import com.renretix.groceries_product_detail.extensions.toMissingItemsUiModel
import com.renretix.groceries_product_detail.extensions.toPrescriptionUiModel
import com.renretix.groceries_product_detail.extensions.toStaticInfoUiModel
import com.renretix.groceries_product_detail.view.activities.ComposeProductDetailActivity.ViewInteraction
import com.renretix.groceries_product_detail.view.customviews.composable.ActionableListComponent
import com.renretix.groceries_product_detail.view.customviews.composable.BottomSheetContent
import com.renretix.groceries_product_detail.view.customviews.composable.CollapsableDetailComponent
import com.renretix.groceries_product_detail.view.customviews.composable.CrossSellingComponent
import com.renretix.groceries_product_detail.view.customviews.composable.DiscountCampaign
import com.renretix.groceries_product_detail.view.customviews.composable.FooterInteraction
import com.renretix.groceries_product_detail.view.customviews.composable.HeaderInteraction
import com.renretix.groceries_product_detail.view.customviews.composable.MissingItemsComponent
import com.renretix.groceries_product_detail.view.customviews.composable.NUnitsAtXComponent
import com.renretix.groceries_product_detail.view.customviews.composable.NotesComponent
import com.renretix.groceries_product_detail.view.customviews.composable.NutritionInformationComponent
import com.renretix.groceries_product_detail.view.customviews.composable.PharmaCardComponent
import com.renretix.groceries_product_detail.view.customviews.composable.ProductDetailFooter
import com.renretix.groceries_product_detail.view.customviews.composable.ProductDetailHeader
import com.renretix.groceries_product_detail.view.customviews.composable.ProductDetailSkeleton
import com.renretix.groceries_product_detail.view.customviews.composable.ProductImageGallery
import com.renretix.groceries_product_detail.view.customviews.composable.TitleAndPricing
import com.renretix.groceries_product_detail.view.customviews.composable.pharma.requestPermissionModalContent
import com.renretix.groceries_product_detail.view.customviews.helper.BottomSheetParams
import com.renretix.groceries_product_detail.view.customviews.helper.showBottomSheet
import com.renretix.groceries_product_detail.view.customviews.helper.showSnackBar
import kotlinx.coroutines.flow.collectLatest
import uimodels.BottomCardParams
import uimodels.BottomSheetStateUiModel
import uimodels.DynamicInformationUiModel
import uimodels.InitialUiLoadState
import uimodels.SnackBarMessage

/**
 * Root of the screen: every observed value is read here and passed down, and all side effects
 * outside this file go through viewInteraction. The scaffold and snackbar host states created here
 * are shared by Content, Footer and the bottom sheet, so they are the single place where modals,
 * sheets and snackbars are shown.
 */
@Composable
fun ComposeProductDetail(
    vendorId: Long,
    viewModel: GroceriesProductConfigurationViewModel,
    nUnitsAtXViewModel: GroceriesNUnitsAtXViewModel,
    crossSellingViewModel: GroceriesCrossSellingViewModel,
    cartSwapper: GroceriesCartSwapper,
    viewInteraction: (ViewInteraction) -> Unit,
) {

    FenixTheme {
        // Stays null until the LiveData first emits; the when below then falls to else, and the
        // main content stays an empty column.
        val initialUiState by viewModel.getInitialUiLoadState().observeAsState()
        // Holds the text typed into NotesComponent. It lives at this level, not in Content, so
        // that Footer can read the same value and send it with the footer action.
        val notesData = remember { mutableStateOf("") }
        // Remembered flag that limits the notes prefill to one run while this composable stays in
        // composition.
        val notesPrefilled = remember { mutableStateOf(false) }
        val dynamicInformationUiModel by viewModel.getDynamicInformationUiModel().observeAsState()
        val quantityCheckPerformed by viewModel.getQuantityCheckedPerformed().observeAsState()
        val missingItemsUiModel by viewModel.getMissingItemsUiModel().observeAsState()
        val prescriptionUiModel by viewModel.getPrescriptionUiModel().observeAsState()
        val prescriptionUploading by viewModel.getPrescriptionUploading().observeAsState()
        val crossSellingState by crossSellingViewModel.getCrossSellingState().observeAsState()
        // Nullable, and handleBottomSheetState treats null as "do nothing".
        val bottomSheetState by viewModel.getBottomSheetState().collectAsState()
        // Remembered scaffold state owning the main content, sheet header and content, and modal
        // content and visibility. The lambdas in this file write those fields directly.
        val scaffoldState = rememberFenixBottomSheetScaffoldState()
        val snackBarHostState = remember { FenixSnackbarHostState() }

        // Sent during composition, so the host receives this request again on every recomposition
        // of this body, not only once.
        viewInteraction(ViewInteraction.SetImagePickerCallbacks(scaffoldState))
        val focusManager = LocalFocusManager.current
        // The screen body is handed to the scaffold as a lambda instead of being emitted directly;
        // FenixBottomSheet below renders it together with the sheet.
        scaffoldState.setMainContent {
            // Align with a two-dimensional Alignment needs a BoxScope, which the scaffold's
            // main-content lambda provides. The same modifier is reused for Header and Content.
            val modifier = Modifier.align(Alignment.TopCenter)
            Column(modifier = modifier.fillMaxSize()) {
                when (val uiState = initialUiState) {
                    InitialUiLoadState.Loading -> {
                        ProductDetailSkeleton()
                    }
                    is InitialUiLoadState.Success -> {
                        // Rebuilt on each recomposition. The optional models are passed through as
                        // they are, and Content picks fallbacks from the static info where they
                        // are null.
                        val models = ProductConfigurationRemoteDataSource(
                            staticInfo = uiState,
                            crossSellingUiState = crossSellingState,
                            missingItemsUiModel = missingItemsUiModel,
                            prescriptionUiModel = prescriptionUiModel,
                            prescriptionUploading = prescriptionUploading
                        )
                        Header(
                            modifier = modifier,
                            viewInteraction = viewInteraction
                        )
                        // weight(1f) gives this box the height left over between Header and
                        // Footer. The scrollable Content therefore never pushes the footer off
                        // screen, and the snackbar and n-units overlays draw on top of it.
                        Box(modifier = Modifier.weight(1f)) {
                            Content(
                                vendorId = vendorId,
                                viewModel = viewModel,
                                notesData = notesData,
                                modifier = modifier,
                                models = models,
                                cartSwapper = cartSwapper,
                                snackBarHostState = snackBarHostState,
                                scaffoldState = scaffoldState,
                                viewInteraction = viewInteraction,
                            )
                            // Aligned to the bottom of the weighted box and lifted by the large
                            // spacing, so snackbars appear just above the footer.
                            FenixSnackBar(
                                snackBarHostState,
                                Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = LocalSizingTheme.current.spacingLayoutLarge)
                            )
                            // Receives null for the n-units data until the dynamic information has
                            // loaded.
                            NUnitsAtXComponent(
                                snackBarHostState,
                                nUnitsAtXViewModel,
                                dynamicInformationUiModel?.nUnitsAtX
                            )
                        }
                        val bottomCard = uiState.product.staticInformation.bottomCard
                        // Copies the bottom card field by field into BottomCardParams; without a
                        // bottom card the footer gets null.
                        val bottomCardParams = if (bottomCard != null) {
                            BottomCardParams(
                                bottomCard.id,
                                bottomCard.title,
                                bottomCard.description,
                                bottomCard.imageUrl,
                                bottomCard.enabled
                            )
                        } else {
                            null
                        }
                        // Receives the current notesData value, so each keystroke in the notes
                        // field recomposes the footer with the latest text.
                        Footer(
                            state = dynamicInformationUiModel,
                            bottomCardParamsState = bottomCardParams,
                            quantityCheckPerformed = quantityCheckPerformed,
                            notes = notesData.value,
                            scaffoldState = scaffoldState,
                            vendorId = vendorId,
                            cartSwapper = cartSwapper,
                            onViewInteraction = viewInteraction
                        )
                        // Runs during composition, so the load request is sent on every
                        // recomposition that happens before the dynamic model arrives, for example
                        // while the user types notes.
                        if (dynamicInformationUiModel == null) {
                            viewInteraction(ViewInteraction.LoadDynamicInformation)
                        }
                        // Prefill the notes with the saved ones once, only while nothing was typed
                        if (!notesPrefilled.value) {
                            // The flag is set before the check, so a later recomposition never
                            // overwrites what the user typed.
                            notesPrefilled.value = true
                            if (notesData.value.isEmpty()) {
                                // Saved notes "no onions" with an empty field give "no onions". If
                                // there are no saved notes the field stays "". Writing the state
                                // here causes one more recomposition.
                                notesData.value = uiState.product.notesSection.notes?.text ?: ""
                            }
                        }
                    }
                    is InitialUiLoadState.Error -> {
                        // The error state carries string resource ids. The primary action is
                        // always shown, while the secondary one exists only when
                        // showSecondaryAction is true.
                        val primaryAction = ErrorMessageAction(stringResource(uiState.primaryActionText)) {
                            viewInteraction(ViewInteraction.OnErrorPrimaryAction)
                        }
                        val secondaryAction = if (uiState.showSecondaryAction) {
                            ErrorMessageAction(stringResource(uiState.secondaryActionText)) {
                                viewInteraction(ViewInteraction.OnErrorSecondaryAction)
                            }
                        } else {
                            null
                        }
                        FenixErrorMessagePage(
                            ErrorMessageIllustration.GENERIC,
                            primaryAction,
                            secondaryAction,
                            stringResource(uiState.title),
                            stringResource(uiState.description)
                        )
                    }
                    else -> Unit
                }
            }
        }
        FenixBottomSheet(
            scaffoldState = scaffoldState,
        )
        // Keyed on the state's id, so the effect restarts only when the id changes. A new state
        // object with the same id does not re-run it, and a null state counts as its own key.
        LaunchedEffect(bottomSheetState?.id) {
            handleBottomSheetState(scaffoldState, bottomSheetState, focusManager)
        }
    }
}

/**
 * Only Hidden and Visible have an effect; null or any other subtype leaves the sheet as it is.
 */
fun handleBottomSheetState(
    scaffoldState: FenixScaffoldState,
    bottomSheetState: BottomSheetStateUiModel?,
    focusManager: FocusManager,
) {
    if (bottomSheetState is BottomSheetStateUiModel.Hidden) {
        // restoreFocus hands focus back through the given focus manager after the sheet closes.
        scaffoldState.collapse(focusManager = focusManager, restoreFocus = true)
    } else if (bottomSheetState is BottomSheetStateUiModel.Visible) {
        expandBottomSheet(scaffoldState, bottomSheetState)
    }
}

/**
 * Header and content are set before expand(), so the sheet opens showing this state rather than
 * whatever it held before.
 */
private fun expandBottomSheet(
    scaffoldState: FenixScaffoldState,
    bottomSheetState: BottomSheetStateUiModel.Visible,
) {
    scaffoldState.sheetHeader.value = bottomSheetState.header
    scaffoldState.setSheetContent {
        BottomSheetContent(scaffoldState, bottomSheetState)
    }
    scaffoldState.expand()
}

/**
 * Scrollable body of a loaded product: static sections first, then pharma, additionals,
 * cross-selling, missing items and notes. Sheets and modals are opened through the shared scaffold
 * state.
 */
@Composable
fun Content(
    vendorId: Long,
    viewModel: GroceriesProductConfigurationViewModel,
    notesData: MutableState<String>,
    modifier: Modifier,
    models: ProductConfigurationRemoteDataSource,
    cartSwapper: GroceriesCartSwapper,
    snackBarHostState: FenixSnackbarHostState,
    scaffoldState: FenixScaffoldState,
    viewInteraction: (ViewInteraction) -> Unit,
) {
    val localFocusManager = LocalFocusManager.current
    val context = LocalContext.current

    // rememberScrollState keeps the scroll position across recompositions. The modifier passed in
    // still carries the TopCenter alignment.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier.padding(bottom = LocalSizingTheme.current.spacingLayoutMedium),
        ) {
            // Mapped again on each recomposition of Content. The gallery, title, discount, details
            // and nutrition sections all read from this one model.
            val staticInfoUiModel = models.staticInfo.product.staticInformation.toStaticInfoUiModel()

            ProductImageGallery(
                staticInfoUiModel.productInfo.images,
                staticInfoUiModel.discountCampaign,
            )

            TitleAndPricing(
                productName = staticInfoUiModel.productInfo.name,
                productImage = staticInfoUiModel.summary.image,
                productPricing = staticInfoUiModel.summary.pricing,
                productBadge = staticInfoUiModel.productInfo.badge,
                productNOfU = staticInfoUiModel.summary.nOfU,
            )

            DiscountCampaign(
                state = staticInfoUiModel.discountCampaign,
            )

            CollapsableDetailComponent(
                state = staticInfoUiModel.productInfo.details,
            )

            NutritionInformationComponent(
                state = staticInfoUiModel.nutritionInformation,
                viewInteraction = { type -> viewInteraction(type) }
            )
        }

        // Prefers the view model's prescription model and falls back to one mapped from the static
        // components; uploading defaults to false while unknown. The primary click sets the
        // permission modal content before making the modal visible. The secondary click opens a
        // pharma bottom sheet with upload and title strings read from the context.
        PharmaCardComponent(
            state = models.prescriptionUiModel
                ?: models.staticInfo.product.components.prescription.toPrescriptionUiModel(),
            isUploading = models.prescriptionUploading ?: false,
            onPrimaryClick = {
                scaffoldState.modalContent.value = requestPermissionModalContent(context) {}
                scaffoldState.isModalVisible.value = true
            },
            onSecondaryClick = { cardAction ->
                val bottomCardParams = BottomSheetParams.PharmaBottomSheet(
                    primaryAction = context.getString(R.string.upload_prescription),
                    title = context.getString(R.string.pharma_bottomsheet_title),
                    cardAction = cardAction,
                )
                showBottomSheet(
                    bottomCardParams = bottomCardParams,
                    bottomSheetScaffoldState = scaffoldState,
                    viewInteraction = { viewInteraction(it) },
                    focusManager = localFocusManager
                )
            }
        )

        // Missing additionals give an empty list, and items whose mapping returns null are
        // dropped. A click opens an additionals sheet titled with the clicked action's title.
        ActionableListComponent(
            state = models.staticInfo.product.components.additionals
                ?.mapNotNull { it.toAdditionalsUiModel() } ?: emptyList(),
            onItemClick = { cardAction ->
                val additionalsSheet = BottomSheetParams.AdditionalsSheet(
                    title = cardAction.title,
                    cardAction = cardAction
                )
                showBottomSheet(
                    bottomCardParams = additionalsSheet,
                    bottomSheetScaffoldState = scaffoldState,
                    viewInteraction = { viewInteraction(it) },
                    focusManager = localFocusManager
                )
            }
        )

        // Gets the scaffold and the cart swapper so its own actions can use the same modal and
        // sheet and the same cart check.
        CrossSellingComponent(
            vendorId = vendorId,
            state = models.crossSellingUiState,
            scaffoldState = scaffoldState,
            cartSwapper = cartSwapper,
            viewInteraction = viewInteraction
        )

        // Uses the same fallback as the pharma card: the view model's model first, otherwise the
        // one mapped from the static components.
        MissingItemsComponent(
            state = models.missingItemsUiModel
                ?: models.staticInfo.product.components.missingItems.toMissingItemsUiModel(),
            onPrimaryClick = { cardAction ->
                val bottomCardParams = BottomSheetParams.MissingItemsSheet(
                    title = context.getString(R.string.missing_items_bottom_sheet_title),
                    cardAction = cardAction
                )
                showBottomSheet(
                    bottomCardParams = bottomCardParams,
                    bottomSheetScaffoldState = scaffoldState,
                    viewInteraction = { viewInteraction(it) },
                    focusManager = localFocusManager
                )
            }
        )

        // The saved notes are only the initial state here. Typed text goes to notesData alone, and
        // that is what Footer sends.
        NotesComponent(
            state = models.staticInfo.product.notesSection.notes,
            onValueChange = { notesData.value = it }
        )

        // Keyed on Unit, so the collection starts once while Content stays in composition and
        // stops when it leaves, for example when the load state turns to Error.
        LaunchedEffect(Unit) {
            // collectLatest cancels handling of the previous message when a new one arrives before
            // it finishes.
            viewModel.getSnackBarMessages().collectLatest { message ->
                handleSnackBarMessage(message, context, snackBarHostState)
            }
        }
    }
}

// Shows the message with the style of its type, falling back to its string resource when it has no text
fun handleSnackBarMessage(
    message: SnackBarMessage?,
    context: Context,
    snackBarHostState: FenixSnackbarHostState,
) {
    // Null and None show nothing.
    if (message == null || message is SnackBarMessage.None) {
        return
    }
    // Each of the four handled subtypes maps to its snackbar style, and any other subtype shows
    // nothing. For example, a Warning with null text shows the string from its textRes in warning
    // style.
    if (message is SnackBarMessage.Error) {
        showSnackBar(
            message.text ?: context.getString(message.textRes),
            SnackBarStyle.State.error,
            snackBarHostState
        )
    } else if (message is SnackBarMessage.Informative) {
        showSnackBar(
            message.text ?: context.getString(message.textRes),
            SnackBarStyle.State.informative,
            snackBarHostState
        )
    } else if (message is SnackBarMessage.Warning) {
        showSnackBar(
            message.text ?: context.getString(message.textRes),
            SnackBarStyle.State.warning,
            snackBarHostState
        )
    } else if (message is SnackBarMessage.Positive) {
        showSnackBar(
            message.text ?: context.getString(message.textRes),
            SnackBarStyle.State.positive,
            snackBarHostState
        )
    }
}

/**
 * Wraps ProductDetailFooter. The primary action passes through the cart check first, and every
 * other footer interaction is forwarded to the host at once.
 */
@Composable
fun Footer(
    state: DynamicInformationUiModel?,
    bottomCardParamsState: BottomCardParams? = null,
    quantityCheckPerformed: Boolean?,
    notes: String,
    scaffoldState: FenixScaffoldState,
    vendorId: Long,
    cartSwapper: GroceriesCartSwapper,
    onViewInteraction: (ViewInteraction) -> Unit
) {
    ProductDetailFooter(
        state,
        bottomCardParamsState,
        quantityCheckPerformed,
        notes
    ) { footerInteraction ->
        if (footerInteraction is FooterInteraction.Primary) {
            // The primary interaction reaches the host only when the cart check proceeds or the
            // user accepts the swap; dismissing the swap modal drops it.
            cartSwapperCheck(vendorId, scaffoldState, cartSwapper) {
                onViewInteraction(
                    ViewInteraction.OnFooterInteraction(footerInteraction)
                )
            }
        } else {
            onViewInteraction(
                ViewInteraction.OnFooterInteraction(footerInteraction)
            )
        }
    }
}

/**
 * Proceed continues at once. Check shows a swap modal whose Accepted result continues and whose
 * Dismissed result does nothing. Any other swapper interaction is ignored.
 */
private fun cartSwapperCheck(
    vendorId: Long,
    scaffoldState: FenixScaffoldState,
    cartSwapper: GroceriesCartSwapper,
    continueCallback: () -> Unit,
) {
    // A new ProductDetail origin is created for each call, and another one for the modal.
    cartSwapper.checkCart(vendorId, CartSwapperOrigin.ProductDetail()) { swapperInteraction ->
        if (swapperInteraction == GroceriesCartSwapper.SwapperInteraction.Proceed) {
            continueCallback()
        } else if (swapperInteraction is GroceriesCartSwapper.SwapperInteraction.Check) {
            // Show modal swap
            scaffoldState.modalContent.value =
                cartSwapper.getSwapCartModal(swapperInteraction, CartSwapperOrigin.ProductDetail()) {
                    when (it) {
                        GroceriesCartSwapper.SwapResult.Accepted -> continueCallback()
                        GroceriesCartSwapper.SwapResult.Dismissed -> Unit
                    }
                }
            // Visibility is set after the modal content, so the modal opens with the swap content
            // just assigned.
            scaffoldState.isModalVisible.value = true
        }
    }
}

/**
 * Back becomes CloseScreen and Deeplink becomes OpenDeeplink with its link; other header
 * interactions are ignored.
 */
@Composable
fun Header(
    modifier: Modifier,
    viewInteraction: (ViewInteraction) -> Unit
) {
    ProductDetailHeader(
        modifier = modifier
    ) { headerInteraction ->
        if (headerInteraction == HeaderInteraction.Back) {
            viewInteraction(ViewInteraction.CloseScreen)
        } else if (headerInteraction is HeaderInteraction.Deeplink) {
            viewInteraction(ViewInteraction.OpenDeeplink(headerInteraction.deeplink))
        }
    }
}
