/*
 * Converts a WebViewActionDto into a WebViewAction carrying the url and callback from its data.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.base.ActionDtoToDomainBaseCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.webview.WebViewActionDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.webview.WebViewAction
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.webview.WebViewData

internal class WebViewActionDtoToDomainCommand : ActionDtoToDomainBaseCommand {
    /**
     * An ActionDto of any other subtype gives null. For a matching one, data is read with no null
     * check, and url and callback are passed on unchanged.
     */
    override fun map(actionDto: ActionDto): Action? = ((actionDto as? WebViewActionDto)?.let {
        WebViewAction(
            data = WebViewData(
                url = it.data.url,
                callback = it.data.callback
            ),
        )
    })
}
