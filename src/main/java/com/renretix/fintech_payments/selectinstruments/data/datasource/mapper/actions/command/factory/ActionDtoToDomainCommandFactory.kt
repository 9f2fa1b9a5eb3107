/*
 * Chooses the action mapper for an action's type string, so a caller first looks up the mapper
 * here and then calls map on the DTO. Each call builds a new command instance, and nothing is
 * cached or shared between calls.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.factory

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.DismissBannerActionDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.NavigateActionDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.NavigateBackActionDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.SelectInstrumentActionDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.TrackActionDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.WebViewActionDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.base.ActionDtoToDomainBaseCommand

class ActionDtoToDomainCommandFactory {

    /**
     * Matching is exact and case-sensitive. "NAVIGATE" gives the navigate mapper, while
     * "navigate", an empty string or any unlisted type falls to else and gives null, which the
     * caller has to handle, for example by skipping the action.
     */
    fun get(type: String): ActionDtoToDomainBaseCommand? {
        return when (type) {
            "NAVIGATE_BACK" -> NavigateBackActionDtoToDomainCommand()
            "NAVIGATE" -> NavigateActionDtoToDomainCommand()
            "DISMISS_BANNER" -> DismissBannerActionDtoToDomainCommand()
            "SELECT_INSTRUMENT" -> SelectInstrumentActionDtoToDomainCommand()
            "WEBVIEW" -> WebViewActionDtoToDomainCommand()
            "TRACKING" -> TrackActionDtoToDomainCommand()
            else -> null
        }
    }
}
