/*
 * Sets out the icon contract for the Compose theme: an abstract IconTheme whose concrete
 * subclasses supply one Icon per named slot, and LocalIconTheme, which carries the active subclass
 * through the composition. A composable reads the local, picks a property and uses the Int in its
 * drawableRes. There is no lookup by string, so a misspelled icon is a compile error rather than a
 * runtime miss. Nothing here loads, caches or checks the resource id, and the types declare no
 * mutable state. A theme is swapped only by providing a different instance to the local.
 */
package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

/**
 * Static local: providing a different theme recomposes everything beneath it, and reads without a
 * provider fall back to getFenixIconTheme().
 */
public val LocalIconTheme: ProvidableCompositionLocal<IconTheme> =
    staticCompositionLocalOf { getFenixIconTheme() }

/**
 * Every property is abstract, so each concrete theme must override all of them. Adding a slot here
 * stops every subclass from compiling until it supplies a value, and removing or renaming one
 * breaks every caller that reads it. Slots are listed in alphabetical order of name, with _filled
 * sorting before _outline for the same subject. Keeping that order makes a missing counterpart
 * easy to spot when adding entries.
 */
public abstract class IconTheme {
    /**
     * Each name is icon_, then a subject, then _filled or _outline. Styles are separate slots, not
     * a parameter: icon_add_outline has no filled twin, so there is no filled add slot to read,
     * while addbusiness has both styles.
     */
    public abstract val icon_add_outline:Icon
    public abstract val icon_addbusiness_filled:Icon
    public abstract val icon_addbusiness_outline:Icon
    public abstract val icon_addnote_outline:Icon
    public abstract val icon_alert_filled:Icon
    public abstract val icon_alert_outline:Icon
    /**
     * Each direction is its own outline-only slot, here and in the chevron group below. Nothing in
     * this class derives one direction from another.
     */
    public abstract val icon_arrowdown_outline:Icon
    public abstract val icon_arrowleft_outline:Icon
    public abstract val icon_arrowright_outline:Icon
    public abstract val icon_arrowup_outline:Icon
    public abstract val icon_bank_outline:Icon
    public abstract val icon_basket_filled:Icon
    public abstract val icon_basket_outline:Icon
    public abstract val icon_book_filled:Icon
    public abstract val icon_book_outline:Icon
    public abstract val icon_boxdrop_outline:Icon
    public abstract val icon_boxpickup_outline:Icon
    /**
     * Names in this group do not share one shape. The first exists only as _filled and the next
     * subject has both styles. The last adds an extra part before _filled, which makes it a third
     * slot for that subject rather than a style of it.
     */
    public abstract val icon_brandpedidosya_filled:Icon
    public abstract val icon_brandpeyaplus_filled:Icon
    public abstract val icon_brandpeyaplus_outline:Icon
    public abstract val icon_brandpeyaplusinverted_filled:Icon
    public abstract val icon_briefcase_filled:Icon
    public abstract val icon_briefcase_outline:Icon
    public abstract val icon_calendar_outline:Icon
    public abstract val icon_camera_filled:Icon
    public abstract val icon_camera_outline:Icon
    public abstract val icon_card_outline:Icon
    public abstract val icon_cardscanner_outline:Icon
    public abstract val icon_cart_filled:Icon
    public abstract val icon_cart_outline:Icon
    public abstract val icon_cash_outline:Icon
    public abstract val icon_changecountry_filled:Icon
    public abstract val icon_changecountry_outline:Icon
    public abstract val icon_chat_outline:Icon
    public abstract val icon_check_outline:Icon
    public abstract val icon_chevrondown_outline:Icon
    public abstract val icon_chevronleft_outline:Icon
    public abstract val icon_chevronright_outline:Icon
    public abstract val icon_chevronup_outline:Icon
    public abstract val icon_circlecheck_filled:Icon
    public abstract val icon_circlecheck_outline:Icon
    public abstract val icon_close_outline:Icon
    public abstract val icon_coffee_outline:Icon
    public abstract val icon_comment_filled:Icon
    public abstract val icon_comment_outline:Icon
    public abstract val icon_confetti_outline:Icon
    public abstract val icon_coupon_filled:Icon
    public abstract val icon_coupon_outline:Icon
    public abstract val icon_crown_outline:Icon
    public abstract val icon_cutlery_filled:Icon
    public abstract val icon_cutlery_outline:Icon
    public abstract val icon_delete_outline:Icon
    public abstract val icon_deliverybike_outline:Icon
    public abstract val icon_deliverycar_outline:Icon
    public abstract val icon_deliverymotorcycle_outline:Icon
    public abstract val icon_dinein_outline:Icon
    public abstract val icon_discount_filled:Icon
    public abstract val icon_discount_outline:Icon
    public abstract val icon_dislike_filled:Icon
    public abstract val icon_dislike_outline:Icon
    public abstract val icon_donation_outline:Icon
    public abstract val icon_drink_outline:Icon
    public abstract val icon_edit_outline:Icon
    public abstract val icon_email_filled:Icon
    public abstract val icon_email_outline:Icon
    public abstract val icon_emptystate_filled:Icon
    public abstract val icon_emptystate_outline:Icon
    public abstract val icon_favorite_filled:Icon
    public abstract val icon_favorite_outline:Icon
    public abstract val icon_filter_outline:Icon
    public abstract val icon_fleet_outline:Icon
    public abstract val icon_gift_filled:Icon
    public abstract val icon_gift_outline:Icon
    public abstract val icon_help_filled:Icon
    public abstract val icon_help_outline:Icon
    public abstract val icon_helpcenter_filled:Icon
    public abstract val icon_helpcenter_outline:Icon
    public abstract val icon_helpsupport_filled:Icon
    public abstract val icon_helpsupport_outline:Icon
    public abstract val icon_hidden_outline:Icon
    public abstract val icon_home_filled:Icon
    public abstract val icon_home_outline:Icon
    public abstract val icon_icecream_outline:Icon
    public abstract val icon_imagezoom_outline:Icon
    public abstract val icon_information_filled:Icon
    public abstract val icon_information_outline:Icon
    public abstract val icon_invoice_outline:Icon
    public abstract val icon_landscape_filled:Icon
    public abstract val icon_landscape_outline:Icon
    public abstract val icon_lightning_outline:Icon
    public abstract val icon_like_filled:Icon
    public abstract val icon_like_outline:Icon
    public abstract val icon_list_filled:Icon
    public abstract val icon_list_outline:Icon
    public abstract val icon_loader_outline:Icon
    public abstract val icon_localesdestacados_outline:Icon
    public abstract val icon_location_filled:Icon
    public abstract val icon_location_outline:Icon
    public abstract val icon_lock_filled:Icon
    public abstract val icon_lock_outline:Icon
    public abstract val icon_login_outline:Icon
    /**
     * The three logo slots exist only as _filled, so there is no outline form of any of them to
     * fall back to.
     */
    public abstract val icon_logoapple_filled:Icon
    public abstract val icon_logofacebook_filled:Icon
    public abstract val icon_logogoogle_filled:Icon
    public abstract val icon_logout_outline:Icon
    public abstract val icon_map_outline:Icon
    public abstract val icon_medal_filled:Icon
    public abstract val icon_menu_outline:Icon
    public abstract val icon_mylocation_outline:Icon
    public abstract val icon_newscenter_outline:Icon
    public abstract val icon_nocigarette_outline:Icon
    public abstract val icon_nopicture_outline:Icon
    public abstract val icon_notification_filled:Icon
    public abstract val icon_notification_outline:Icon
    public abstract val icon_order_filled:Icon
    public abstract val icon_order_outline:Icon
    public abstract val icon_ordercancelled_outline:Icon
    public abstract val icon_organic_outline:Icon
    public abstract val icon_pedidosyapay_outline:Icon
    public abstract val icon_pharma_outline:Icon
    public abstract val icon_phone_outline:Icon
    public abstract val icon_pickup_outline:Icon
    public abstract val icon_picture_filled:Icon
    public abstract val icon_picture_outline:Icon
    public abstract val icon_pinmap_outline:Icon
    public abstract val icon_preorder_outline:Icon
    public abstract val icon_qrscanner_outline:Icon
    public abstract val icon_rating_filled:Icon
    public abstract val icon_rating_outline:Icon
    public abstract val icon_recentsearch_outline:Icon
    public abstract val icon_refound_outline:Icon
    public abstract val icon_reload_outline:Icon
    public abstract val icon_remove_outline:Icon
    public abstract val icon_replace_outline:Icon
    public abstract val icon_saved_filled:Icon
    public abstract val icon_saved_outline:Icon
    public abstract val icon_savedlocations_outline:Icon
    public abstract val icon_search_outline:Icon
    public abstract val icon_section_outline:Icon
    public abstract val icon_security_filled:Icon
    public abstract val icon_security_outline:Icon
    public abstract val icon_settings_filled:Icon
    public abstract val icon_settings_outline:Icon
    /**
     * These are two distinct share slots. The theme does not choose between them, so the caller
     * must read the one it wants.
     */
    public abstract val icon_shareandroid_outline:Icon
    public abstract val icon_shareios_outline:Icon
    public abstract val icon_sort_outline:Icon
    public abstract val icon_stamp_outline:Icon
    public abstract val icon_stopwatch_outline:Icon
    public abstract val icon_suscription_outline:Icon
    public abstract val icon_telephone_filled:Icon
    public abstract val icon_telephone_outline:Icon
    /**
     * threedots has both styles, while threedotshorizontally is a separate outline-only subject
     * rather than another form of the same slot.
     */
    public abstract val icon_threedots_filled:Icon
    public abstract val icon_threedots_outline:Icon
    public abstract val icon_threedotshorizontally_outline:Icon
    public abstract val icon_time_outline:Icon
    public abstract val icon_timefast_outline:Icon
    public abstract val icon_trophy_filled:Icon
    public abstract val icon_trophy_outline:Icon
    public abstract val icon_unlock_filled:Icon
    public abstract val icon_unlock_outline:Icon
    public abstract val icon_user_filled:Icon
    public abstract val icon_user_outline:Icon
    public abstract val icon_vegan_outline:Icon
    public abstract val icon_vegetarian_outline:Icon
    public abstract val icon_visibility_outline:Icon
    public abstract val icon_warning_filled:Icon
    public abstract val icon_warning_outline:Icon


    @Stable
    @JvmInline
    public value class Icon(
        public val drawableRes: Int
    )
}
