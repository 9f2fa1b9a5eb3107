/*
 * Shows a Plus add-on order box inside an animated visibility wrapper, driven by one Compose state
 * that holds the component data. handleResult merges PlusResult data into that state, and the next
 * recomposition reflects the change. The title, bullets, tag, footer and button texts are all
 * mapped from that state. The click handlers run event lists that the merge carries over from the
 * current data, passing the composition's Context to each event.
 */
package com.renretix.checkout_summary.ui.components.plus

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.renretix.checkout_summary.data.model.ComponentVisibility
import com.renretix.checkout_summary.interactions.results.plus.PlusResult
import com.renretix.checkout_summary.ui.extensions.toPlusText
import com.renretix.checkout_summary.ui.util.animateSummaryVisibility
import com.renretix.fenix.businesscomponents.growth.plusaddonorderview.FenixPlusAddOnOrderView
import com.renretix.fenix.businesscomponents.growth.plusaddonorderview.PlusAddOnOrderViewModel
import com.renretix.fenix.businesscomponents.growth.plusaddonorderview.PlusAddOnTag
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import extensions.toBoolean
import plus.PlusAction
import plus.PlusActions
import plus.PlusComponent
import presenters.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presenters.EventTrigger
import resources.ResourceWrapper
import results.ComponentResult

internal class PlusPresenter(
    override val id: String,
    private val plusComponent: PlusComponent
) : ComponentPresenter {

    /**
     * When this state is null, nothing inside the animated wrapper is drawn, and handleResult
     * makes no changes, because it needs current data to merge into.
     */
    private val plusComponentData = mutableStateOf(plusComponent.data)

    @Composable
    override fun renderContent(onComponentsEventTrigger: EventTrigger) {
        val context = LocalContext.current

        // This runs on every composition whenever benefits are present, including an empty list
        // after a merge has cleared them.
        plusComponentData.value?.benefits?.let { benefits ->
            ResourceWrapper.required(context, benefits)
        }

        // The box is visible only when visibility is exactly SHOW; null data or any other value
        // hides it.
        val isComponentVisible = plusComponentData.value?.visibility == ComponentVisibility.SHOW

        animateSummaryVisibility(
            modifier = Modifier.semantics { testTag = "plus_component" },
            visible = isComponentVisible,
            content = {
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    // toBoolean is applied to a possibly null section value, and the thick divider
                    // is drawn only when the result is true.
                    if (plusComponentData.value?.section.toBoolean()) {
                        Divider(
                            modifier = Modifier.semantics { testTag = "section_divider_component" },
                            thickness = 6.dp,
                            color = getFenixColorTheme().shapeColorSurfaceQuaternary
                        )
                    }

                    // Both click handlers read the state at click time rather than using the
                    // captured plusComponent, so they run whatever events the latest merge has
                    // kept.
                    plusComponentData.value?.let { plusComponent ->
                        FenixPlusAddOnOrderView(
                            data = PlusAddOnOrderViewModel(
                                title = plusComponent.title.toPlusText(),
                                bullets = plusComponent.description.toPlusText(),
                                tag = plusComponent.tag?.let { tag ->
                                    val text = tag.text
                                    // A tag with null or empty text produces no tag at all,
                                    // whatever its state.
                                    if (!text.isNullOrEmpty()) {
                                        // A missing state falls back to the deals and discounts
                                        // style; an unknown name falls back to the same style.
                                        val stateValue = tag.state ?: TagStyle.State.dealsAndDiscounts.name
                                        // The kind is matched by exact, case-sensitive enum name,
                                        // so a state of "DealsAndDiscounts" does not match
                                        // dealsAndDiscounts and falls back to it only by default.
                                        PlusAddOnTag(
                                            text = text,
                                            kind = TagStyle.State.values().firstOrNull { it.name == stateValue }
                                                ?: TagStyle.State.dealsAndDiscounts
                                        )
                                    } else {
                                        null
                                    }
                                },
                                footer = plusComponent.footer.toPlusText(),
                                buttonText = plusComponent.action?.text.toPlusText(),
                                addOnsButtonText = plusComponent.action?.button.toPlusText(),
                                addOnsTotalText = plusComponent.addOns,
                                isOptional = plusComponent.componentExtra?.showUpsellBox ?: false
                            ),
                            onMainActionClick = {
                                plusComponentData.value?.action?.events?.forEach { it.invoke(context) }
                            },
                            onAddOnActionClick = {
                                plusComponentData.value?.componentExtra?.events?.forEach { it.invoke(context) }
                            }
                        )
                    }
                }
            }
        )
    }

    /**
     * Events are ignored; this presenter changes only through handleResult.
     */
    override fun onEvent(event: ComponentEvent) {}

    override fun handleResult(result: ComponentResult) {
        // The method returns without changes for a result of another type, for null result data,
        // or when there is no current data.
        if (result !is PlusResult) return
        val newData = result.data ?: return
        val currentData = plusComponentData.value ?: return

        // Visibility always comes from the new data. Text fields keep their current value when the
        // new value is null. Event lists are never taken from the result, and action and
        // componentExtra are rebuilt even when both sides lack them.
        plusComponentData.value = currentData.copy(
            visibility = ComponentVisibility.fromValue(newData.visibility),
            title = newData.title ?: currentData.title,
            description = newData.description ?: currentData.description,
            tag = newData.tag ?: currentData.tag,
            footer = newData.footer ?: currentData.footer,
            action = PlusAction(
                text = newData.action?.text ?: currentData.action?.text,
                button = newData.action?.button ?: currentData.action?.button,
                events = currentData.action?.events.orEmpty()
            ),
            componentExtra = PlusActions(
                showUpsellBox = newData.componentExtra?.showUpsellBox ?: currentData.componentExtra?.showUpsellBox,
                events = currentData.componentExtra?.events
            ),
            benefits = when (newData.hasBenefits) {
                // The result's own benefits are not read. If hasBenefits is true, the current list
                // is copied, so current null stays null. If it is false or null, the list becomes
                // empty, and the box renders with no benefits.
                true -> currentData.benefits?.toMutableList()
                else -> mutableListOf() // Clear benefits
            }
        )
    }
}
