/*
 * Renders a server-driven tips row in Compose. The row has an icon, a title, the committed tip as
 * its label and a button, plus a chip carousel for picking a tip while editing. SetComposeContent
 * gets the component's view model, registers the broker and builds three remembered states that
 * showTipsRow and showTipsChips read and write. A button press goes through
 * handleTipsConfirmation, which either reopens editing or disables the row, installs success and
 * error lambdas on the view and emits a tipsConfirmed event. The TipsCallbacks overrides report
 * the outcome to the view model and then run those lambdas.
 */
package com.renretix.orderstatus.bdui.component.tipscomponent

import alchemistview.AlchemistComposeView
import alchemistview.LocalAlchemistProvider
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import callbacks.TipsCallbacks
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.components.AlchemistComponentView
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix.getIconRevampOrDefault
import com.renretix.fenix.system.FenixChipCarousel
import com.renretix.fenix.system.rowinteractive.Asset
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveL
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLTexts
import com.renretix.fenix.system.rowinteractive.Navigable
import com.renretix.orderstatus.bdui.component.tipscomponent.model.TipsContent
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.helper.OrderStatusCache
import com.renretix.routing.businesslogic.deeplink.composable.navViewModel
import com.renretix.orderstatus.R
import tips.TipValue
import tracking.BusinessTrackingEvent

class TipsView : AlchemistComposeView<ComponentDTO>(), TipsCallbacks {

    /**
     * Assigned on each composition of SetComposeContent, and onError, onSuccess and
     * handleTipsConfirmation read it, so none of them may run before the first composition.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    /**
     * Both start as no-ops until handleTipsConfirmation replaces them with lambdas bound to the
     * current confirmation's states. Keeping them as fields lets the TipsCallbacks overrides reach
     * Compose state.
     */
    private var onSuccess = {}
    private var onError = {}

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        componentViewModel = navViewModel<OrderStatusEventsViewModel>(
            id = componentDto?.id
        )
        val broker = LocalAlchemistProvider.current.getBroker()
        // Keyed on Unit, so the broker is registered once per entry into composition and not on
        // every recomposition.
        LaunchedEffect(Unit) {
            componentViewModel.registerBroker(broker)
        }

        // componentDto must carry TipsContent, because a null or different content type makes the
        // cast throw. rememberUpdatedState keeps content current across recompositions, while the
        // states below keep their first computed values.
        val content by rememberUpdatedState(componentDto?.getContent() as TipsContent)
        // This is only the initial value: the preselected tip, or else the first tip. With no
        // preselection, an empty tips list makes first() throw.
        val selectedTip = remember { mutableStateOf(content.getSelectedTip() ?: content.getTips()?.first()) }
        // The row starts in the confirmed view only when the preselected tip has an amount, and
        // otherwise shows the chips.
        val shouldShowSelectedTip = remember { mutableStateOf(content.getSelectedTip()?.getAmount() != null) }
        val enabledState = remember { mutableStateOf(content.isEnabled()) }

        OrderStatusCache.trackSpecialComponent(this)

        // Calls onLoaded again whenever the component id changes, but not on plain recompositions.
        LaunchedEffect(componentDto?.id) {
            componentDto?.let { componentViewModel.onLoaded(it) }
        }
        AlchemistComponentView(
            // Without a padding from the content style a default one is applied
            modifier = if (content.getContentStyle()?.getPadding() == null) Modifier.padding(24.dp) else Modifier,
            component = content,
            content = {
                FenixTheme {
                    showTipsRow(
                        title = content.getTitle(),
                        buttonText = content.getButtonText(),
                        iconName = content.getIcon(),
                        orderId = content.getOrderId(),
                        configurationId = content.getConfigurationId(),
                        shouldShowSelectedTip = shouldShowSelectedTip,
                        list = content.getTips(),
                        actualValue = selectedTip,
                        enabledState = enabledState
                    )
                }
            }
        )
    }

    @Composable
    fun showTipsRow(
        title: String?,
        buttonText: String?,
        iconName: String?,
        orderId: String?,
        configurationId: String?,
        shouldShowSelectedTip: MutableState<Boolean>,
        list: ArrayList<TipValue>?,
        actualValue: MutableState<TipValue?>,
        enabledState: MutableState<Boolean>
    ) {
        // Holds the draft choice that the chips edit. actualValue holds the committed tip shown in
        // the label and receives the draft only when onSuccess runs.
        val selectedTip = remember { mutableStateOf(actualValue.value) }
        Column {
            val onConfirm = {
                handleTipsConfirmation(
                    shouldShowSelectedTip,
                    enabledState,
                    this@TipsView,
                    actualValue,
                    selectedTip,
                    configurationId,
                    orderId
                )
            }
            FenixRowInteractiveL(
                modifier = Modifier,
                icon = Asset.Icon(
                    path = iconName.getIconRevampOrDefault(
                        "outline",
                        getFenixIconTheme().icon_notification_outline
                    ) ?: getFenixIconTheme().icon_notification_outline,
                    contentColor = getFenixColorTheme().iconColorPrimary
                ),
                navigable = Navigable.Button(
                    text = buttonText,
                    onClick = {
                        onConfirm()
                    }
                ),
                text = FenixRowInteractiveLTexts(
                    title = title,
                    label = actualValue.value?.getLabel() ?: stringResource(id = R.string.tip_empty_value)
                ),
                enabled = enabledState.value
            )
            // Chips are shown only in editing mode, and a successful confirmation sets the flag
            // that hides them.
            if (!shouldShowSelectedTip.value) {
                showTipsChips(
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                            top = 12.dp,
                        )
                        .offset(y = (-8).dp),
                    list,
                    selectedTip
                )
            }
        }
    }

    @Composable
    fun showTipsChips(
        modifier: Modifier,
        list: ArrayList<TipValue>?,
        actualValue: MutableState<TipValue?>,
    ) {
        if (list != null) {
            // Computed once as the index of the first tip whose amount equals the draft's amount,
            // or -1 when none matches.
            val selectedIndex = remember {
                mutableIntStateOf(list.indexOfFirst { it.getAmount() == actualValue.value?.getAmount() })
            }
            // Tapping the selected chip clears the draft, and tapping another chip picks it. For
            // example, with selectedIndex 2, tapping 2 gives null and -1, while tapping 0 gives
            // list[0] and 0.
            FenixChipCarousel(
                modifier = modifier,
                onClick = { index ->
                    actualValue.value = if (selectedIndex.intValue == index) null else list[index]
                    selectedIndex.intValue = if (actualValue.value == null) -1 else index
                }
            )
        }
    }

    /**
     * Reports to the view model through onClicked, then runs the lambda from the latest
     * confirmation, which keeps the row disabled.
     */
    override fun onError() {
        componentDto?.let {
            componentViewModel.onClicked(it)
        }
        onError.invoke()
    }

    /**
     * Reports success to the view model, then runs the installed lambda, which commits the draft,
     * switches to the confirmed view and re-enables the button.
     */
    override fun onSuccess() {
        componentDto?.let {
            componentViewModel.onSucceeded(it)
        }
        onSuccess.invoke()
    }

    companion object {

        /**
         * Drives both button modes from shared state. enabledState also guards against a
         * confirmation already in flight, so a press while disabled does nothing in either mode.
         */
        @JvmStatic
        fun handleTipsConfirmation(
            shouldShowSelectedTip: MutableState<Boolean>,
            enabledState: MutableState<Boolean>,
            view: TipsView,
            actualValue: MutableState<TipValue?>,
            selectedTip: MutableState<TipValue?>,
            configurationId: String?,
            orderId: String?,
        ) {
            // While the selected tip is shown, the button switches back to editing
            if (shouldShowSelectedTip.value) {
                // An edit press returns to the chips at once and emits only a tracking event with
                // button set to edit.
                if (enabledState.value) {
                    shouldShowSelectedTip.value = false
                    view.componentViewModel.emitEvent(
                        eventName = "tipsConfirmed",
                        events = listOf(
                            BusinessTrackingEvent(
                                1,
                                mapOf("button" to "edit")
                            ).toEvent()
                        )
                    )
                }
            } else {
                // The lambdas are set before the event is emitted, so whichever callback answers
                // this confirmation acts on the current draft and states.
                view.onSuccess = {
                    shouldShowSelectedTip.value = true
                    enabledState.value = true
                    actualValue.value = selectedTip.value
                }
                view.onError = { enabledState.value = false }
                // Disabling the row first blocks repeated confirms until onSuccess re-enables it,
                // and after onError the row stays disabled.
                if (enabledState.value && view.componentDto != null) {
                    enabledState.value = false
                    // amount falls back to 0 when no chip is chosen: a draft of 50 sends 50, and a
                    // cleared draft sends 0. hasValue is sent as true in both cases.
                    view.componentViewModel.emitEvent(
                        eventName = "tipsConfirmed",
                        events = listOf(
                            BusinessTrackingEvent(
                                1,
                                mapOf(
                                    "configurationId" to configurationId,
                                    "orderId" to orderId,
                                    "amount" to (selectedTip.value?.getAmount() ?: 0),
                                    "hasValue" to true,
                                    "button" to "confirm"
                                )
                            ).toEvent()
                        )
                    )
                }
            }
        }
    }
}
