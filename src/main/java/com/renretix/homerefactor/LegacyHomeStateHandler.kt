/*
 * Decides, from the deep link and channel data held in the session, which screen the legacy home
 * should open, and opens it through the injected navigation commands. resolveDeeplink is the entry
 * point: a pending channel flag or a link with channels goes to resolveChannel, chain, menu, news
 * feed and deferred links are routed directly, and food and filter links go to
 * resolveVerticalDeeplink. Each method returns true when it has started navigation and false when
 * nothing was routed. Several branches clear the session deep link before navigating.
 */
package com.renretix.homerefactor

import android.app.Activity
import android.net.Uri
import com.google.common.base.Strings
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.getQueryParamsToMap
import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlow
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.extensions.notNull
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.shoplist.navigation.controller.ShopListNavController
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import java.util.Collections
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

class LegacyHomeStateHandler : PeyaKoinComponent {

    /**
     * Koin resolves each dependency lazily on first use without synchronization, so first access
     * must come from a single thread.
     */
    private val session: Session by inject(mode = LazyThreadSafetyMode.NONE)
    private val navigation: NavigationCommandI by inject(mode = LazyThreadSafetyMode.NONE)
    private val initialDataManager: InitialDataManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val shopListNavController: ShopListNavController by inject(mode = LazyThreadSafetyMode.NONE)
    private val foodShoplistWebViewFlow: FoodShoplistWebViewFlow by inject(mode = LazyThreadSafetyMode.NONE)

    private fun resolveChannel(context: Activity): Boolean {
        // The deep link's slug is preferred over channelFromMyData's slug; if neither is set,
        // channel stays null and the method returns false.
        var channel = if (notNull(session.deepLink?.channelSlugName)) {
            session.deepLink?.channelSlugName
        } else if (notNull(session.channelFromMyData.channelSlugName)) {
            session.channelFromMyData.channelSlugName
        } else {
            null
        }

        if (channel != null) {
            // If getDeepLinkChannel finds nothing for the slug, no session state changes and false
            // is returned.
            var channelObj = initialDataManager.getDeepLinkChannel(channel)
            if (channelObj != null) {
                session.deepLink?.clear()
                // Resetting this flag means the next resolveDeeplink call no longer forces the
                // channel branch.
                session.channelFromMyData.setHasToGoToChannelActivity(false)
                navigation.goToChannelDetails(
                    context, channelObj, Collections.emptyList(),
                    Collections.emptyList(), null
                )
                return true
            }
        }
        return false
    }

    private fun resolveVerticalDeeplink(activity: Activity): Boolean {
        // Without a session deep link there is nothing to route.
        val deepLink = session.deepLink ?: return false

        // Only links without a channel slug are handled here; a link with a slug returns false.
        if (Strings.isNullOrEmpty(deepLink.channelSlugName)) {
            val vertical = initialDataManager.getVertical(deepLink.businessType)
            // An unrecognised business type falls back to the plain shop list after the link is
            // cleared.
            if (vertical == null) {
                session.deepLink?.clear()
                navigation.gotoShopList(activity)
                return true
            }

            val uri = Uri.parse(deepLink.completeUrl)
            val params = uri.getQueryParamsToMap()
            val businessType = deepLink.businessType
            // The vertical opens and the link is cleared only if both nested callbacks run; true
            // is returned without waiting for them.
            foodShoplistWebViewFlow.goToFoodShoplistWebView(activity, businessType, params) {
                shopListNavController.isNewShopListOn(
                    activity,
                    deepLink.businessType
                ) {
                    session.deepLink?.clear()
                    navigation.gotoVertical(activity, vertical, OpenOrigin.VERTICAL)
                }
            }

            return true
        }
        return false
    }

    fun resolveDeeplink(context: Activity): Boolean {
        val deepLink = session.deepLink
        // A pending channel flag takes priority over any deep link type.
        if (!session.channelFromMyData.hasToGoToChannelActivity()) {
            // Only a channel list that is present and not empty goes through channel resolution
            if (notNull(deepLink?.completeUrl) && notNull(deepLink?.type) && deepLink?.channels?.isEmpty() == false) {
                return resolveChannel(context)
            } else {
                // A null deepLink matches no case and falls through to else, returning false.
                when (deepLink?.type) {
                    DeepLinkType.DEEPLINK_CHAIN -> {
                        // The name and URL are captured before the session link is cleared, then
                        // used for navigation.
                        val chainName = deepLink.chainName
                        val chainUrl = deepLink.completeUrl
                        session.deepLink?.clear()
                        navigation.gotoChain(
                            context,
                            chainName,
                            chainUrl
                        )
                        return true
                    }

                    DeepLinkType.DEEPLINK_RESTAURANT_MENU -> {
                        val restaurantName = deepLink.restaurantName
                        session.deepLink?.clear()
                        navigation.gotoShopDetail(context, restaurantName)
                        return true
                    }

                    DeepLinkType.DEEPLINK_NEWS_FEED -> {
                        // This branch and the deferred branch navigate without clearing the
                        // session deep link.
                        navigation.gotoNewsfeed(context, true)
                        return true
                    }

                    DeepLinkType.DEEPLINK_FILTER_RESULTS,
                    DeepLinkType.DEEPLINK_CATEGORY_FOOD,
                    DeepLinkType.DEEPLINK_FOOD -> {
                        return resolveVerticalDeeplink(context)
                    }

                    DeepLinkType.DEEPLINK_DEFERRED -> {
                        // The complete URL is passed on unchanged for the deeplink activity to
                        // route.
                        navigation.goToDeeplinkActivity(context, deepLink.completeUrl)
                        return true
                    }

                    else -> return false
                }
            }
        } else {
            return resolveChannel(context)
        }
    }
}
