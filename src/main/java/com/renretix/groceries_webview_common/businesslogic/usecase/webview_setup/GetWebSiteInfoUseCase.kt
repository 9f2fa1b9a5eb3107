/*
 * Builds what a web view needs to load the groceries site: a URL, the custom headers to send with
 * it, and the gluon web view info taken from the params. invoke runs in a fixed order. It checks
 * age validation, then gathers location data, and passes both with the params to the URL assembler
 * before attaching the headers. When the coordinates lookup fails, getLocationData reports the
 * error and continues with null coordinates, so building the URL does not stop.
 */
package com.renretix.groceries_webview_common.businesslogic.usecase.webview_setup

import com.renretix.groceries_webview_common.businesslogic.managers.GroceriesWebUrlAssemblerImpl
import com.renretix.groceries_webview_common.utils.logger.LoggerConstant
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import errorreport.ErrorReport
import headers.CustomHeadersProvider
import com.renretix.logger.businesslogic.report.ReportHandler
import screennames.ScreenNameMapper
import websitemodels.WebSiteInfo
import websitemodels.WebSiteParams
import websiteresult.WebSiteUrlResult

/**
 * This use-case obtains the data required to build the url of the web site
 * together with the custom headers to send with it
 */
class GetWebSiteInfoUseCase(
    private val urlAssembler: GroceriesWebUrlAssemblerImpl,
    private val customHeadersProvider: CustomHeadersProvider,
    private val reportHandler: ReportHandler,
    private val checkAgeValidated: CheckAgeValidatedUseCase,
    private val getCurrentCoordinates: GetCurrentCoordinatesUseCase,
    private val getCurrentCountryCode: CurrentCountryCodeUseCase,
) {

    /**
     * Builds the web site url from the age validation state and the location data
     * obtained for the given [params].
     * */
    suspend operator fun invoke(params: WebSiteParams): WebSiteUrlResult {
        // A missing answer from the age validation service comes back as false here, not as an
        // error.
        val isAgeValidated = checkAgeValidated.invoke()
        // Bad or missing coordinates do not throw out of this call; they end up as null
        // coordinates in the returned info.
        val locationData = getLocationData(params)
        val webSiteUrl = urlAssembler.assembleUrl(params, isAgeValidated, locationData)

        val customHeaders = customHeadersProvider.getHeaders()
        return WebSiteUrlResult(
            url = webSiteUrl,
            gluonWebViewInfo = params.getGluonWebViewInfo(),
            headers = customHeaders,
        )
    }

    /**
     * Coordinates that cannot be obtained are reported and left out of the result.
     * */
    suspend fun getLocationData(params: WebSiteParams?): WebSiteInfo {
        // The coordinates use case throws IllegalStateException when the location service returns
        // nothing or exactly 0.0, 0.0. Only that exception is caught, and any other exception
        // propagates out of invoke.
        val coordinates = try {
            getCurrentCoordinates()
        } catch (e: IllegalStateException) {
            reportHandler.report(
                ErrorReport.ErrorReportBuilder().apply {
                    // Uses the screen name mapped from params when they are present, and the
                    // generic groceries web view name when params is null.
                    setScreenName(
                        if (params != null) {
                            ScreenNameMapper.mapScreenName(params)
                        } else {
                            LoggerConstant.ScreenName.GROCERIES_WEB_VIEW_GENERIC.getValue()
                        }
                    )
                }.build(
                    projectName = LoggerConstant.Project.GROCERIES_WEB_VIEW.getValue(),
                    traceOwner = TraceOwnerEnum.GROCERIES_AND_SHOPS,
                    throwable = e,
                    event = LoggerConstant.Event.CANNOT_BUILD_WEB_VIEW_URL.getValue(),
                    useCase = LoggerConstant.UseCase.URL_ASSEMBLY.getValue(),
                    errorType = ErrorType.RUNTIME_CRITICAL,
                ))
            // Null lets the URL still be assembled, without coordinates, after the failure has
            // been reported.
            null
        }
        // The country code is requested whether or not the coordinates lookup succeeded.
        return WebSiteInfo(
            coordinates = coordinates,
            countryCode = getCurrentCountryCode()
        )
    }
}
