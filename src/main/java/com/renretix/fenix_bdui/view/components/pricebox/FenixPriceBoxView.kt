/*
 * Renders a server-driven price box. It gets a PriceBoxViewModel scoped to the component id and
 * gives it the activity's broker. It then maps the component's FenixPriceBoxContent into
 * PriceBoxData and draws FenixPriceBox inside StyleableWrapping. Tapping expand sends the current
 * component to the view model's load. The broker is set on every composition, before the UI that
 * can trigger load is drawn.
 */
package com.renretix.fenix_bdui.view.components.pricebox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBox
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxData
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxRewardCard
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxRow
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxSection
import com.renretix.fenix_bdui.view.components.pricebox.model.FenixPriceBoxContent
import formatting.PriceBoxDescription

class FenixPriceBoxView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned on each composition of SetComposeContent, and the expand callback reads it; because
     * it is lateinit, reading it before the first composition throws.
     */
    lateinit var componentViewModel: PriceBoxViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        // The cast throws ClassCastException when the composition is not hosted by an
        // AlchemistOneActivity.
        val context = LocalContext.current as AlchemistOneActivity
        val broker = context.getBroker()
        val componentId: String? = getComponent()?.id

        val storeOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Uses the owner's default creation extras when it offers them and otherwise passes none.
        val defaultViewModelCreationExtras: CreationExtras =
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else CreationExtras.Empty

        // Keying by component id gives each price box under the same store owner its own view
        // model. When the id is null, all such boxes share the unkeyed instance.
        componentViewModel = viewModel(
            modelClass = PriceBoxViewModel::class.java,
            viewModelStoreOwner = storeOwner,
            key = componentId,
            factory = null,
            extras = defaultViewModelCreationExtras
        )

        // Runs on every recomposition, so the view model always holds the broker of the current
        // activity.
        componentViewModel.setBroker(broker)

        // remember keeps one derived state across recompositions, and derivedStateOf re-runs the
        // cast only when snapshot state read inside it changes.
        val fenixPriceBoxContent = remember {
            derivedStateOf {
                getComponent()?.content as FenixPriceBoxContent
            }
        }
        // Rebuilt on every recomposition from the current content. Null sections become an empty
        // list, so FenixPriceBox never receives null sections.
        val priceBoxData = PriceBoxData(
            title = fenixPriceBoxContent.value.title,
            sections = fenixPriceBoxContent.value.sections?.map { section ->
                PriceBoxSection(
                    title = section.title,
                    rows = section.rows.map { row ->
                        PriceBoxRow(
                            title = row.title,
                            style = row.style,
                            value = row.value,
                            icon = row.icon
                        )
                    }
                )
            } ?: emptyList(),
            rewardCard = fenixPriceBoxContent.value.rewardCard.let { rewardCardDto ->
                PriceBoxRewardCard(
                    description = PriceBoxDescription(
                        title = rewardCardDto.title,
                        description = rewardCardDto.description
                    ),
                    icon = rewardCardDto.icon
                )
            },
            subtitle = fenixPriceBoxContent.value.subtitle,
            notes = fenixPriceBoxContent.value.notes
        )

        StyleableWrapping(
            content = fenixPriceBoxContent.value,
        ) {
            FenixPriceBox(
                priceBoxData = priceBoxData,
                onExpandTapped = {
                    getComponent()?.let { componentViewModel.load(it) }
                }
            )
        }
    }
}
