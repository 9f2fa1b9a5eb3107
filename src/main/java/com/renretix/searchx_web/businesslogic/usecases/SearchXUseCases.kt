package com.renretix.searchx_web.businesslogic.usecases

import android.net.Uri
import com.renretix.commons.properties.AppProperties
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

/** The address of a search web page for the screen's link parameters. */
interface BuildUrlUseCase {
    suspend fun build(params: Map<String, String>): String
}

/**
 * The multi-vertical search page (web apps' search-x), with the link's parameters (the place and
 * what to search) as its query; the staging host on the demo flavour.
 */
class BuildMultiVerticalUrlUseCase(private val appProperties: AppProperties) : BuildUrlUseCase {
    override suspend fun build(params: Map<String, String>): String = searchUrl(appProperties, MULTI_VERTICAL_PATH, params)
}

/** The groceries search page for a search term and the action that started it. */
interface BuildGroceriesUrl

class BuildGroceriesUrlUseCase(private val appProperties: AppProperties) : BuildGroceriesUrl {
    fun build(term: String, action: String, deeplinkParams: Map<String, String>): String =
        searchUrl(appProperties, GROCERIES_PATH, deeplinkParams + mapOf(QUERY to term, ACTION to action))
}

private fun searchUrl(appProperties: AppProperties, path: String, params: Map<String, String>): String =
    Uri.Builder()
        .scheme(SCHEME)
        .authority(if (appProperties.isDemoFlavor()) BASE_URL_STG else BASE_URL_PROD)
        .appendEncodedPath(path)
        .apply { params.forEach { (key, value) -> appendQueryParameter(key, value) } }
        .build()
        .toString()

private const val SCHEME = "https"
private const val BASE_URL_PROD = "web-apps.delivery.example"
private const val BASE_URL_STG = "stg-web-apps.delivery.example"
private const val MULTI_VERTICAL_PATH = "search-x/multi-vertical"
private const val GROCERIES_PATH = "search-x/groceries"
private const val QUERY = "query"
private const val ACTION = "action"

/** Accepts a joker offer of a shop from the search page. */
interface JokerAcceptOffer {
    suspend fun accept(shopId: String, offerCode: String)
}

/** Accepts it through the joker's service link (renretix://joker_services/accept_offer). */
class JokerAcceptOfferImpl(private val deeplinkServiceRouter: DeeplinkServiceRouter) : JokerAcceptOffer {
    override suspend fun accept(shopId: String, offerCode: String) {
        val link = DeeplinkBuilder().host(JOKER_SERVICES).path(ACCEPT_OFFER)
            .queryParam(SHOP_ID, shopId).queryParam(OFFER_CODE, offerCode).build(false)
        deeplinkServiceRouter(link, Any::class.java)
    }

    private companion object {
        const val JOKER_SERVICES = "joker_services"
        const val ACCEPT_OFFER = "accept_offer"
        const val SHOP_ID = "shopId"
        const val OFFER_CODE = "offerCode"
    }
}

/** Whether a search link already carries the place parameters its page needs. */
interface HasRequiredLocationParams {
    fun check(params: Map<String, String>, type: RequiredParamsType): Boolean
}

/** The page needs the latitude, the longitude (under its page's names) and the country code. */
class HasRequiredLocationParamsImpl : HasRequiredLocationParams {
    override fun check(params: Map<String, String>, type: RequiredParamsType): Boolean {
        val longitudes = when (type) {
            RequiredParamsType.MULTI_VERTICAL -> listOf("fd_lng", "gs_lon")
            RequiredParamsType.FIND_DETAIL -> listOf("lng")
        }
        return (longitudes + listOf("lat", "c")).all { !params[it].isNullOrEmpty() }
    }
}

/** The user's place as a search page's parameters. */
interface GetLocationParams {
    suspend fun buildParams(type: RequiredParamsType): Map<String, String>
}

/** Loads a search page's place parameters. */
interface LocationParamsProvider {
    suspend fun load(type: RequiredParamsType): Map<String, String>
}

class LocationParamsLoader(private val getLocationParams: GetLocationParams) : LocationParamsProvider {
    override suspend fun load(type: RequiredParamsType): Map<String, String> = getLocationParams.buildParams(type)
}
