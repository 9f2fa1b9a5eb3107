/*
 * Maps a card DTO to a domain Card by sending each child component through the shared command
 * factory. A card can therefore hold any component type the factory knows, including nested cards.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.factory.BaseComponentDtoToDomainCommandFactory
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.card.CardDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.card.Card
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.card.CardData

internal class CardDtoToDomainCommand(
    private val factory: BaseComponentDtoToDomainCommandFactory,
) : BaseComponentDtoToDomainCommand {

    override fun map(baseComponentDto: BaseComponentDto): BaseComponent? {
        // Missing data gives null, and a null component list gives an empty card. A child is
        // dropped when its type has no command or its command returns null, and the remaining
        // children keep their order.
        return (baseComponentDto as? CardDto)?.data?.let { data ->
            CardData(
                components = data.components.orEmpty()
                    .mapNotNull { factory.get(it.type)?.map(it) }
            ).let(::Card)
        }
    }
}
