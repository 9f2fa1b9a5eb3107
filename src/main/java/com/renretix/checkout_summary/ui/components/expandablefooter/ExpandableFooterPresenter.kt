/*
 * Holds a checkout footer's texts, actions and button state, first filled from the FooterData
 * given at construction. The right-hand text and the button's enabled flag are Compose state
 * objects, so a later FooterResult.Loaded can replace them and readers recompose. The amount is
 * read from the keychain under the result's key and then formatted. No view is drawn and events
 * are ignored; callers read the exposed values.
 */
package com.renretix.checkout_summary.ui.components.expandablefooter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.renretix.checkout_summary.interactions.AmountFormatter
import com.renretix.checkout_summary.ui.components.base.ActionData
import ig0.ComponentResult
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.footer.FooterData
import com.renretix.challenges.infrastructure.models.FooterResult
import qg0.KeychainAccess
import ug0.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import ug0.EventTrigger

internal class ExpandableFooterPresenter(
    override val id: String,
    val data: FooterData?,
) : ComponentPresenter {
    /**
     * These four values are copied from data once; their setters are private and nothing here
     * reassigns them, so they keep their initial values.
     */
    var onBottomSheetOpenedActions: List<ActionData>? = data?.onBottomSheetOpenedActions
        private set
    var footerActions: List<ActionData>? = data?.footer?.button?.actions
        private set
    var footerLeftText: String? = data?.footer?.leftText
        private set
    var footerButtonText: String? = data?.footer?.button?.text
        private set
    /**
     * A null data, footer or button gives an empty right text and a disabled button until a Loaded
     * result arrives.
     */
    private val _footerRightText = mutableStateOf(data?.footer?.rightText ?: "")
    private val _isFooterButtonEnabled = mutableStateOf(data?.footer?.button?.enabled ?: false)

    val footerRightText: State<String>
        get() = _footerRightText

    val isFooterButtonEnabled: State<Boolean>
        get() = _isFooterButtonEnabled

    override fun onResult(result: ComponentResult) {
        // Any other result type leaves both states unchanged.
        if (result is FooterResult.Loaded) {
            // A missing key or text that does not parse as a float, such as "abc", gives an empty
            // string, which clears the right text.
            val totalAmount = KeychainAccess
                .keychain()
                .read(result.data.key)
                ?.toFloatOrNull()
                ?.let { AmountFormatter.format(it) }
                .orEmpty()

            _footerRightText.value = totalAmount
            // A result with no button disables the footer button instead of keeping its earlier
            // state.
            _isFooterButtonEnabled.value = result.data.button?.isEnabled ?: false
        }
    }

    @Composable
    override fun Content(onComponentsEventTrigger: EventTrigger) {}

    override fun onEvent(event: ComponentEvent) {}
}
