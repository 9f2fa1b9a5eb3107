/*
 * Sends the RAF analytics events through TrackingManager. Each method builds one named event with
 * createEvent, chains addProperty calls and ends with send, so nothing goes out unless send is
 * reached. The companion holds the event names and property keys the methods share. Every method
 * except the screen-loaded one sends the voucher amount as the literal "(not set)". The class
 * keeps no state, so its methods can be called in any order.
 */
package com.renretix.raf.domain.tracking

import com.renretix.tracking.TrackingManager

class ReferAFriendTracking {

    /**
     * The code goes out unchanged as the referralCode property.
     */
    fun sendCodeCopiedEvent(code: String) {
        TrackingManager.createEvent(REFERRAL_CODE_COPIED)
            .addProperty(TAG_REFERRAL_CODE, code)
            .addProperty(TAG_REFERRAL_VOUCHER_AMOUNT, "(not set)")
            .send()
    }

    fun sendAcquiredFriendsClickedEvent(code: String) {
        TrackingManager.createEvent(REFERRAL_ACQUIRED_FRIENDS_CLICKED)
            .addProperty(TAG_REFERRAL_CODE, code)
            .addProperty(TAG_REFERRAL_VOUCHER_AMOUNT, "(not set)")
            .send()
    }

    fun sendMyInvitationsClickedEvent(code: String) {
        TrackingManager.createEvent(REFERRAL_INVITATIONS_CLICKED)
            .addProperty(TAG_REFERRAL_CODE, code)
            .addProperty(TAG_REFERRAL_VOUCHER_AMOUNT, "(not set)")
            .send()
    }

    /**
     * The event name is the generic "modal_loaded", so the modalType property set to
     * "show_invitations" is what marks this event as the invitations modal.
     */
    fun sendMyInvitationsLoadedEvent(code: String) {
        TrackingManager.createEvent(REFERRAL_INVITATIONS_LOADED)
            .addProperty(TAG_MODAL_TYPE, SHOW_INVITATIONS)
            .addProperty(TAG_REFERRAL_CODE, code)
            .addProperty(TAG_REFERRAL_VOUCHER_AMOUNT, "(not set)")
            .send()
    }

    /**
     * Unlike the other methods, it sends no referral code, only the origin type under the "type"
     * key.
     */
    fun sendRafScreenLoadedEvent(originType: String) {
        TrackingManager.createEvent(RAF_SCREEN_LOADED)
            .addProperty(TAG_TYPE, originType)
            .send()
    }

    fun sendRulesClickedEvent(code: String) {
        TrackingManager.createEvent(REFERRAL_RULES_CLICKED)
            .addProperty(TAG_REFERRAL_CODE, code)
            .addProperty(TAG_REFERRAL_VOUCHER_AMOUNT, "(not set)")
            .send()
    }

    fun sendRulesLoadedEvent(code: String) {
        TrackingManager.createEvent(REFERRAL_RULES_LOADED)
            .addProperty(TAG_REFERRAL_CODE, code)
            .addProperty(TAG_REFERRAL_VOUCHER_AMOUNT, "(not set)")
            .send()
    }

    /**
     * Both the voucher amount and the share channel go out as "(not set)", so only the code and
     * origin change from call to call.
     */
    fun sendShareClickedEvent(code: String, origin: String) {
        TrackingManager.createEvent(REFERRAL_SHARE_CLICKED)
            .addProperty(TAG_REFERRAL_CODE, code)
            .addProperty(TAG_ORIGIN, origin)
            .addProperty(TAG_REFERRAL_VOUCHER_AMOUNT, "(not set)")
            .addProperty(TAG_REFERRAL_SHARE_CHANNEL, "(not set)")
            .send()
    }

    /**
     * Sent under the referral_info_clicked name with no referral code, carrying only the
     * placeholder voucher amount.
     */
    fun sendTermsConditionsClickedEvent() {
        TrackingManager.createEvent(REFERRAL_INFO_CLICKED)
            .addProperty(TAG_REFERRAL_VOUCHER_AMOUNT, "(not set)")
            .send()
    }

    companion object {

        const val REFERRAL_INFO_CLICKED = "referral_info_clicked"
        const val REFERRAL_RULES_CLICKED = "referral_rules_clicked"
        const val REFERRAL_RULES_LOADED = "referral_rules_loaded"
        const val REFERRAL_INVITATIONS_CLICKED = "referral_invitations_clicked"
        const val REFERRAL_ACQUIRED_FRIENDS_CLICKED = "referral_acquired_friends_clicked"
        const val REFERRAL_INVITATIONS_LOADED = "modal_loaded"
        const val REFERRAL_CODE_COPIED = "referral_code_copied"
        const val REFERRAL_SHARE_CLICKED = "referral_share_clicked"
        const val RAF_SCREEN_LOADED = "referral_screen_loaded"
        const val TAG_REFERRAL_CODE = "referralCode"
        const val TAG_REFERRAL_VOUCHER_AMOUNT = "referralVoucherAmount"
        const val TAG_ORIGIN = "origin"
        const val TAG_TYPE = "type"
        const val TAG_MODAL_TYPE = "modalType"
        const val TAG_REFERRAL_SHARE_CHANNEL = "shareChannel"
        const val SHOW_INVITATIONS = "show_invitations"
        const val SHARE_RAF_CODE = "share_raf_code"
        const val SHARE_APP = "share_app"
    }
}
