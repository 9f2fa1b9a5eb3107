/*
 * Implements the profile operations and token refresh by forwarding each call to the Appboy
 * instance, fetched from the injected Context on every call. Token refreshes register the push
 * token, setUserId switches the current user, and all profile writes go through currentUser. A
 * profile write made before changeUser therefore lands on whichever user the SDK currently holds.
 */
package com.renretix.notifications.appboy.configuration

import android.content.Context
import androidx.annotation.RestrictTo
import com.appboy.Appboy
import com.renretix.notifications.businesslogic.token.RefreshToken
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class AppboyConfigurationImpl @Inject constructor(
    private val context: Context
) : RefreshToken, AppboyConfiguration {

    /**
     * Passes the refreshed token, which may be null, straight to Appboy's push registration with
     * no filtering here.
     */
    override fun onRefreshToken(token: String?) {
        Appboy.getInstance(context).registerAppboyPushMessages(token)
    }

    /**
     * The currentUser writes below attach to whatever user this selects, so call it before setting
     * attributes.
     */
    override fun setUserId(userId: String?) {
        Appboy.getInstance(context).changeUser(userId)
    }

    override fun requestImmediateDataFlush() {
        Appboy.getInstance(context).requestImmediateDataFlush()
    }

    override fun setCustomAttributeArray(attribute: String, value: Array<String>) {
        // Because of ?., when Appboy has no current user the write is dropped and nothing reports
        // it; the same holds for every currentUser method below.
        Appboy.getInstance(context).currentUser?.setCustomAttributeArray(attribute, value)
    }

    override fun setCustomUserAttribute(attribute: String, value: Boolean) {
        Appboy.getInstance(context).currentUser?.setCustomUserAttribute(attribute, value)
    }

    override fun setCustomUserAttribute(attribute: String, value: Int) {
        Appboy.getInstance(context).currentUser?.setCustomUserAttribute(attribute, value)
    }

    override fun setCustomUserAttribute(attribute: String, value: Long) {
        Appboy.getInstance(context).currentUser?.setCustomUserAttribute(attribute, value)
    }

    override fun setCustomUserAttribute(attribute: String, value: Float) {
        Appboy.getInstance(context).currentUser?.setCustomUserAttribute(attribute, value)
    }

    override fun setCustomUserAttribute(attribute: String, value: Double) {
        Appboy.getInstance(context).currentUser?.setCustomUserAttribute(attribute, value)
    }

    override fun setCustomUserAttribute(attribute: String, value: String) {
        Appboy.getInstance(context).currentUser?.setCustomUserAttribute(attribute, value)
    }

    override fun setEmail(email: String?) {
        Appboy.getInstance(context).currentUser?.setEmail(email)
    }

    override fun incrementCustomUserAttribute(attribute: String?) {
        Appboy.getInstance(context).currentUser?.incrementCustomUserAttribute(attribute)
    }

    override fun setCustomUserAttributeToNow(attribute: String?) {
        Appboy.getInstance(context).currentUser?.setCustomUserAttributeToNow(attribute)
    }

    override fun setFirstName(name: String?) {
        Appboy.getInstance(context).currentUser?.setFirstName(name)
    }

    /**
     * The four values are forwarded in the same order, with no range check on latitude, longitude
     * or accuracy here.
     */
    override fun setLastKnownLocation(latitude: Double, longitude: Double, altitude: Double, accuracy: Double) {
        Appboy.getInstance(context).currentUser?.setLastKnownLocation(latitude, longitude, altitude, accuracy)
    }

    override fun setPhoneNumber(phone: String?) {
        Appboy.getInstance(context).currentUser?.setPhoneNumber(phone)
    }
}
