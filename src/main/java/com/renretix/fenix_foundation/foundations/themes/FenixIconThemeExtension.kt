/*
 * Maps icon names to drawable resources as a fixed set of enum constants, with a flag for filled
 * versus outline style. Each constant pairs an iconName string with one IconTheme.Icon built from
 * an R.drawable id and with a Boolean filled. Many iconName values occur twice, once with filled
 * false and once with filled true, so a constant is picked by the pair of iconName and filled
 * rather than by iconName alone. The constants are created once, in declaration order, when the
 * enum class is first used, and that order fixes each constant's ordinal and its position in the
 * entries.
 */
package com.renretix.fenix_foundation.foundations.themes

import com.renretix.R
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * iconName is the constant name with its _outline or _filled suffix cut off, and filled is true
 * exactly when that suffix is _filled; the drawable has the same name as the constant. All three
 * are written out by hand and nothing here checks one against another, so keep them in step when
 * adding an entry. Enum valueOf takes the constant name: valueOf("icon_coupon_filled") returns a
 * constant, while valueOf("icon_coupon") throws IllegalArgumentException because no constant has
 * that name.
 */
enum class FenixIconThemeExtension(val iconName: String, val icon: IconTheme.Icon, val filled: Boolean) {

    /**
     * Entries follow no alphabetical or grouped order, and the outline and filled forms of one
     * name can sit far apart. icon_pickup appears only here, with filled false, so a lookup for
     * ("icon_pickup", true) finds no constant in this enum.
     */
    icon_pickup_outline("icon_pickup", IconTheme.Icon(R.drawable.icon_pickup_outline), false),
    icon_cutlery_outline("icon_cutlery", IconTheme.Icon(R.drawable.icon_cutlery_outline), false),
    icon_calendar_outline("icon_calendar", IconTheme.Icon(R.drawable.icon_calendar_outline), false),
    icon_section_outline("icon_section", IconTheme.Icon(R.drawable.icon_section_outline), false),
    /**
     * The arrow and chevron names (right, left, up, down) are declared only in outline style, so a
     * request for any of them with filled true has no match.
     */
    icon_arrowright_outline("icon_arrowright", IconTheme.Icon(R.drawable.icon_arrowright_outline), false),
    /**
     * This name is declared only in filled style, so a request for it with filled false matches no
     * constant, and a caller that wants the outline form of any name must handle a missing match.
     */
    icon_brandpeyaplusinverted_filled("icon_brandpeyaplusinverted", IconTheme.Icon(R.drawable.icon_brandpeyaplusinverted_filled), true),
    icon_like_outline("icon_like", IconTheme.Icon(R.drawable.icon_like_outline), false),
    icon_newscenter_outline("icon_newscenter", IconTheme.Icon(R.drawable.icon_newscenter_outline), false),
    icon_pedidosyapay_outline("icon_pedidosyapay", IconTheme.Icon(R.drawable.icon_pedidosyapay_outline), false),
    icon_stamp_outline("icon_stamp", IconTheme.Icon(R.drawable.icon_stamp_outline), false),
    icon_drink_outline("icon_drink", IconTheme.Icon(R.drawable.icon_drink_outline), false),
    icon_user_outline("icon_user", IconTheme.Icon(R.drawable.icon_user_outline), false),
    icon_alert_outline("icon_alert", IconTheme.Icon(R.drawable.icon_alert_outline), false),
    /**
     * icon_coupon appears here with filled false and again further down with filled true. A search
     * that takes the first entry whose iconName is "icon_coupon" returns this outline constant,
     * because it is declared first.
     */
    icon_coupon_outline("icon_coupon", IconTheme.Icon(R.drawable.icon_coupon_outline), false),
    /**
     * Here the filled form comes first, and icon_warning_outline is declared later with false. A
     * first-match search on iconName alone therefore yields the filled icon for icon_warning but
     * the outline icon for icon_coupon, and matching on both fields removes that dependence on
     * order.
     */
    icon_warning_filled("icon_warning", IconTheme.Icon(R.drawable.icon_warning_filled), true),
    icon_icecream_outline("icon_icecream", IconTheme.Icon(R.drawable.icon_icecream_outline), false),
    /**
     * Same ordering as icon_warning: ("icon_rating", true) selects this constant, and
     * ("icon_rating", false) selects the outline entry declared much later.
     */
    icon_rating_filled("icon_rating", IconTheme.Icon(R.drawable.icon_rating_filled), true),
    icon_shareios_outline("icon_shareios", IconTheme.Icon(R.drawable.icon_shareios_outline), false),
    icon_cash_outline("icon_cash", IconTheme.Icon(R.drawable.icon_cash_outline), false),
    icon_picture_filled("icon_picture", IconTheme.Icon(R.drawable.icon_picture_filled), true),
    icon_list_filled("icon_list", IconTheme.Icon(R.drawable.icon_list_filled), true),
    icon_savedlocations_outline("icon_savedlocations", IconTheme.Icon(R.drawable.icon_savedlocations_outline), false),
    icon_vegetarian_outline("icon_vegetarian", IconTheme.Icon(R.drawable.icon_vegetarian_outline), false),
    icon_refound_outline("icon_refound", IconTheme.Icon(R.drawable.icon_refound_outline), false),
    icon_check_outline("icon_check", IconTheme.Icon(R.drawable.icon_check_outline), false),
    icon_emptystate_filled("icon_emptystate", IconTheme.Icon(R.drawable.icon_emptystate_filled), true),
    icon_briefcase_outline("icon_briefcase", IconTheme.Icon(R.drawable.icon_briefcase_outline), false),
    icon_card_outline("icon_card", IconTheme.Icon(R.drawable.icon_card_outline), false),
    icon_basket_outline("icon_basket", IconTheme.Icon(R.drawable.icon_basket_outline), false),
    icon_menu_outline("icon_menu", IconTheme.Icon(R.drawable.icon_menu_outline), false),
    icon_preorder_outline("icon_preorder", IconTheme.Icon(R.drawable.icon_preorder_outline), false),
    icon_landscape_outline("icon_landscape", IconTheme.Icon(R.drawable.icon_landscape_outline), false),
    icon_settings_outline("icon_settings", IconTheme.Icon(R.drawable.icon_settings_outline), false),
    icon_loader_outline("icon_loader", IconTheme.Icon(R.drawable.icon_loader_outline), false),
    icon_logout_outline("icon_logout", IconTheme.Icon(R.drawable.icon_logout_outline), false),
    icon_invoice_outline("icon_invoice", IconTheme.Icon(R.drawable.icon_invoice_outline), false),
    icon_organic_outline("icon_organic", IconTheme.Icon(R.drawable.icon_organic_outline), false),
    /**
     * Second constant with iconName "icon_coupon". The pair (iconName, filled) is what tells it
     * apart from the outline entry: ("icon_coupon", true) matches only this constant, since the
     * other one has filled false.
     */
    icon_coupon_filled("icon_coupon", IconTheme.Icon(R.drawable.icon_coupon_filled), true),
    /**
     * Filled before outline again: icon_dislike_outline follows three lines below, so a name-only
     * first match on "icon_dislike" returns this filled constant.
     */
    icon_dislike_filled("icon_dislike", IconTheme.Icon(R.drawable.icon_dislike_filled), true),
    icon_hidden_outline("icon_hidden", IconTheme.Icon(R.drawable.icon_hidden_outline), false),
    icon_vegan_outline("icon_vegan", IconTheme.Icon(R.drawable.icon_vegan_outline), false),
    icon_dislike_outline("icon_dislike", IconTheme.Icon(R.drawable.icon_dislike_outline), false),
    icon_deliverycar_outline("icon_deliverycar", IconTheme.Icon(R.drawable.icon_deliverycar_outline), false),
    icon_briefcase_filled("icon_briefcase", IconTheme.Icon(R.drawable.icon_briefcase_filled), true),
    icon_nocigarette_outline("icon_nocigarette", IconTheme.Icon(R.drawable.icon_nocigarette_outline), false),
    icon_information_filled("icon_information", IconTheme.Icon(R.drawable.icon_information_filled), true),
    icon_saved_outline("icon_saved", IconTheme.Icon(R.drawable.icon_saved_outline), false),
    icon_cardscanner_outline("icon_cardscanner", IconTheme.Icon(R.drawable.icon_cardscanner_outline), false),
    icon_chevronright_outline("icon_chevronright", IconTheme.Icon(R.drawable.icon_chevronright_outline), false),
    icon_helpsupport_outline("icon_helpsupport", IconTheme.Icon(R.drawable.icon_helpsupport_outline), false),
    icon_imagezoom_outline("icon_imagezoom", IconTheme.Icon(R.drawable.icon_imagezoom_outline), false),
    icon_timefast_outline("icon_timefast", IconTheme.Icon(R.drawable.icon_timefast_outline), false),
    icon_pharma_outline("icon_pharma", IconTheme.Icon(R.drawable.icon_pharma_outline), false),
    icon_alert_filled("icon_alert", IconTheme.Icon(R.drawable.icon_alert_filled), true),
    icon_boxpickup_outline("icon_boxpickup", IconTheme.Icon(R.drawable.icon_boxpickup_outline), false),
    icon_telephone_filled("icon_telephone", IconTheme.Icon(R.drawable.icon_telephone_filled), true),
    icon_settings_filled("icon_settings", IconTheme.Icon(R.drawable.icon_settings_filled), true),
    icon_qrscanner_outline("icon_qrscanner", IconTheme.Icon(R.drawable.icon_qrscanner_outline), false),
    icon_telephone_outline("icon_telephone", IconTheme.Icon(R.drawable.icon_telephone_outline), false),
    icon_unlock_filled("icon_unlock", IconTheme.Icon(R.drawable.icon_unlock_filled), true),
    icon_changecountry_outline("icon_changecountry", IconTheme.Icon(R.drawable.icon_changecountry_outline), false),
    icon_chevronleft_outline("icon_chevronleft", IconTheme.Icon(R.drawable.icon_chevronleft_outline), false),
    /**
     * icon_changecountry has its outline form two lines above. Swapping the two lines changes
     * their ordinals and also which one a name-only first match returns.
     */
    icon_changecountry_filled("icon_changecountry", IconTheme.Icon(R.drawable.icon_changecountry_filled), true),
    icon_helpcenter_outline("icon_helpcenter", IconTheme.Icon(R.drawable.icon_helpcenter_outline), false),
    icon_edit_outline("icon_edit", IconTheme.Icon(R.drawable.icon_edit_outline), false),
    icon_close_outline("icon_close", IconTheme.Icon(R.drawable.icon_close_outline), false),
    icon_donation_outline("icon_donation", IconTheme.Icon(R.drawable.icon_donation_outline), false),
    icon_add_outline("icon_add", IconTheme.Icon(R.drawable.icon_add_outline), false),
    icon_warning_outline("icon_warning", IconTheme.Icon(R.drawable.icon_warning_outline), false),
    icon_security_outline("icon_security", IconTheme.Icon(R.drawable.icon_security_outline), false),
    icon_email_filled("icon_email", IconTheme.Icon(R.drawable.icon_email_filled), true),
    icon_chat_outline("icon_chat", IconTheme.Icon(R.drawable.icon_chat_outline), false),
    icon_dinein_outline("icon_dinein", IconTheme.Icon(R.drawable.icon_dinein_outline), false),
    icon_camera_outline("icon_camera", IconTheme.Icon(R.drawable.icon_camera_outline), false),
    icon_visibility_outline("icon_visibility", IconTheme.Icon(R.drawable.icon_visibility_outline), false),
    icon_helpcenter_filled("icon_helpcenter", IconTheme.Icon(R.drawable.icon_helpcenter_filled), true),
    icon_suscription_outline("icon_suscription", IconTheme.Icon(R.drawable.icon_suscription_outline), false),
    icon_deliverybike_outline("icon_deliverybike", IconTheme.Icon(R.drawable.icon_deliverybike_outline), false),
    icon_logofacebook_filled("icon_logofacebook", IconTheme.Icon(R.drawable.icon_logofacebook_filled), true),
    icon_lightning_outline("icon_lightning", IconTheme.Icon(R.drawable.icon_lightning_outline), false),
    icon_unlock_outline("icon_unlock", IconTheme.Icon(R.drawable.icon_unlock_outline), false),
    icon_arrowleft_outline("icon_arrowleft", IconTheme.Icon(R.drawable.icon_arrowleft_outline), false),
    icon_coffee_outline("icon_coffee", IconTheme.Icon(R.drawable.icon_coffee_outline), false),
    icon_cart_outline("icon_cart", IconTheme.Icon(R.drawable.icon_cart_outline), false),
    icon_helpsupport_filled("icon_helpsupport", IconTheme.Icon(R.drawable.icon_helpsupport_filled), true),
    icon_help_outline("icon_help", IconTheme.Icon(R.drawable.icon_help_outline), false),
    icon_like_filled("icon_like", IconTheme.Icon(R.drawable.icon_like_filled), true),
    icon_information_outline("icon_information", IconTheme.Icon(R.drawable.icon_information_outline), false),
    icon_brandpedidosya_filled("icon_brandpedidosya", IconTheme.Icon(R.drawable.icon_brandpedidosya_filled), true),
    icon_arrowup_outline("icon_arrowup", IconTheme.Icon(R.drawable.icon_arrowup_outline), false),
    icon_chevrondown_outline("icon_chevrondown", IconTheme.Icon(R.drawable.icon_chevrondown_outline), false),
    icon_stopwatch_outline("icon_stopwatch", IconTheme.Icon(R.drawable.icon_stopwatch_outline), false),
    icon_shareandroid_outline("icon_shareandroid", IconTheme.Icon(R.drawable.icon_shareandroid_outline), false),
    icon_security_filled("icon_security", IconTheme.Icon(R.drawable.icon_security_filled), true),
    icon_favorite_filled("icon_favorite", IconTheme.Icon(R.drawable.icon_favorite_filled), true),
    icon_phone_outline("icon_phone", IconTheme.Icon(R.drawable.icon_phone_outline), false),
    icon_delete_outline("icon_delete", IconTheme.Icon(R.drawable.icon_delete_outline), false),
    icon_notification_filled("icon_notification", IconTheme.Icon(R.drawable.icon_notification_filled), true),
    icon_trophy_outline("icon_trophy", IconTheme.Icon(R.drawable.icon_trophy_outline), false),
    icon_location_outline("icon_location", IconTheme.Icon(R.drawable.icon_location_outline), false),
    icon_arrowdown_outline("icon_arrowdown", IconTheme.Icon(R.drawable.icon_arrowdown_outline), false),
    /**
     * Only a filled form of icon_medal is declared, so a request for its outline form has no
     * constant to fall back on here.
     */
    icon_medal_filled("icon_medal", IconTheme.Icon(R.drawable.icon_medal_filled), true),
    icon_bank_outline("icon_bank", IconTheme.Icon(R.drawable.icon_bank_outline), false),
    icon_addbusiness_filled("icon_addbusiness", IconTheme.Icon(R.drawable.icon_addbusiness_filled), true),
    icon_time_outline("icon_time", IconTheme.Icon(R.drawable.icon_time_outline), false),
    icon_cart_filled("icon_cart", IconTheme.Icon(R.drawable.icon_cart_filled), true),
    icon_email_outline("icon_email", IconTheme.Icon(R.drawable.icon_email_outline), false),
    icon_landscape_filled("icon_landscape", IconTheme.Icon(R.drawable.icon_landscape_filled), true),
    icon_addnote_outline("icon_addnote", IconTheme.Icon(R.drawable.icon_addnote_outline), false),
    icon_recentsearch_outline("icon_recentsearch", IconTheme.Icon(R.drawable.icon_recentsearch_outline), false),
    icon_sort_outline("icon_sort", IconTheme.Icon(R.drawable.icon_sort_outline), false),
    icon_ordercancelled_outline("icon_ordercancelled", IconTheme.Icon(R.drawable.icon_ordercancelled_outline), false),
    /**
     * Outline twin of icon_rating_filled. The two share iconName "icon_rating" and differ only in
     * filled and in the drawable they wrap.
     */
    icon_rating_outline("icon_rating", IconTheme.Icon(R.drawable.icon_rating_outline), false),
    icon_reload_outline("icon_reload", IconTheme.Icon(R.drawable.icon_reload_outline), false),
    icon_order_filled("icon_order", IconTheme.Icon(R.drawable.icon_order_filled), true),
    /**
     * Filled twin of icon_user_outline, declared earlier with false. A name-only first match on
     * "icon_user" returns the outline one.
     */
    icon_user_filled("icon_user", IconTheme.Icon(R.drawable.icon_user_filled), true),
    icon_comment_outline("icon_comment", IconTheme.Icon(R.drawable.icon_comment_outline), false),
    icon_book_filled("icon_book", IconTheme.Icon(R.drawable.icon_book_filled), true),
    icon_comment_filled("icon_comment", IconTheme.Icon(R.drawable.icon_comment_filled), true),
    icon_filter_outline("icon_filter", IconTheme.Icon(R.drawable.icon_filter_outline), false),
    icon_cutlery_filled("icon_cutlery", IconTheme.Icon(R.drawable.icon_cutlery_filled), true),
    icon_fleet_outline("icon_fleet", IconTheme.Icon(R.drawable.icon_fleet_outline), false),
    icon_remove_outline("icon_remove", IconTheme.Icon(R.drawable.icon_remove_outline), false),
    icon_threedots_filled("icon_threedots", IconTheme.Icon(R.drawable.icon_threedots_filled), true),
    icon_home_outline("icon_home", IconTheme.Icon(R.drawable.icon_home_outline), false),
    icon_brandpeyaplus_outline("icon_brandpeyaplus", IconTheme.Icon(R.drawable.icon_brandpeyaplus_outline), false),
    icon_circlecheck_filled("icon_circlecheck", IconTheme.Icon(R.drawable.icon_circlecheck_filled), true),
    icon_trophy_filled("icon_trophy", IconTheme.Icon(R.drawable.icon_trophy_filled), true),
    icon_lock_outline("icon_lock", IconTheme.Icon(R.drawable.icon_lock_outline), false),
    icon_discount_filled("icon_discount", IconTheme.Icon(R.drawable.icon_discount_filled), true),
    icon_logogoogle_filled("icon_logogoogle", IconTheme.Icon(R.drawable.icon_logogoogle_filled), true),
    icon_login_outline("icon_login", IconTheme.Icon(R.drawable.icon_login_outline), false),
    icon_favorite_outline("icon_favorite", IconTheme.Icon(R.drawable.icon_favorite_outline), false),
    icon_gift_outline("icon_gift", IconTheme.Icon(R.drawable.icon_gift_outline), false),
    icon_brandpeyaplus_filled("icon_brandpeyaplus", IconTheme.Icon(R.drawable.icon_brandpeyaplus_filled), true),
    icon_order_outline("icon_order", IconTheme.Icon(R.drawable.icon_order_outline), false),
    icon_chevronup_outline("icon_chevronup", IconTheme.Icon(R.drawable.icon_chevronup_outline), false),
    icon_notification_outline("icon_notification", IconTheme.Icon(R.drawable.icon_notification_outline), false),
    icon_camera_filled("icon_camera", IconTheme.Icon(R.drawable.icon_camera_filled), true),
    icon_mylocation_outline("icon_mylocation", IconTheme.Icon(R.drawable.icon_mylocation_outline), false),
    icon_confetti_outline("icon_confetti", IconTheme.Icon(R.drawable.icon_confetti_outline), false),
    icon_emptystate_outline("icon_emptystate", IconTheme.Icon(R.drawable.icon_emptystate_outline), false),
    icon_book_outline("icon_book", IconTheme.Icon(R.drawable.icon_book_outline), false),
    /**
     * icon_threedotshorizontally is a separate iconName from icon_threedots, not a third style of
     * it. A prefix test on "icon_threedots" would match both names, so compare names whole.
     */
    icon_threedotshorizontally_outline("icon_threedotshorizontally", IconTheme.Icon(R.drawable.icon_threedotshorizontally_outline), false),
    icon_location_filled("icon_location", IconTheme.Icon(R.drawable.icon_location_filled), true),
    icon_gift_filled("icon_gift", IconTheme.Icon(R.drawable.icon_gift_filled), true),
    icon_saved_filled("icon_saved", IconTheme.Icon(R.drawable.icon_saved_filled), true),
    /**
     * Outline twin of icon_threedots_filled, declared after it, so a name-only first match on
     * "icon_threedots" returns the filled constant.
     */
    icon_threedots_outline("icon_threedots", IconTheme.Icon(R.drawable.icon_threedots_outline), false),
    icon_deliverymotorcycle_outline("icon_deliverymotorcycle", IconTheme.Icon(R.drawable.icon_deliverymotorcycle_outline), false),
    icon_addbusiness_outline("icon_addbusiness", IconTheme.Icon(R.drawable.icon_addbusiness_outline), false),
    icon_boxdrop_outline("icon_boxdrop", IconTheme.Icon(R.drawable.icon_boxdrop_outline), false),
    icon_home_filled("icon_home", IconTheme.Icon(R.drawable.icon_home_filled), true),
    icon_help_filled("icon_help", IconTheme.Icon(R.drawable.icon_help_filled), true),
    icon_picture_outline("icon_picture", IconTheme.Icon(R.drawable.icon_picture_outline), false),
    icon_circlecheck_outline("icon_circlecheck", IconTheme.Icon(R.drawable.icon_circlecheck_outline), false),
    icon_list_outline("icon_list", IconTheme.Icon(R.drawable.icon_list_outline), false),
    icon_nopicture_outline("icon_nopicture", IconTheme.Icon(R.drawable.icon_nopicture_outline), false),
    icon_lock_filled("icon_lock", IconTheme.Icon(R.drawable.icon_lock_filled), true),
    icon_discount_outline("icon_discount", IconTheme.Icon(R.drawable.icon_discount_outline), false),
    icon_basket_filled("icon_basket", IconTheme.Icon(R.drawable.icon_basket_filled), true),
    icon_crown_outline("icon_crown", IconTheme.Icon(R.drawable.icon_crown_outline), false),
    icon_pinmap_outline("icon_pinmap", IconTheme.Icon(R.drawable.icon_pinmap_outline), false),
    icon_logoapple_filled("icon_logoapple", IconTheme.Icon(R.drawable.icon_logoapple_filled), true),
    icon_localesdestacados_outline("icon_localesdestacados", IconTheme.Icon(R.drawable.icon_localesdestacados_outline), false),
    icon_map_outline("icon_map", IconTheme.Icon(R.drawable.icon_map_outline), false),
    icon_search_outline("icon_search", IconTheme.Icon(R.drawable.icon_search_outline), false),
    /**
     * The last entry has no trailing comma, so a constant appended after it needs one, and any
     * property or function added to the enum body must follow a semicolon that ends this list.
     * Appending here leaves existing ordinals as they are, whereas inserting earlier shifts the
     * ordinal of every later constant.
     */
    icon_replace_outline("icon_replace", IconTheme.Icon(R.drawable.icon_replace_outline), false)

}
