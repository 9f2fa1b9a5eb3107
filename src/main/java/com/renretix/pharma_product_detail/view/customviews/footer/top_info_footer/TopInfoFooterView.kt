/*
 * Renders a product footer in Compose: child components first, then a framed area with an optional
 * title, price and tags row above a row with an optional quantity stepper and a primary button.
 * SetComposeContent wires two view models. One is a ProductConfigurationViewModel scoped to the
 * hosting activity and shared with it; the other is a TopInfoFooterViewModel keyed by component
 * id. It also reads the broker and component manager from the host, so the context must be an
 * AlchemistOneActivity. Quantity moves in a loop: stepper values go to updateProductUIModel and
 * getActionUpdatedModel, Updated cart states go to debounceQuantityChange, and the
 * refreshQuantityData response comes back to replace the top info, title and button text.
 */
package com.renretix.pharma_product_detail.view.customviews.footer.top_info_footer

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ChildrenWrapper
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix.atoms.FenixStepper
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.getIcon
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.TopInfoFooterViewModel
import com.renretix.pharma_product_detail.services.dtos.UpdateItemQuantityResponseDto
import kotlinx.coroutines.flow.drop
import product.ProductUIModelUpdate
import utils.getValidBorderRadiusValue

/**
 * A composite view whose state lives in the two view models; every composable here reads them
 * through the lateinit fields set at the top of SetComposeContent.
 */
class TopInfoFooterView : BaseComponentView<ComponentDTO>() {

    /**
     * Reassigned on every composition of SetComposeContent; reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: TopInfoFooterViewModel
    /**
     * Scoped to the activity rather than the nearest owner, so this footer and other views in the
     * same activity see one instance and its LiveData.
     */
    private lateinit var productConfigurationViewModel: ProductConfigurationViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The cast throws ClassCastException when the composition's context is not the activity
        // itself, for example a wrapped context.
        productConfigurationViewModel = viewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
        // Both lookups cast the context again, so the host must be an AlchemistOneActivity as well
        // as a ComponentActivity.
        val broker: AlchemistOneBroker = (LocalContext.current as AlchemistOneActivity).broker
        val manager = (LocalContext.current as AlchemistOneActivity).getComponentManager()

        // Keying by component id gives each footer its own instance; with a null id the default
        // key is used, so footers without ids would share one.
        componentViewModel = viewModel(
            viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            key = getComponent()?.id
        )

        // The button's click handler later sends through this handler, so it has to be set before
        // any click.
        componentViewModel.eventHandler = broker.eventHandler
        // Runs on every recomposition while a component is present, not only on the first one.
        getComponent()?.let { componentViewModel.initialize(it, manager) }
        // Despite its name this holds the child controllers, which FooterSection draws above the
        // framed footer.
        val style = componentViewModel.getChildrenFlow().collectAsState()
        // The remembered value changes only if snapshot state read inside the lambda changes; the
        // cast throws if the content is null or of another type.
        val footerData: TopInfoFooterContent by
            remember { derivedStateOf { getComponent()?.content as TopInfoFooterContent } }
        // Remembered without keys, so it starts at the configured initial value (0 when there is
        // no stepper info) and later content changes do not reset it.
        val currentValue: MutableFloatState =
            remember { mutableFloatStateOf(footerData.stepperInfo?.initialValue ?: 0f) }
        // Null until the shared view model first posts a response; every consumer below treats
        // null as "use the static content".
        val refreshQuantityData by
            productConfigurationViewModel.refreshQuantityData.observeAsState()
        val buttonLoadingState = productConfigurationViewModel.itemListFooterStateHolder.isLoading.collectAsState()
        val prescriptionReady = productConfigurationViewModel.prescriptionReady.observeAsState()
        // Records whether the server has ever supplied top info, so a later response without it
        // hides the section instead of leaving a stale one.
        val topInfoGotUpdated = remember { mutableStateOf(false) }
        // Starts from the static top info; a null value hides the info section and its spacer in
        // FooterSection.
        val updatedTopInfo = remember { mutableStateOf(footerData.topInfo) }

        // Re-syncs the quantity and the top info whenever refreshed quantity data arrives
        LaunchedEffect(refreshQuantityData, getComponent()?.id) {
            // Each restart of this effect pushes the current quantity first, so the page model
            // matches the stepper after every refresh.
            if (footerData.stepperInfo != null) {
                productConfigurationViewModel.updateProductUIModel(ProductUIModelUpdate(null, currentValue.floatValue))
            }

            val updatedFooter = refreshQuantityData?.result
            val updatedTopInfoSourceData = updatedFooter?.topInfo

            // Example: a first response without topInfo leaves the static section in place; after
            // one response that has topInfo, a later response without it sets the value to null
            // and hides the section.
            if (refreshQuantityData != null && updatedFooter != null && updatedTopInfoSourceData != null) {
                topInfoGotUpdated.value = true
                updatedTopInfo.value = TopInfoSection(
                    price = updatedTopInfoSourceData.price,
                    referencePrice = updatedTopInfoSourceData.referencePrice,
                    promotionTags = updatedTopInfoSourceData.promotionTags?.map { tag ->
                        TopInfoTag(
                            label = tag.label,
                            tagStyle = tag.tagStyle,
                            borderRadius = tag.borderRadius,
                            icon = tag.icon?.let { TagIconInfo(it.style, it.name) },
                        )
                    },
                    title = updatedTopInfoSourceData.title,
                )
            } else if (topInfoGotUpdated.value) {
                updatedTopInfo.value = null
            }

            // This collect never returns, so the effect stays here until a key changes; it is then
            // cancelled and restarted, rerunning the sync above before it subscribes again.
            componentViewModel.cartState.collect { state ->
                if (state is TopInfoFooterViewModel.CartState.Updated) {
                    productConfigurationViewModel.debounceQuantityChange(state.footerActionUIModel)
                }
            }
        }

        // Passes plain values read from state, so FooterSection recomposes whenever any of them
        // changes.
        FooterSection(
            footerData,
            currentValue,
            refreshQuantityData,
            updatedTopInfo.value,
            buttonLoadingState.value,
            prescriptionReady.value,
            style.value,
        )
    }

    @Composable
    fun FooterSection(
        footerData: TopInfoFooterContent,
        currentValue: MutableFloatState,
        refreshQuantityData: UpdateItemQuantityResponseDto?,
        updatedTopInfo: TopInfoSection?,
        buttonLoadingState: Boolean?,
        prescriptionReady: Boolean?,
        componentList: ChildrenWrapper<BaseController<ComponentDTO>>
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each child view is cast to BaseComponentView, which throws if a child uses another
            // view type.
            componentList.children.forEach {
                (it.view as BaseComponentView<*>).SetComposeContent(Modifier)
            }
            FenixFooterContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(IntrinsicSize.Min),
                content = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The info row and the spacer below it appear only while updatedTopInfo is
                        // non-null.
                        if (updatedTopInfo != null) {
                            InfoFooterSection(
                                footerData = footerData,
                                refreshQuantityData,
                                updatedTopInfo
                            )

                            Spacer(
                                modifier = Modifier.height(fenixSizingTheme.spacing06)
                            )
                        }

                        ActionFooterSection(
                            footerData = footerData,
                            currentValue,
                            refreshQuantityData,
                            buttonLoadingState,
                            prescriptionReady
                        )
                    }
                }
            )
        }
    }

    @Composable
    private fun InfoFooterSection(
        footerData: TopInfoFooterContent,
        refreshQuantityData: UpdateItemQuantityResponseDto?,
        updatedTopInfo: TopInfoSection?
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The title comes straight from the latest response, then the static content, then an
            // empty string; updatedTopInfo's title is not used here.
            FenixText(
                text = refreshQuantityData?.result?.topInfo?.title ?: footerData.topInfo?.title.orEmpty(),
                style = fenixTypographyTheme.textHighlightLarge,
                color = fenixColorTheme.textColorPrimary,
                modifier = Modifier.padding(
                    end = fenixSizingTheme.spacing02
                )
            )
            // With promotion tags, tags and reference price share a row and the price sits beneath
            // them; without tags, the run block puts reference price and price in one row. An
            // empty tag list still takes the first branch.
            updatedTopInfo?.promotionTags?.let {
                Column(
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Tags with an icon fall back to the icon constants for missing name,
                        // style and state; tags without one fall back to DEALS_AND_DISCOUNTS.
                        // Example: a tag with an icon and a null tagStyle resolves through
                        // TagStyle.State.valueOf(PEYA_PLUS). valueOf throws
                        // IllegalArgumentException for any string that is not an entry name.
                        it.forEach { tag ->
                            tag.icon?.let { icon ->
                                FenixTag(
                                    text = tag.label.orEmpty(),
                                    state = TagStyle.State.valueOf(
                                        tag.tagStyle ?: PEYA_PLUS
                                    ),
                                    sizes = TagSizes.medium,
                                    icon = getIcon(
                                        icon.name ?: PEYA_PLUS_ICON_NAME,
                                        icon.style ?: PEYA_PLUS_ICON_STYLE
                                    ),
                                    borderRadiusTag = BorderRadiusTag.valueOf(
                                        tag.borderRadius?.getValidBorderRadiusValue() ?: DEFAULT_BORDER_RADIUS
                                    )
                                )
                            } ?: run {
                                FenixTag(
                                    text = tag.label.orEmpty(),
                                    state = TagStyle.State.valueOf(
                                        tag.tagStyle ?: DEALS_AND_DISCOUNTS
                                    ),
                                    sizes = TagSizes.medium,
                                    borderRadiusTag = BorderRadiusTag.valueOf(
                                        tag.borderRadius?.getValidBorderRadiusValue() ?: DEFAULT_BORDER_RADIUS
                                    )
                                )
                            }
                        }

                        updatedTopInfo?.referencePrice?.let { referencePriceText ->
                            FenixText(
                                text = referencePriceText,
                                style = fenixTypographyTheme.textUtilityStrikethrough,
                                color = fenixColorTheme.textColorTertiary,
                                modifier = Modifier.padding(
                                    start = fenixSizingTheme.spacing02
                                )
                            )
                        }
                    }
                    FenixText(
                        text = updatedTopInfo?.price.orEmpty(),
                        style = fenixTypographyTheme.textHighlightLarge,
                        color = fenixColorTheme.textColorPrimary,
                    )
                }
            } ?: run {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = fenixSizingTheme.spacing02)
                ) {
                    updatedTopInfo?.referencePrice?.let { referencePrice ->
                        FenixText(
                            text = referencePrice,
                            style = fenixTypographyTheme.textUtilityStrikethrough,
                            color = fenixColorTheme.textColorTertiary,
                            modifier = Modifier.padding(
                                top = fenixSizingTheme.spacing01,
                                end = fenixSizingTheme.spacing01
                            )
                        )
                    }
                    FenixText(
                        text = updatedTopInfo?.price.orEmpty(),
                        style = fenixTypographyTheme.textHighlightLarge,
                        color = fenixColorTheme.textColorPrimary,
                    )
                }
            }
        }
    }

    /**
     * The stepper shares currentValue with SetComposeContent, whose refresh effect reads it to
     * resync the page model.
     */
    @Composable
    fun StepperSection(footerData: TopInfoFooterContent, currentValue: MutableFloatState) {
        FenixStepper(
            style = StepperHorizontalStyle.stepperHorizontalMedium(),
            initiallyStep = currentValue,
            minValue = footerData.stepperInfo?.minValue ?: 0f,
            maxValue = footerData.stepperInfo?.maxValue ?: 0f
        )
        // Each value the stepper takes (not the starting one) reaches the page and the cart.
        LaunchedEffect(currentValue) {
            // drop(1) skips the value held when collection starts. Values are forwarded only in
            // 1..maxValue. Example: with maxValue 5, 0 and 6 are ignored and 3 is sent. Without
            // stepper info the range 1f..0f is empty and nothing is sent.
            snapshotFlow { currentValue.floatValue }.drop(1).collect { quantity ->
                quantity.takeIf { it in 1f..(footerData.stepperInfo?.maxValue ?: 0f) }?.let { value ->
                    productConfigurationViewModel.updateProductUIModel(ProductUIModelUpdate(null, value))
                    // getComponent() is passed as is and may be null here.
                    componentViewModel.getActionUpdatedModel(getComponent(), value)
                }
            }
        }
        // Keeps a fixed gap between the stepper and the button that follows in the same row.
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))
    }

    @Composable
    private fun ActionFooterSection(
        footerData: TopInfoFooterContent,
        currentValue: MutableFloatState,
        refreshQuantityData: UpdateItemQuantityResponseDto?,
        buttonLoadingState: Boolean?,
        prescriptionReady: Boolean?
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The stepper shows only when stepper info exists, the same condition that gates the
            // quantity sync in SetComposeContent.
            if (footerData.stepperInfo != null) {
                StepperSection(footerData, currentValue)
            }
            // The button text prefers the latest response. Only an explicit true enables it or
            // shows loading, so a null LiveData or flow value leaves it disabled and idle.
            FenixButton(
                text = refreshQuantityData?.result?.button?.text ?: footerData.buttonText,
                style = ButtonStyle.buttonPrimaryLargeDefault(),
                modifier = Modifier.fillMaxWidth(),
                size = fenixSizingTheme.fillParent,
                enabled = prescriptionReady == true,
                loading = buttonLoadingState == true,
            ) {
                // The cast throws if the component is null at click time.
                componentViewModel.eventHandler.sendEvent(
                    (getComponent() as ComponentDTO).id,
                    EventTrigger.CLICKED
                )
            }
        }
    }

    /**
     * Fallback strings used when tag data leaves fields empty; the state and radius ones must
     * match enum entry names, or valueOf throws.
     */
    companion object {
        const val DEFAULT_BORDER_RADIUS = "All"
        const val DEALS_AND_DISCOUNTS = "dealsAndDiscounts"
        const val PEYA_PLUS = "peyaPlus"
        const val PEYA_PLUS_ICON_NAME = "brandPeyaPlusInverted"
        const val PEYA_PLUS_ICON_STYLE = "filled"
    }
}
