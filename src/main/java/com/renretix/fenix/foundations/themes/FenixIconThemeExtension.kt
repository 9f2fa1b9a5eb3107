/*
 * Catalogues a set of icons as enum constants, each tying a lookup name and a filled-or-outline
 * flag to an Icon built from an Android drawable resource id. Most names appear twice, once per
 * variant, so iconName alone does not single out one constant. iconName together with filled does,
 * and so does the constant name, which matches the drawable resource name. The three properties
 * are fixed at construction. All 184 constants, with their Icon objects, are built together the
 * first time the enum class is initialized.
 */
package com.renretix.fenix.foundations.themes

import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.theme.IconTheme.Icon

/**
 * Theme icon extension. All Fenix icons in same component.
 *
 * @property iconName name of the icon.
 * @property icon id of the icon.
 * @property filled whether the icon is the filled variant.
 */
public enum class FenixIconThemeExtension(
    public val iconName: String,
    public val icon: Icon,
    public val filled: Boolean,
) {
    /**
     * Each entry passes iconName, then an Icon wrapping an R.drawable id, then filled, in
     * constructor order. The constant name is iconName plus _outline or _filled, and that suffix
     * agrees with the flag, so icon_pickup_outline gets "icon_pickup" and false. Keep the three in
     * step when editing: a mismatched flag would pair an outline drawable with filled = true for
     * any caller that reads both properties. icon_pickup has only this outline entry.
     */
    icon_pickup_outline("icon_pickup", Icon(R.drawable.icon_pickup_outline), false),
    /**
     * R.drawable.icon_cutlery_outline is a resource id generated from a drawable file of that
     * name. If the file is renamed or removed, this reference no longer compiles, so drawables and
     * constants have to be changed together.
     */
    icon_cutlery_outline("icon_cutlery", Icon(R.drawable.icon_cutlery_outline), false),
    /**
     * Entries are not sorted by name, and ordinal and values() follow this declaration order.
     * Inserting or moving a line therefore shifts the ordinal of every later entry, and any stored
     * or compared ordinal would then point at a different icon.
     */
    icon_calendar_outline("icon_calendar", Icon(R.drawable.icon_calendar_outline), false),
    icon_section_outline("icon_section", Icon(R.drawable.icon_section_outline), false),
    icon_arrowright_outline("icon_arrowright", Icon(R.drawable.icon_arrowright_outline), false),
    icon_brandpeyaplusinverted_filled("icon_brandpeyaplusinverted", Icon(R.drawable.icon_brandpeyaplusinverted_filled), true),
    icon_like_outline("icon_like", Icon(R.drawable.icon_like_outline), false),
    icon_newscenter_outline("icon_newscenter", Icon(R.drawable.icon_newscenter_outline), false),
    icon_pedidosyapay_outline("icon_pedidosyapay", Icon(R.drawable.icon_pedidosyapay_outline), false),
    icon_stamp_outline("icon_stamp", Icon(R.drawable.icon_stamp_outline), false),
    icon_drink_outline("icon_drink", Icon(R.drawable.icon_drink_outline), false),
    icon_user_outline("icon_user", Icon(R.drawable.icon_user_outline), false),
    icon_alert_outline("icon_alert", Icon(R.drawable.icon_alert_outline), false),
    /**
     * valueOf needs the exact constant name. valueOf("icon_coupon_outline") returns this entry,
     * while valueOf("icon_coupon"), the shared iconName, throws IllegalArgumentException because
     * no constant has that name.
     */
    icon_coupon_outline("icon_coupon", Icon(R.drawable.icon_coupon_outline), false),
    /**
     * The outline variant of icon_warning is declared much further down. The two variants of a
     * name are not kept next to each other, so finding a name's other variant means searching the
     * whole list.
     */
    icon_warning_filled("icon_warning", Icon(R.drawable.icon_warning_filled), true),
    icon_icecream_outline("icon_icecream", Icon(R.drawable.icon_icecream_outline), false),
    /**
     * icon_rating, icon_ratinghalf and icon_ratingdiagonalhalf are three separate names, each with
     * both an outline and a filled entry. They differ by iconName, not by the filled flag.
     */
    icon_rating_filled("icon_rating", Icon(R.drawable.icon_rating_filled), true),
    icon_cash_outline("icon_cash", Icon(R.drawable.icon_cash_outline), false),
    icon_picture_filled("icon_picture", Icon(R.drawable.icon_picture_filled), true),
    icon_list_filled("icon_list", Icon(R.drawable.icon_list_filled), true),
    icon_savedlocations_outline("icon_savedlocations", Icon(R.drawable.icon_savedlocations_outline), false),
    icon_vegetarian_outline("icon_vegetarian", Icon(R.drawable.icon_vegetarian_outline), false),
    icon_refound_outline("icon_refound", Icon(R.drawable.icon_refound_outline), false),
    icon_check_outline("icon_check", Icon(R.drawable.icon_check_outline), false),
    icon_emptystate_filled("icon_emptystate", Icon(R.drawable.icon_emptystate_filled), true),
    icon_briefcase_outline("icon_briefcase", Icon(R.drawable.icon_briefcase_outline), false),
    icon_ridericoneternauta_outline("icon_ridericoneternauta", Icon(R.drawable.icon_ridericoneternauta_outline), false),
    icon_card_outline("icon_card", Icon(R.drawable.icon_card_outline), false),
    icon_basket_outline("icon_basket", Icon(R.drawable.icon_basket_outline), false),
    icon_menu_outline("icon_menu", Icon(R.drawable.icon_menu_outline), false),
    icon_preorder_outline("icon_preorder", Icon(R.drawable.icon_preorder_outline), false),
    icon_landscape_outline("icon_landscape", Icon(R.drawable.icon_landscape_outline), false),
    icon_ratinghalf_filled("icon_ratinghalf", Icon(R.drawable.icon_ratinghalf_filled), true),
    icon_settings_outline("icon_settings", Icon(R.drawable.icon_settings_outline), false),
    icon_loader_outline("icon_loader", Icon(R.drawable.icon_loader_outline), false),
    icon_adresspinb_outline("icon_adresspinb", Icon(R.drawable.icon_adresspinb_outline), false),
    icon_logout_outline("icon_logout", Icon(R.drawable.icon_logout_outline), false),
    icon_adresspina_outline("icon_adresspina", Icon(R.drawable.icon_adresspina_outline), false),
    icon_invoice_outline("icon_invoice", Icon(R.drawable.icon_invoice_outline), false),
    icon_organic_outline("icon_organic", Icon(R.drawable.icon_organic_outline), false),
    icon_spicy_outline("icon_spicy", Icon(R.drawable.icon_spicy_outline), false),
    /**
     * This is the second entry with iconName "icon_coupon". It is told apart from
     * icon_coupon_outline only by filled = true and its drawable. A scan of values() that matched
     * iconName alone and took the first hit would return icon_coupon_outline, because that entry
     * is declared earlier, so selecting a variant needs both properties.
     */
    icon_coupon_filled("icon_coupon", Icon(R.drawable.icon_coupon_filled), true),
    icon_dislike_filled("icon_dislike", Icon(R.drawable.icon_dislike_filled), true),
    icon_hidden_outline("icon_hidden", Icon(R.drawable.icon_hidden_outline), false),
    icon_vegan_outline("icon_vegan", Icon(R.drawable.icon_vegan_outline), false),
    /**
     * Here the filled variant comes before its outline. Order within a pair is not fixed, so a
     * first-match scan by iconName alone would yield the filled entry for icon_chevronleft but the
     * outline one for icon_coupon.
     */
    icon_chevronleft_filled("icon_chevronleft", Icon(R.drawable.icon_chevronleft_filled), true),
    icon_dislike_outline("icon_dislike", Icon(R.drawable.icon_dislike_outline), false),
    icon_helmetrider_outline("icon_helmetrider", Icon(R.drawable.icon_helmetrider_outline), false),
    icon_deliverycar_outline("icon_deliverycar", Icon(R.drawable.icon_deliverycar_outline), false),
    icon_briefcase_filled("icon_briefcase", Icon(R.drawable.icon_briefcase_filled), true),
    icon_nocigarette_outline("icon_nocigarette", Icon(R.drawable.icon_nocigarette_outline), false),
    icon_information_filled("icon_information", Icon(R.drawable.icon_information_filled), true),
    icon_saved_outline("icon_saved", Icon(R.drawable.icon_saved_outline), false),
    icon_cardscanner_outline("icon_cardscanner", Icon(R.drawable.icon_cardscanner_outline), false),
    icon_chevronright_outline("icon_chevronright", Icon(R.drawable.icon_chevronright_outline), false),
    icon_helpsupport_outline("icon_helpsupport", Icon(R.drawable.icon_helpsupport_outline), false),
    icon_imagezoom_outline("icon_imagezoom", Icon(R.drawable.icon_imagezoom_outline), false),
    icon_timefast_outline("icon_timefast", Icon(R.drawable.icon_timefast_outline), false),
    icon_pharma_outline("icon_pharma", Icon(R.drawable.icon_pharma_outline), false),
    icon_alert_filled("icon_alert", Icon(R.drawable.icon_alert_filled), true),
    icon_boxpickup_outline("icon_boxpickup", Icon(R.drawable.icon_boxpickup_outline), false),
    icon_telephone_filled("icon_telephone", Icon(R.drawable.icon_telephone_filled), true),
    icon_settings_filled("icon_settings", Icon(R.drawable.icon_settings_filled), true),
    icon_qrscanner_outline("icon_qrscanner", Icon(R.drawable.icon_qrscanner_outline), false),
    icon_telephone_outline("icon_telephone", Icon(R.drawable.icon_telephone_outline), false),
    icon_unlock_filled("icon_unlock", Icon(R.drawable.icon_unlock_filled), true),
    icon_changecountry_outline("icon_changecountry", Icon(R.drawable.icon_changecountry_outline), false),
    icon_chevronleft_outline("icon_chevronleft", Icon(R.drawable.icon_chevronleft_outline), false),
    icon_changecountry_filled("icon_changecountry", Icon(R.drawable.icon_changecountry_filled), true),
    icon_helpcenter_outline("icon_helpcenter", Icon(R.drawable.icon_helpcenter_outline), false),
    icon_edit_outline("icon_edit", Icon(R.drawable.icon_edit_outline), false),
    icon_close_outline("icon_close", Icon(R.drawable.icon_close_outline), false),
    icon_donation_outline("icon_donation", Icon(R.drawable.icon_donation_outline), false),
    icon_add_outline("icon_add", Icon(R.drawable.icon_add_outline), false),
    icon_warning_outline("icon_warning", Icon(R.drawable.icon_warning_outline), false),
    icon_security_outline("icon_security", Icon(R.drawable.icon_security_outline), false),
    icon_email_filled("icon_email", Icon(R.drawable.icon_email_filled), true),
    icon_chat_outline("icon_chat", Icon(R.drawable.icon_chat_outline), false),
    icon_dinein_outline("icon_dinein", Icon(R.drawable.icon_dinein_outline), false),
    icon_camera_outline("icon_camera", Icon(R.drawable.icon_camera_outline), false),
    icon_visibility_outline("icon_visibility", Icon(R.drawable.icon_visibility_outline), false),
    icon_helpcenter_filled("icon_helpcenter", Icon(R.drawable.icon_helpcenter_filled), true),
    icon_suscription_outline("icon_suscription", Icon(R.drawable.icon_suscription_outline), false),
    icon_timeslow_outline("icon_timeslow", Icon(R.drawable.icon_timeslow_outline), false),
    icon_deliverybike_outline("icon_deliverybike", Icon(R.drawable.icon_deliverybike_outline), false),
    icon_logofacebook_filled("icon_logofacebook", Icon(R.drawable.icon_logofacebook_filled), true),
    icon_spicy_filled("icon_spicy", Icon(R.drawable.icon_spicy_filled), true),
    icon_lightning_outline("icon_lightning", Icon(R.drawable.icon_lightning_outline), false),
    icon_unlock_outline("icon_unlock", Icon(R.drawable.icon_unlock_outline), false),
    icon_arrowleft_outline("icon_arrowleft", Icon(R.drawable.icon_arrowleft_outline), false),
    icon_coffee_outline("icon_coffee", Icon(R.drawable.icon_coffee_outline), false),
    icon_cart_outline("icon_cart", Icon(R.drawable.icon_cart_outline), false),
    icon_addocta_filled("icon_addocta", Icon(R.drawable.icon_addocta_filled), true),
    icon_helpsupport_filled("icon_helpsupport", Icon(R.drawable.icon_helpsupport_filled), true),
    icon_help_outline("icon_help", Icon(R.drawable.icon_help_outline), false),
    icon_addocta_outline("icon_addocta", Icon(R.drawable.icon_addocta_outline), false),
    icon_like_filled("icon_like", Icon(R.drawable.icon_like_filled), true),
    icon_information_outline("icon_information", Icon(R.drawable.icon_information_outline), false),
    icon_brandpedidosya_filled("icon_brandpedidosya", Icon(R.drawable.icon_brandpedidosya_filled), true),
    icon_ratinghalf_outline("icon_ratinghalf", Icon(R.drawable.icon_ratinghalf_outline), false),
    /**
     * icon_arrowup has only an outline entry, as do icon_arrowdown, icon_arrowleft and
     * icon_arrowright. No constant pairs any of those names with filled = true.
     */
    icon_arrowup_outline("icon_arrowup", Icon(R.drawable.icon_arrowup_outline), false),
    icon_pos_outline("icon_pos", Icon(R.drawable.icon_pos_outline), false),
    /**
     * icon_chevrondown and icon_chevronup exist only as outlines, while icon_chevronleft and
     * icon_chevronright each have both variants. Code that assumes every chevron has a filled form
     * will find no match for down or up.
     */
    icon_chevrondown_outline("icon_chevrondown", Icon(R.drawable.icon_chevrondown_outline), false),
    icon_stopwatch_outline("icon_stopwatch", Icon(R.drawable.icon_stopwatch_outline), false),
    icon_security_filled("icon_security", Icon(R.drawable.icon_security_filled), true),
    icon_favorite_filled("icon_favorite", Icon(R.drawable.icon_favorite_filled), true),
    icon_phone_outline("icon_phone", Icon(R.drawable.icon_phone_outline), false),
    icon_delete_outline("icon_delete", Icon(R.drawable.icon_delete_outline), false),
    icon_notification_filled("icon_notification", Icon(R.drawable.icon_notification_filled), true),
    icon_trophy_outline("icon_trophy", Icon(R.drawable.icon_trophy_outline), false),
    icon_location_outline("icon_location", Icon(R.drawable.icon_location_outline), false),
    icon_arrowdown_outline("icon_arrowdown", Icon(R.drawable.icon_arrowdown_outline), false),
    icon_medal_filled("icon_medal", Icon(R.drawable.icon_medal_filled), true),
    icon_bank_outline("icon_bank", Icon(R.drawable.icon_bank_outline), false),
    icon_removeocta_filled("icon_removeocta", Icon(R.drawable.icon_removeocta_filled), true),
    icon_addbusiness_filled("icon_addbusiness", Icon(R.drawable.icon_addbusiness_filled), true),
    icon_share_outline("icon_share", Icon(R.drawable.icon_share_outline), false),
    icon_time_outline("icon_time", Icon(R.drawable.icon_time_outline), false),
    icon_cart_filled("icon_cart", Icon(R.drawable.icon_cart_filled), true),
    icon_email_outline("icon_email", Icon(R.drawable.icon_email_outline), false),
    icon_landscape_filled("icon_landscape", Icon(R.drawable.icon_landscape_filled), true),
    icon_addnote_outline("icon_addnote", Icon(R.drawable.icon_addnote_outline), false),
    icon_recentsearch_outline("icon_recentsearch", Icon(R.drawable.icon_recentsearch_outline), false),
    icon_sort_outline("icon_sort", Icon(R.drawable.icon_sort_outline), false),
    icon_ordercancelled_outline("icon_ordercancelled", Icon(R.drawable.icon_ordercancelled_outline), false),
    icon_rating_outline("icon_rating", Icon(R.drawable.icon_rating_outline), false),
    icon_reload_outline("icon_reload", Icon(R.drawable.icon_reload_outline), false),
    icon_order_filled("icon_order", Icon(R.drawable.icon_order_filled), true),
    icon_user_filled("icon_user", Icon(R.drawable.icon_user_filled), true),
    icon_comment_outline("icon_comment", Icon(R.drawable.icon_comment_outline), false),
    icon_book_filled("icon_book", Icon(R.drawable.icon_book_filled), true),
    icon_comment_filled("icon_comment", Icon(R.drawable.icon_comment_filled), true),
    icon_filter_outline("icon_filter", Icon(R.drawable.icon_filter_outline), false),
    icon_cutlery_filled("icon_cutlery", Icon(R.drawable.icon_cutlery_filled), true),
    icon_fleet_outline("icon_fleet", Icon(R.drawable.icon_fleet_outline), false),
    icon_remove_outline("icon_remove", Icon(R.drawable.icon_remove_outline), false),
    /**
     * icon_threedots and icon_threedotshorizontally are distinct iconName strings, although the
     * first is a prefix of the second. An exact comparison keeps them apart, but a prefix match on
     * "icon_threedots" would catch both the outline entry and this filled entry of icon_threedots,
     * plus icon_threedotshorizontally_outline.
     */
    icon_threedots_filled("icon_threedots", Icon(R.drawable.icon_threedots_filled), true),
    icon_home_outline("icon_home", Icon(R.drawable.icon_home_outline), false),
    icon_brandpeyaplus_outline("icon_brandpeyaplus", Icon(R.drawable.icon_brandpeyaplus_outline), false),
    icon_circlecheck_filled("icon_circlecheck", Icon(R.drawable.icon_circlecheck_filled), true),
    icon_trophy_filled("icon_trophy", Icon(R.drawable.icon_trophy_filled), true),
    icon_lock_outline("icon_lock", Icon(R.drawable.icon_lock_outline), false),
    icon_discount_filled("icon_discount", Icon(R.drawable.icon_discount_filled), true),
    icon_logogoogle_filled("icon_logogoogle", Icon(R.drawable.icon_logogoogle_filled), true),
    icon_login_outline("icon_login", Icon(R.drawable.icon_login_outline), false),
    icon_favorite_outline("icon_favorite", Icon(R.drawable.icon_favorite_outline), false),
    /**
     * icon_ratingdiagonalhalf has its outline here and its filled entry a few lines below. Like
     * the other rating names, it is complete in both variants.
     */
    icon_ratingdiagonalhalf_outline("icon_ratingdiagonalhalf", Icon(R.drawable.icon_ratingdiagonalhalf_outline), false),
    icon_gift_outline("icon_gift", Icon(R.drawable.icon_gift_outline), false),
    icon_brandpeyaplus_filled("icon_brandpeyaplus", Icon(R.drawable.icon_brandpeyaplus_filled), true),
    icon_order_outline("icon_order", Icon(R.drawable.icon_order_outline), false),
    icon_ratingdiagonalhalf_filled("icon_ratingdiagonalhalf", Icon(R.drawable.icon_ratingdiagonalhalf_filled), true),
    icon_chevronup_outline("icon_chevronup", Icon(R.drawable.icon_chevronup_outline), false),
    icon_notification_outline("icon_notification", Icon(R.drawable.icon_notification_outline), false),
    icon_camera_filled("icon_camera", Icon(R.drawable.icon_camera_filled), true),
    icon_chevronright_filled("icon_chevronright", Icon(R.drawable.icon_chevronright_filled), true),
    icon_mylocation_outline("icon_mylocation", Icon(R.drawable.icon_mylocation_outline), false),
    icon_confetti_outline("icon_confetti", Icon(R.drawable.icon_confetti_outline), false),
    /**
     * This is the outline of icon_emptystate, whose filled entry is declared near the top. As
     * elsewhere, the two entries share the iconName and differ only in drawable and flag.
     */
    icon_emptystate_outline("icon_emptystate", Icon(R.drawable.icon_emptystate_outline), false),
    icon_book_outline("icon_book", Icon(R.drawable.icon_book_outline), false),
    icon_threedotshorizontally_outline("icon_threedotshorizontally", Icon(R.drawable.icon_threedotshorizontally_outline), false),
    icon_location_filled("icon_location", Icon(R.drawable.icon_location_filled), true),
    icon_gift_filled("icon_gift", Icon(R.drawable.icon_gift_filled), true),
    icon_saved_filled("icon_saved", Icon(R.drawable.icon_saved_filled), true),
    icon_threedots_outline("icon_threedots", Icon(R.drawable.icon_threedots_outline), false),
    /**
     * icon_deliverymotorcycle, icon_deliverycar and icon_deliverybike are three separate names,
     * each present only as an outline.
     */
    icon_deliverymotorcycle_outline("icon_deliverymotorcycle", Icon(R.drawable.icon_deliverymotorcycle_outline), false),
    icon_addbusiness_outline("icon_addbusiness", Icon(R.drawable.icon_addbusiness_outline), false),
    icon_boxdrop_outline("icon_boxdrop", Icon(R.drawable.icon_boxdrop_outline), false),
    icon_home_filled("icon_home", Icon(R.drawable.icon_home_filled), true),
    icon_help_filled("icon_help", Icon(R.drawable.icon_help_filled), true),
    icon_picture_outline("icon_picture", Icon(R.drawable.icon_picture_outline), false),
    icon_circlecheck_outline("icon_circlecheck", Icon(R.drawable.icon_circlecheck_outline), false),
    icon_list_outline("icon_list", Icon(R.drawable.icon_list_outline), false),
    icon_removeocta_outline("icon_removeocta", Icon(R.drawable.icon_removeocta_outline), false),
    /**
     * icon_nopicture is its own name, not a variant of icon_picture. It has only an outline entry,
     * while icon_picture has both.
     */
    icon_nopicture_outline("icon_nopicture", Icon(R.drawable.icon_nopicture_outline), false),
    icon_lock_filled("icon_lock", Icon(R.drawable.icon_lock_filled), true),
    icon_discount_outline("icon_discount", Icon(R.drawable.icon_discount_outline), false),
    icon_basket_filled("icon_basket", Icon(R.drawable.icon_basket_filled), true),
    icon_crown_outline("icon_crown", Icon(R.drawable.icon_crown_outline), false),
    icon_pinmap_outline("icon_pinmap", Icon(R.drawable.icon_pinmap_outline), false),
    icon_logoapple_filled("icon_logoapple", Icon(R.drawable.icon_logoapple_filled), true),
    icon_localesdestacados_outline("icon_localesdestacados", Icon(R.drawable.icon_localesdestacados_outline), false),
    icon_map_outline("icon_map", Icon(R.drawable.icon_map_outline), false),
    icon_search_outline("icon_search", Icon(R.drawable.icon_search_outline), false),
    /**
     * The last entry ends with no semicolon, which Kotlin allows only while the enum declares no
     * members of its own. Adding a function, property or companion object requires a semicolon
     * after this entry. Appending new constants after it keeps the ordinals of all existing
     * entries unchanged, unlike inserting them above.
     */
    icon_replace_outline("icon_replace", Icon(R.drawable.icon_replace_outline), false)
}
