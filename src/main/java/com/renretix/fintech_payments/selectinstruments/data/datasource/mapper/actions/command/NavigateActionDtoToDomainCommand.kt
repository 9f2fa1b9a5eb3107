/*
 * Converts a NavigateActionDto into a NavigateAction whose NavigateData holds an optional native
 * page and an optional web view. map checks the type and builds the wrapper, and each private
 * helper converts one nullable target, so the two conversions do not depend on each other.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.base.ActionDtoToDomainBaseCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.navigate.NativePageDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.navigate.NavigateActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.navigate.WebViewDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.navigate.NativePage
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.navigate.NavigateAction
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.navigate.NavigateData
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.navigate.WebView

internal class NavigateActionDtoToDomainCommand : ActionDtoToDomainBaseCommand {
    /**
     * Any other ActionDto subtype gives null. data itself is read without a null check, while
     * nativePage and webview may each be absent, so the result can carry both targets, one of
     * them, or neither.
     */
    override fun map(actionDto: ActionDto): Action? = ((actionDto as? NavigateActionDto)?.let {
        NavigateAction(
            data = NavigateData(
                nativePage = convertNativePageDtoToDomainNativePage(it.data.nativePage),
                webView = convertWebViewDtoToDomainWebView(it.data.webview)
            )
        )
    })

    /**
     * Returns null for a null input; otherwise name and queryParams are passed on unchanged.
     */
    private fun convertNativePageDtoToDomainNativePage(nativePageDto: NativePageDto?) = nativePageDto?.let { nativePage ->
        NativePage(
            name = nativePage.name,
            queryParams = nativePage.queryParams
        )
    }


    /**
     * Returns null for a null input; otherwise type, url and queryParams are passed on unchanged.
     */
    private fun convertWebViewDtoToDomainWebView(webViewDto: WebViewDto?) = webViewDto?.let { webView ->
        WebView(
            type = webView.type,
            url = webView.url,
            queryParams = webView.queryParams
        )
    }
}
