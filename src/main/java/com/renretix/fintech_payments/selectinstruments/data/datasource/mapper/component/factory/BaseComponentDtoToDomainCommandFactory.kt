/*
 * Picks a DTO-to-domain command for a component type string, building a new command on every call
 * and giving it only the mappers that type uses. Callers look up a command by type, then call its
 * map on the matching DTO. An unknown type yields null rather than an error. The card command
 * receives this factory itself, so it gets the same type lookup instead of fixed mappers.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.factory

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.BannerDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.ButtonDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.PromoDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.BannerComponentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.ButtonComponentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.CardDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.OfflineInstrumentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.OnlineInstrumentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.PartialWalletDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.tracking.TrackingInfoDtoToDomainMapper

internal class BaseComponentDtoToDomainCommandFactory(
    private val actionDtoToDomainMapper: ActionDtoToDomainMapper,
    private val buttonDtoToDomainMapper: ButtonDtoToDomainMapper,
    private val promoDtoToDomainMapper: PromoDtoToDomainMapper,
    private val bannerDtoToDomainMapper: BannerDtoToDomainMapper,
    private val trackingInfoDtoToDomainMapper: TrackingInfoDtoToDomainMapper,
) {

    /**
     * Matching is exact and case-sensitive, so "CARD" returns a card command while "card" falls
     * through to the else branch and returns null.
     */
    fun get(type: String): BaseComponentDtoToDomainCommand? = when (type) {
        "PARTIAL_WALLET" -> {
            // This command takes no mappers, so it is built with no arguments.
            PartialWalletDtoToDomainCommand()
        }

        "OFFLINE_INSTRUMENT" -> {
            OfflineInstrumentDtoToDomainCommand(buttonDtoToDomainMapper, trackingInfoDtoToDomainMapper)
        }

        "CARD" -> {
            // Passing the factory itself gives the card command access to every type this lookup
            // supports, not just a fixed set of mappers.
            CardDtoToDomainCommand(this)
        }

        "ONLINE_INSTRUMENT" -> {
            OnlineInstrumentDtoToDomainCommand(promoDtoToDomainMapper, trackingInfoDtoToDomainMapper)
        }

        "BANNER" -> {
            BannerComponentDtoToDomainCommand(bannerDtoToDomainMapper)
        }

        "BUTTON" -> {
            ButtonComponentDtoToDomainCommand(buttonDtoToDomainMapper)
        }

        else -> {
            // Unrecognised types return null instead of throwing, which leaves the caller to
            // decide how to handle them.
            null
        }
    }
}
