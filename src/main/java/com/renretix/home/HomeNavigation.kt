/*
 * Builds explicit Intents for a reified Activity type and starts them, either plainly or for a
 * result, with screen-specific extras. The three generic helpers create the Intent from the
 * reified class and run the caller's init block on it, then return it or launch it. The named
 * helpers put their extras in an init block and pass it to startActivity or
 * startActivityForResult, except startSearchExpanded, which fills its Intent and starts it
 * directly. Extra keys are string literals, so the receiving screen must read exactly the same
 * keys.
 */
package com.renretix.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.home.network.Vertical
import com.renretix.models.enums.OpenOrigin
import com.renretix.home.network.Channel
import com.renretix.models.tracking.TrackingSwimlane

class HomeNavigation {

    /**
     * Only builds and returns the Intent; nothing is launched, so the caller must start it.
     */
    inline fun <reified T : Activity> goToActivity(context: Context, init: Intent.() -> Unit = {}): Intent {
        val intent: Intent = Intent(context, T::class.java)
        intent.init()
        return intent
    }

    inline fun <reified T : Activity> startActivity(context: Context, init: Intent.() -> Unit = {}) {
        val intent: Intent = Intent(context, T::class.java)
        intent.init()
        context.startActivity(intent)
    }

    /**
     * Needs an Activity rather than a Context because startActivityForResult is an Activity
     * method; the result comes back to that Activity with the same requestCode.
     */
    inline fun <reified T : Activity> startActivityForResult(
        context: Activity,
        requestCode: Int,
        init: Intent.() -> Unit = {}
    ) {
        val intent: Intent = Intent(context, T::class.java)
        intent.init()
        context.startActivityForResult(intent, requestCode)
    }

    @Suppress("LongParameterList")
    inline fun <reified T : Activity> startSearchExpanded(
        context: Context,
        channels: List<Channel>,
        currentVertical: Vertical?,
        verticals: List<Vertical>,
        isFromChannel: Boolean,
        channelsIds: String?,
        channelName: String?
    ) {
        val intent: Intent = Intent(context, T::class.java)
        intent.apply {
            with(intent) {
                putExtra("channel_list", channels.toCollection(ArrayList()))
                // currentVertical, channelName and channelsIds may be null, and the extra is then
                // stored with a null value.
                putExtra("current_vertical", currentVertical)
                putExtra("verticals_list", verticals.toCollection(ArrayList()))
                putExtra("is_from_channel", isFromChannel)
                putExtra("channels_name", channelName)
                putExtra("channels_ids", channelsIds)
            }
            // Runs inside apply but after every putExtra, so the launched Intent carries all six
            // extras.
            context.startActivity(intent)
        }
    }

    @Suppress("LongParameterList")
    inline fun <reified T : Activity> startChannelDetail(
        context: Activity,
        requestCode: Int,
        restaurantChannel: Channel,
        channels: List<Channel>,
        verticals: List<Vertical>,
        query: RestaurantsForFilterQueryParameters
    ) {
        // Both lists are copied into new ArrayLists, so callers may pass any List.
        val init: Intent.() -> Unit = {
            putExtra("channel_selected", restaurantChannel)
            putExtra("channel_list", channels.toCollection(ArrayList()))
            putExtra("verticals_list", verticals.toCollection(ArrayList()))
            putExtra("channel_query", query)
        }

        startActivityForResult<T>(context, requestCode, init)
    }

    inline fun <reified T : Activity> startVerticalDetail(
        context: Context,
        selectedVertical: Vertical,
        openOrigin: OpenOrigin
    ) {
        val init: Intent.() -> Unit = {
            putExtra("selected_vertical", selectedVertical)
            putExtra("open_origin", openOrigin)
        }

        // Started without a request code, so no result is delivered back to the caller.
        startActivity<T>(context, init)
    }

    /**
     * Unlike the other overload, open_origin is always OpenOrigin.DEEPLINK and no
     * selected_vertical extra is sent.
     */
    inline fun <reified T : Activity> startVerticalDetail(context: Context, chain: String, deeplink: String) {
        val init: Intent.() -> Unit = {
            putExtra("chain_name", chain)
            putExtra("deeplink", deeplink)
            putExtra("open_origin", OpenOrigin.DEEPLINK)
        }

        startActivity<T>(context, init)
    }

    inline fun <reified T : Activity> startSwimlaneDetails(
        context: Activity,
        requestCode: Int,
        code: String,
        vertical: Vertical,
        trackingSwimlane: TrackingSwimlane
    ) {
        val init: Intent.() -> Unit = {
            putExtra("swimlane_code", code)
            putExtra("swimlane_vertical", vertical)
            putExtra("swimlane_tracking_data", trackingSwimlane)
        }

        startActivityForResult<T>(context, requestCode, init)
    }
}
