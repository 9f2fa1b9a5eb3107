/*
 * Supplies one fixed IconTheme in which every icon property resolves to a drawable resource
 * bundled with the app. A single private anonymous subclass of IconTheme overrides the icon
 * properties and wraps each R.drawable id in IconTheme.Icon. Code outside the file can reach it
 * only through getFenixIconTheme. The instance is built once, when the file's top-level properties
 * are initialized, and is then shared by every caller. Nothing in this file changes it after
 * construction, and no call order is needed beyond calling getFenixIconTheme to obtain the theme.
 */
package com.renretix.fenix_foundation.foundations.themes

import com.renretix.R
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * This object is a top-level private val, so it is created when the JVM initializes the class
 * holding this file's top-level declarations, no later than the first call to getFenixIconTheme.
 * At that moment every property initializer below runs in declaration order, so all 167 Icon
 * wrappers exist before any one of them is read. Being private, the name is invisible outside this
 * file, which leaves getFenixIconTheme as the single entry point if the theme is ever switched or
 * wrapped.
 */
private val FenixIconTheme = object : IconTheme() {
    // Each entry wraps the Int id that the Android build generates in R.drawable for the drawable
    // of the same name; if that drawable file is renamed or removed, the R field disappears and
    // this line fails to compile instead of failing at run time. An override also compiles only
    // while IconTheme declares a property with this exact name and a compatible type, so adding an
    // icon means declaring it in IconTheme, adding the drawable, then adding a line here.
    override val icon_pickup_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_pickup_outline)
    override val icon_cutlery_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_cutlery_outline)
    override val icon_calendar_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_calendar_outline)
    override val icon_section_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_section_outline)
    override val icon_arrowright_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_arrowright_outline)
    override val icon_brandpeyaplusinverted_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_brandpeyaplusinverted_filled)
    override val icon_like_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_like_outline)
    override val icon_newscenter_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_newscenter_outline)
    override val icon_pedidosyapay_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_pedidosyapay_outline)
    override val icon_stamp_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_stamp_outline)
    override val icon_drink_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_drink_outline)
    override val icon_user_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_user_outline)
    // Outline and filled styles are separate properties backed by separate drawables, for example
    // this entry and icon_alert_filled further down; moving a screen from one style to the other
    // means reading the other property, not altering the Icon it already uses.
    override val icon_alert_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_alert_outline)
    override val icon_coupon_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_coupon_outline)
    override val icon_warning_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_warning_filled)
    override val icon_icecream_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_icecream_outline)
    override val icon_rating_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_rating_filled)
    override val icon_shareios_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_shareios_outline)
    override val icon_cash_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_cash_outline)
    override val icon_picture_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_picture_filled)
    override val icon_list_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_list_filled)
    override val icon_savedlocations_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_savedlocations_outline)
    override val icon_vegetarian_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_vegetarian_outline)
    // The property name, its IconTheme declaration, the drawable file name and every caller are
    // tied together by exact spelling, so renaming this or any other entry, such as
    // icon_suscription_outline below, has to change all four together or the build breaks.
    override val icon_refound_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_refound_outline)
    override val icon_check_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_check_outline)
    override val icon_emptystate_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_emptystate_filled)
    override val icon_briefcase_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_briefcase_outline)
    override val icon_card_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_card_outline)
    override val icon_basket_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_basket_outline)
    override val icon_menu_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_menu_outline)
    override val icon_preorder_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_preorder_outline)
    override val icon_landscape_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_landscape_outline)
    override val icon_settings_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_settings_outline)
    override val icon_loader_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_loader_outline)
    override val icon_logout_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_logout_outline)
    override val icon_invoice_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_invoice_outline)
    override val icon_organic_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_organic_outline)
    // Entries follow no sorted or grouped order, so the outline partner of this icon sits near the
    // top of the object; Kotlin rejects two properties with the same name in one object, so a
    // duplicate added while editing is caught at compile time instead of one definition quietly
    // winning.
    override val icon_coupon_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_coupon_filled)
    override val icon_dislike_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_dislike_filled)
    override val icon_hidden_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_hidden_outline)
    override val icon_vegan_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_vegan_outline)
    override val icon_dislike_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_dislike_outline)
    override val icon_deliverycar_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_deliverycar_outline)
    override val icon_briefcase_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_briefcase_filled)
    override val icon_nocigarette_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_nocigarette_outline)
    override val icon_information_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_information_filled)
    override val icon_saved_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_saved_outline)
    override val icon_cardscanner_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_cardscanner_outline)
    override val icon_chevronright_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_chevronright_outline)
    override val icon_helpsupport_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_helpsupport_outline)
    override val icon_imagezoom_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_imagezoom_outline)
    override val icon_timefast_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_timefast_outline)
    override val icon_pharma_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_pharma_outline)
    override val icon_alert_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_alert_filled)
    override val icon_boxpickup_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_boxpickup_outline)
    override val icon_telephone_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_telephone_filled)
    override val icon_settings_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_settings_filled)
    override val icon_qrscanner_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_qrscanner_outline)
    override val icon_telephone_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_telephone_outline)
    override val icon_unlock_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_unlock_filled)
    override val icon_changecountry_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_changecountry_outline)
    override val icon_chevronleft_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_chevronleft_outline)
    override val icon_changecountry_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_changecountry_filled)
    override val icon_helpcenter_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_helpcenter_outline)
    override val icon_edit_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_edit_outline)
    override val icon_close_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_close_outline)
    override val icon_donation_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_donation_outline)
    override val icon_add_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_add_outline)
    override val icon_warning_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_warning_outline)
    override val icon_security_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_security_outline)
    override val icon_email_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_email_filled)
    override val icon_chat_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_chat_outline)
    override val icon_dinein_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_dinein_outline)
    override val icon_camera_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_camera_outline)
    override val icon_visibility_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_visibility_outline)
    override val icon_helpcenter_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_helpcenter_filled)
    override val icon_suscription_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_suscription_outline)
    override val icon_deliverybike_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_deliverybike_outline)
    override val icon_logofacebook_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_logofacebook_filled)
    override val icon_lightning_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_lightning_outline)
    override val icon_unlock_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_unlock_outline)
    override val icon_arrowleft_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_arrowleft_outline)
    override val icon_coffee_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_coffee_outline)
    override val icon_cart_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_cart_outline)
    override val icon_helpsupport_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_helpsupport_filled)
    override val icon_help_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_help_outline)
    override val icon_like_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_like_filled)
    override val icon_information_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_information_outline)
    override val icon_brandpedidosya_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_brandpedidosya_filled)
    override val icon_arrowup_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_arrowup_outline)
    override val icon_chevrondown_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_chevrondown_outline)
    override val icon_stopwatch_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_stopwatch_outline)
    // This object carries both this entry and icon_shareios_outline as independent properties;
    // nothing in this file chooses between them, so the choice of which share icon to show rests
    // with whichever code reads the theme.
    override val icon_shareandroid_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_shareandroid_outline)
    override val icon_security_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_security_filled)
    override val icon_favorite_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_favorite_filled)
    // This entry and icon_telephone_outline are distinct properties pointing at distinct
    // drawables, so replacing the artwork for one leaves the other as it is, and callers get
    // whichever one they name.
    override val icon_phone_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_phone_outline)
    override val icon_delete_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_delete_outline)
    override val icon_notification_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_notification_filled)
    override val icon_trophy_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_trophy_outline)
    override val icon_location_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_location_outline)
    override val icon_arrowdown_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_arrowdown_outline)
    override val icon_medal_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_medal_filled)
    override val icon_bank_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_bank_outline)
    override val icon_addbusiness_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_addbusiness_filled)
    override val icon_time_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_time_outline)
    override val icon_cart_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_cart_filled)
    override val icon_email_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_email_outline)
    override val icon_landscape_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_landscape_filled)
    override val icon_addnote_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_addnote_outline)
    override val icon_recentsearch_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_recentsearch_outline)
    override val icon_sort_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_sort_outline)
    override val icon_ordercancelled_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_ordercancelled_outline)
    override val icon_rating_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_rating_outline)
    override val icon_reload_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_reload_outline)
    override val icon_order_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_order_filled)
    override val icon_user_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_user_filled)
    override val icon_comment_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_comment_outline)
    override val icon_book_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_book_filled)
    override val icon_comment_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_comment_filled)
    override val icon_filter_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_filter_outline)
    override val icon_cutlery_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_cutlery_filled)
    override val icon_fleet_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_fleet_outline)
    override val icon_remove_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_remove_outline)
    // Three related entries coexist: this filled one, icon_threedots_outline and
    // icon_threedotshorizontally_outline; each holds its own resource id, so editing or swapping
    // the drawable behind one of them does not touch the other two.
    override val icon_threedots_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_threedots_filled)
    override val icon_home_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_home_outline)
    override val icon_brandpeyaplus_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_brandpeyaplus_outline)
    override val icon_circlecheck_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_circlecheck_filled)
    override val icon_trophy_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_trophy_filled)
    override val icon_lock_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_lock_outline)
    override val icon_discount_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_discount_filled)
    // Only the resource id is passed to IconTheme.Icon here, as in every entry, so nothing in this
    // file sets tint, size or content description; any such handling lives with IconTheme.Icon and
    // the code that draws it.
    override val icon_logogoogle_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_logogoogle_filled)
    override val icon_login_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_login_outline)
    override val icon_favorite_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_favorite_outline)
    override val icon_gift_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_gift_outline)
    override val icon_brandpeyaplus_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_brandpeyaplus_filled)
    override val icon_order_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_order_outline)
    override val icon_chevronup_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_chevronup_outline)
    override val icon_notification_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_notification_outline)
    override val icon_camera_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_camera_filled)
    // This entry, icon_location_outline, icon_location_filled and icon_pinmap_outline are separate
    // properties with separate drawables; choosing among them is left to callers, and renaming one
    // does not rename the others.
    override val icon_mylocation_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_mylocation_outline)
    override val icon_confetti_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_confetti_outline)
    override val icon_emptystate_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_emptystate_outline)
    override val icon_book_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_book_outline)
    override val icon_threedotshorizontally_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_threedotshorizontally_outline)
    override val icon_location_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_location_filled)
    override val icon_gift_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_gift_filled)
    override val icon_saved_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_saved_filled)
    override val icon_threedots_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_threedots_outline)
    override val icon_deliverymotorcycle_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_deliverymotorcycle_outline)
    override val icon_addbusiness_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_addbusiness_outline)
    override val icon_boxdrop_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_boxdrop_outline)
    override val icon_home_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_home_filled)
    override val icon_help_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_help_filled)
    override val icon_picture_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_picture_outline)
    override val icon_circlecheck_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_circlecheck_outline)
    override val icon_list_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_list_outline)
    override val icon_nopicture_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_nopicture_outline)
    override val icon_lock_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_lock_filled)
    override val icon_discount_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_discount_outline)
    override val icon_basket_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_basket_filled)
    override val icon_crown_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_crown_outline)
    override val icon_pinmap_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_pinmap_outline)
    override val icon_logoapple_filled: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_logoapple_filled)
    override val icon_localesdestacados_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_localesdestacados_outline)
    override val icon_map_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_map_outline)
    override val icon_search_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_search_outline)
    // This is the last initializer that runs while the object is constructed; because the object
    // is built only once, a changed resource id here takes effect with the next build, and nothing
    // in this file reloads or rebuilds the theme at run time.
    override val icon_replace_outline: IconTheme.Icon = IconTheme.Icon(R.drawable.icon_replace_outline)
}

/**
 * Returns the same instance on every call, so two results compare equal by reference and no new
 * theme or Icon is allocated per call. The declared return type is IconTheme rather than the
 * anonymous type, so callers see only the members IconTheme declares.
 */
fun getFenixIconTheme(): IconTheme {
    return FenixIconTheme
}
