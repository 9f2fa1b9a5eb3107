/*
 * Flattens the component tree received in sections into the user's instruments. A recursive walk
 * collects every offline, online and partial wallet component in depth-first order, going into
 * sections and cards, and invoke then groups them by type. Only the first partial wallet found is
 * kept, while every online and offline instrument is kept in walk order.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import com.renretix.fintech_payments.selectinstruments.domain.model.UserInstruments
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.card.Card
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWallet
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.section.Section

public class FilterInstrumentFromBff {

    // Walks the component tree recursively, descending into sections and cards, and collects the instruments
    private fun getAllInstruments(components: List<BaseComponent>, current: Int): List<BaseComponent> {
        // The recursion runs both across siblings (current + 1) and down into children, so stack
        // depth grows with list length as well as with nesting.
        val instruments = mutableListOf<BaseComponent>()
        // An index past the end is the base case and adds nothing.
        if (components.size > current) {
            val component = components[current]
            val componentInstruments = when {
                component is Section -> getAllInstruments(component.data.components, 0)
                // A card whose components are null falls to the else branch and is dropped,
                // because Card is not an instrument type.
                component is Card && component.data.components != null -> getAllInstruments(component.data.components!!, 0)
                else -> if (shouldAddComponent(component)) {
                    listOf(component)
                } else {
                    listOf()
                }
            }
            instruments.addAll(componentInstruments)
            // For example, [Section(A, B), C] yields A, B, then C.
            instruments.addAll(getAllInstruments(components, current + 1))
        }
        return instruments
    }

    private fun shouldAddComponent(component: BaseComponent) =
        component is OfflineInstrument || component is OnlineInstrument || component is PartialWallet

    public operator fun invoke(sections: List<Section>): UserInstruments {
        // An empty sections list gives a null wallet and two empty lists.
        val components = getAllInstruments(sections, 0)
        return UserInstruments(
            partialWallet = components.filterIsInstance<PartialWallet>().firstOrNull(),
            onlineInstruments = components.filterIsInstance<OnlineInstrument>(),
            offlineInstruments = components.filterIsInstance<OfflineInstrument>()
        )
    }
}
