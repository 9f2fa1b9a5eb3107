/*
 * Renders a card offering a Plus add-on, built from the task's plusData, and runs the actions
 * carried in that data when the user interacts with it. View content is built only when plusData
 * and its toggle state are both present; otherwise the card is drawn empty. Toggle actions are
 * held in remembered state that is refreshed after each composition, so the checked-change
 * callback reads the list from the latest composition.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.business_component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.businesscomponents.growth.plusaddonorderview.FenixPlusAddOnOrderView
import com.renretix.fenix.businesscomponents.growth.plusaddonorderview.FenixPlusAddOnOrderViewContent
import com.renretix.fenix.businesscomponents.growth.plusaddonorderview.FenixTagContent
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryTextMapper

import dv0.ExecutableTask

@Composable
fun SummaryAddOnOrderPlus(content: ExecutableTask?) {
    val context = LocalContext.current
    // Remembered so one holder survives recompositions; it starts null, so a toggle change before
    // the first SideEffect runs no actions.
    val actions = remember { mutableStateOf<List<ComponentAction>?>(null) }

    // SideEffect runs after every successful composition, keeping the held list in step with the
    // current content.
    SideEffect { actions.value = content?.plusData?.toggle?.actions }

    val plusData = content?.plusData
    val data =
        with(plusData) {
            val showSection = this?.toggle?.isOn

            // Only a missing toggle state hides the section: isOn = false still builds content,
            // with showSection false.
            if (showSection == null || this == null) {
                return@with null
            }

            FenixPlusAddOnOrderViewContent(
                SummaryTextMapper.map(this.title),
                SummaryTextMapper.map(this.imageUrl),
                this.tag?.text?.let {
                    // The tag text is passed through unmapped and always uses the
                    // deals-and-discounts style.
                    FenixTagContent(
                        it,
                        TagStyle.State.dealsAndDiscounts,
                    )
                },
                this.description?.let { SummaryTextMapper.map(it) },
                this.addOn?.label?.let { SummaryTextMapper.map(it) },
                SummaryTextMapper.map(this.addOn?.detail),
                this.code,
                showSection,
            )
        }

    FenixCard {
        // With no content the card stays empty; keyed on Unit, the launched effect below runs
        // again only if the content leaves and re-enters composition.
        data?.run {
            // Runs the view actions once when the card content is first shown
            LaunchedEffect(Unit) { plusData?.viewActions?.forEach { action -> action.invoke(context) } }
            // The checked-change callback ignores the new checked value and skips null entries in
            // the held action list.
            FenixPlusAddOnOrderView(
                content = data,
                onClickPlus = { plusData?.addOn?.actions?.forEach { action -> action.invoke(context) } },
                onCheckedChange = { _ -> actions.value?.forEach { action -> action?.invoke(context) } },
            )
        }
    }
}
