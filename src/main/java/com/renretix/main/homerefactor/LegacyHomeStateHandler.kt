/*
 * Decides, from the pending deep link and channel data kept in Session, which screen a legacy home
 * should open, and returns whether it navigated. resolveVerticalDeeplink first tries channel
 * routing through routeChannelDeep. If that branch is not taken, it switches on the deep link
 * type. Business-type links are matched to a vertical from InitialDataManager and sent either to
 * the food resolver or to routeBusinessDeeplink, and both can end in openVertical. Most navigating
 * paths clear session.deepLink before they navigate. The channel flow is created lazily on the
 * first channel route.
 */
package com.renretix.main.homerefactor

import ah2.e_2
import android.app.Activity
import android.net.Uri
import channels.ChannelFlow
import com.renretix.main.deeplinks.helpers.FoodHomeNavigationResolver
import com.renretix.main.deeplinks.helpers.QcVerticalHomeLegacyDeeplinkSolver
import com.renretix.main.shoplist.ui.presenter.managers.InitialDataManager
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.models.models.filter.shops.Vertical
import com.renretix.models.models.filter.shops.VerticalType
import navigationutils.NavigationUtils
import uriutils.toQueryParams

class LegacyHomeStateHandler constructor(
    private val session: Session,
    private val navigation: NavigationUtils,
    private val initialDataManager: InitialDataManager,
    private val qcVerticalHomeLegacyDeeplinkSolver: QcVerticalHomeLegacyDeeplinkSolver,
    private val foodHomeNavigationResolver: FoodHomeNavigationResolver
) {

    // region Delegates
    private val channelFlow by lazy {
        // Created on first access, which happens only when routeChannelDeep finds a channel.
        ChannelFlow()
    }

    // endregion

    private fun openVertical(activity: Activity, vertical: Vertical) {
        // Clears the pending deep link before going to the vertical.
        session.deepLink.clear()
        navigation.goToVertical(activity, vertical, OpenOrigin.VERTICAL)
    }

    fun resolveVerticalDeeplink(context: Activity): Boolean {

        with(session) {
            when {
                // The channel branch is taken when the user came from a channel, or when the deep
                // link has a URL, a type, and segments that are either null or non-empty. A link
                // with an empty segment list skips this branch and falls through to the type
                // switch.
                channelFromMyData.isFromChannelDeepLink || (deepLink?.completeUrl != null && deepLink?.deepLinkType != null && deepLink?.segments?.isEmpty() != true) -> {
                    // The deep link's own channel id wins. The id from channelFromMyData is used
                    // only when the deep link has none, and the result is null if both are
                    // missing.
                    val channelId = session.deepLink?.channelId
                    val myChannelId = session.channelFromMyData.channelId
                    val channel =
                        if (channelId != null) {
                            channelId
                        } else {
                            if (myChannelId != null) {
                                myChannelId
                            } else {
                                null
                            }
                        }
                    // Returns false without clearing anything when no channel id exists or the
                    // channel is not known.
                    return routeChannelDeep(channel, context)
                }

                else -> {
                    val type = deepLink?.deepLinkType
                    when (type) {
                        DeepLinkType.DEEPLINK_FILTER_RESULTS,
                        DeepLinkType.DEEPLINK_CATEGORY_FOOD,
                        DeepLinkType.DEEPLINK_FOOD,
                        DeepLinkType.DEEPLINK_RESTAURANT_MENU -> {
                            val deeplink = session.deepLink
                            val businessType = deeplink.businessType
                            // A missing vertical returns true once the landing has been opened
                            val vertical = if (e_2.Z(deeplink.channelId)) {
                                // The match on business type ignores case, so "restaurant" matches
                                // a vertical whose type is "RESTAURANT".
                                initialDataManager.verticals?.find { it.businessType.equals(businessType, ignoreCase = true) }
                                    ?: run {
                                        session.deepLink.clear()
                                        navigation.openLanding(context)
                                        return true
                                    }
                            } else {
                                // If the check on channelId fails, no vertical is looked up,
                                // nothing navigates and the method returns false.
                                null
                            }
                            if (vertical != null) {
                                val params = Uri.parse(deeplink.completeUrl).toQueryParams()
                                when {
                                    // Restaurant and coffee links go to the food resolver first.
                                    // Its fallback calls routeBusinessDeeplink, which for these
                                    // two types simply runs openVertical. Any other type goes
                                    // straight to routeBusinessDeeplink.
                                    businessType.equals(VerticalType.RESTAURANT.name, true)
                                        || businessType.equals(VerticalType.COFFEE.name, true) ->
                                        foodHomeNavigationResolver.resolve(
                                            activity = context,
                                            deepLink = deeplink,
                                            params = params,
                                            fallbackMenuOpening = {
                                                routeBusinessDeeplink(
                                                    activity = context,
                                                    businessType = businessType,
                                                    deepLink = deeplink.completeUrl
                                                ) { openVertical(context, vertical as Vertical) }
                                            }
                                        )

                                    else -> routeBusinessDeeplink(
                                        activity = context,
                                        businessType = businessType,
                                        deepLink = deeplink.completeUrl
                                    ) { openVertical(context, vertical as Vertical) }
                                }
                            }
                            return vertical != null
                        }

                        DeepLinkType.DEEPLINK_CHAIN -> {
                            // The URL is read before the clear that follows it.
                            val chainUrl = deepLink.completeUrl
                            session.deepLink.clear()
                            navigation.openChain(context, null, chainUrl)
                            return true
                        }

                        DeepLinkType.DEEPLINK_NEWS_FEED -> {
                            // Unlike the chain case, the pending deep link is left in the session
                            // here and in the deferred case.
                            navigation.openNewsFeed(context)
                            return true
                        }

                        DeepLinkType.DEEPLINK_DEFERRED -> {
                            navigation.openDeferredDeeplink(context, deepLink.completeUrl)
                            return true
                        }

                        else -> return false
                    }
                }
            }
        }
    }

    private fun routeChannelDeep(
        channelId: String?,
        context: Activity
    ): Boolean {
        return if (channelId != null) {
            val channel = initialDataManager.getChannel(channelId)
            if (channel != null) {
                // The query parameters are read before the deep link is cleared. Resetting the
                // channel flag means a later call will not take the channel branch again on that
                // flag alone.
                val uri = Uri.parse(session.deepLink.completeUrl)
                val params = uri.toQueryParams()
                session.deepLink.clear()
                session.channelFromMyData.isFromChannelDeepLink = false
                channelFlow.start(
                    context,
                    channel,
                    params
                )
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    fun routeBusinessDeeplink(
        activity: Activity,
        businessType: String,
        deepLink: String,
        fallbackMenuOpening: () -> Unit,
    ) {
        // Types are compared ignoring case. For example, "courier" matches COURIER and runs the
        // fallback, while an unmatched type such as "pharmacy" is handed to the legacy solver
        // together with the full deep link URL.
        when {
            businessType.equals(VerticalType.RESTAURANT.name, true) ||
                businessType.equals(VerticalType.COURIER.name, true) ||
                businessType.equals(VerticalType.COFFEE.name, true) -> {
                fallbackMenuOpening.invoke()
            }
            else -> {
                qcVerticalHomeLegacyDeeplinkSolver.solve(
                    activity = activity,
                    businessType = businessType,
                    deeplink = deepLink
                )
            }
        }
    }
}
