/*
 * Routes the /raf deep link in its app, host-less and web forms: a logged-in user is taken to
 * ReferAFriendActivity, and anyone else goes to the home screen.
 */
package com.renretix.raf.delivery.deeplinks

import android.app.Activity
import android.content.Intent

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.raf.delivery.referafriend.ReferAFriendActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(value = ["/raf"])
@NoHostDeepLink(value = ["//raf"])
@WebDeepLink(value = ["/raf"])
internal class RafDeepLinkHandler : BaseDeeplinkHandler() {
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged()) {
            source.startActivity(Intent(source, ReferAFriendActivity::class.java))
        } else {
            // Logged-out users are not sent to sign in; they land on home instead.
            applicationFlows.gotoHome(source)
        }
    }
}
