package com.renretix.fenix_foundation.foundations.theme

import androidx.annotation.DrawableRes

/**
 * Contract a concrete theme must fill: every abstract getter below has to be overridden, so a
 * subclass that skips even one does not compile. Adding a getter here forces every existing theme
 * to supply a matching drawable before the build passes again, and removing one breaks every theme
 * that still declares it with override.
 */
abstract class IllustrationTheme {

    /**
     * Names follow a fixed pattern of subject, then enabled or disabled, then a variant number,
     * then an optional open, close, full, empty, card or cashcard form, then small, medium, large
     * or mediumcomp, then an optional error, warning, positive or peyapagos suffix. Keep new
     * getters in that order and in alphabetical order so a theme can be checked against this list
     * line by line.
     */
    abstract fun getIllustration_alert_disabled_1_small(): Illustration
    abstract fun getIllustration_alert_disabled_2_small(): Illustration
    abstract fun getIllustration_alert_enabled_1_small(): Illustration
    abstract fun getIllustration_alert_enabled_2_small(): Illustration
    abstract fun getIllustration_backpack_disabled_1_small(): Illustration
    abstract fun getIllustration_backpack_enabled_1_small(): Illustration
    abstract fun getIllustration_bakery_enabled_1_small(): Illustration
    abstract fun getIllustration_bakery_enabled_2_small(): Illustration
    abstract fun getIllustration_bakery_enabled_3_small(): Illustration
    /**
     * Some subjects exist only with the peyapagos suffix and have no plain variant, so a caller
     * cannot build the name by dropping the suffix and expect a getter to exist.
     */
    abstract fun getIllustration_bank_disabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_bank_disabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_bank_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_bank_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_bikerrider_disabled_1_small(): Illustration
    abstract fun getIllustration_bikerrider_enabled_1_small(): Illustration
    abstract fun getIllustration_boxgift_disabled_1_medium(): Illustration
    abstract fun getIllustration_boxgift_disabled_1_small(): Illustration
    abstract fun getIllustration_boxgift_enabled_1_medium(): Illustration
    abstract fun getIllustration_boxgift_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_boxgift_enabled_1_small(): Illustration
    abstract fun getIllustration_boxgift_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_burger_disabled_1_medium(): Illustration
    abstract fun getIllustration_burger_disabled_1_small(): Illustration
    abstract fun getIllustration_burger_enabled_1_medium(): Illustration
    abstract fun getIllustration_burger_enabled_1_small(): Illustration
    abstract fun getIllustration_calendar_disabled_1_medium(): Illustration
    abstract fun getIllustration_calendar_disabled_1_small(): Illustration
    abstract fun getIllustration_calendar_enabled_1_medium(): Illustration
    abstract fun getIllustration_calendar_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_calendar_enabled_1_small(): Illustration
    abstract fun getIllustration_calendar_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_camera_disabled_1_medium(): Illustration
    abstract fun getIllustration_camera_disabled_1_small(): Illustration
    abstract fun getIllustration_camera_enabled_1_medium(): Illustration
    abstract fun getIllustration_camera_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_camera_enabled_1_small(): Illustration
    abstract fun getIllustration_camera_enabled_1_small_peyapagos(): Illustration
    /**
     * cardlist here and cardslist below are separate subjects with separate getters; the spelling
     * is part of the contract and a theme must override each name exactly as written.
     */
    abstract fun getIllustration_cardlist_disabled_1_large(): Illustration
    abstract fun getIllustration_cardslist_disabled_1_medium(): Illustration
    abstract fun getIllustration_cardslist_disabled_1_medium_error(): Illustration
    abstract fun getIllustration_cardslist_disabled_1_medium_warning(): Illustration
    abstract fun getIllustration_cardslist_disabled_1_small(): Illustration
    abstract fun getIllustration_cardslist_disabled_1_small_error(): Illustration
    abstract fun getIllustration_cardslist_disabled_1_small_warning(): Illustration
    abstract fun getIllustration_cardslist_disabled_2_medium(): Illustration
    abstract fun getIllustration_cardslist_enabled_1_medium(): Illustration
    abstract fun getIllustration_cardslist_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_cardslist_enabled_1_small(): Illustration
    abstract fun getIllustration_cardslist_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_cardslist_enabled_2_medium(): Illustration
    abstract fun getIllustration_cardslist_enabled_2_medium_peyapagos(): Illustration
    abstract fun getIllustration_cart_saved_disabled_1_small(): Illustration
    abstract fun getIllustration_cart_saved_enabled_1_small(): Illustration
    abstract fun getIllustration_cashback_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_cellphone_disabled_1_medium(): Illustration
    abstract fun getIllustration_cellphone_disabled_1_small(): Illustration
    abstract fun getIllustration_cellphone_disabled_2_small(): Illustration
    abstract fun getIllustration_cellphone_disabled_3_small(): Illustration
    abstract fun getIllustration_cellphone_enabled_1_medium(): Illustration
    abstract fun getIllustration_cellphone_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_cellphone_enabled_1_small(): Illustration
    abstract fun getIllustration_cellphone_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_cellphone_enabled_2_small(): Illustration
    abstract fun getIllustration_cellphone_enabled_2_small_peyapagos(): Illustration
    abstract fun getIllustration_cellphone_enabled_3_small(): Illustration
    abstract fun getIllustration_cellphone_enabled_3_small_peyapagos(): Illustration
    abstract fun getIllustration_checklist_disabled_1_medium(): Illustration
    abstract fun getIllustration_checklist_disabled_1_medium_error(): Illustration
    abstract fun getIllustration_checklist_disabled_1_small(): Illustration
    abstract fun getIllustration_checklist_disabled_1_small_error(): Illustration
    abstract fun getIllustration_checklist_disabled_2_medium(): Illustration
    abstract fun getIllustration_checklist_enabled_1_medium(): Illustration
    abstract fun getIllustration_checklist_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_checklist_enabled_1_medium_positive(): Illustration
    abstract fun getIllustration_checklist_enabled_1_small(): Illustration
    abstract fun getIllustration_checklist_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_checklist_enabled_1_small_positive(): Illustration
    abstract fun getIllustration_checklist_enabled_2_medium(): Illustration
    abstract fun getIllustration_checklist_enabled_2_medium_peyapagos(): Illustration
    abstract fun getIllustration_chef_disabled_1_medium(): Illustration
    abstract fun getIllustration_chef_disabled_1_small(): Illustration
    abstract fun getIllustration_chef_enabled_1_medium(): Illustration
    abstract fun getIllustration_chef_enabled_1_small(): Illustration
    abstract fun getIllustration_clock_disabled_1_medium(): Illustration
    abstract fun getIllustration_clock_disabled_1_small(): Illustration
    abstract fun getIllustration_clock_enabled_1_medium(): Illustration
    abstract fun getIllustration_clock_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_clock_enabled_1_small(): Illustration
    abstract fun getIllustration_clock_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_coffee_disabled_1_medium(): Illustration
    abstract fun getIllustration_coffee_disabled_1_small(): Illustration
    abstract fun getIllustration_coffee_disabled_2_medium(): Illustration
    abstract fun getIllustration_coffee_disabled_2_small(): Illustration
    abstract fun getIllustration_coffee_enabled_1_medium(): Illustration
    abstract fun getIllustration_coffee_enabled_1_small(): Illustration
    abstract fun getIllustration_coffee_enabled_2_medium(): Illustration
    abstract fun getIllustration_coffee_enabled_2_small(): Illustration
    abstract fun getIllustration_comments_enabled_1_medium(): Illustration
    abstract fun getIllustration_comments_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_comments_enabled_1_small(): Illustration
    abstract fun getIllustration_comments_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_comments_enabled_2_medium(): Illustration
    abstract fun getIllustration_comments_enabled_2_medium_peyapagos(): Illustration
    abstract fun getIllustration_connection_disabled_1_small(): Illustration
    abstract fun getIllustration_connection_enabled_1_small(): Illustration
    abstract fun getIllustration_connection_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_connectionerror_disabled_1_medium(): Illustration
    /**
     * mediumcomp is its own size token, distinct from medium, and has its own getter; it is not an
     * alias for the medium illustration.
     */
    abstract fun getIllustration_connectionerror_disabled_1_mediumcomp(): Illustration
    abstract fun getIllustration_coupons_disabled_1_medium(): Illustration
    abstract fun getIllustration_coupons_disabled_1_small(): Illustration
    abstract fun getIllustration_coupons_disabled_2_small(): Illustration
    abstract fun getIllustration_coupons_enabled_1_medium(): Illustration
    abstract fun getIllustration_coupons_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_coupons_enabled_1_small(): Illustration
    abstract fun getIllustration_coupons_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_coupons_enabled_2_small(): Illustration
    abstract fun getIllustration_coupons_enabled_2_small_peyapagos(): Illustration
    abstract fun getIllustration_creditcard_disabled_1_medium(): Illustration
    abstract fun getIllustration_creditcard_disabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_creditcard_disabled_1_small(): Illustration
    abstract fun getIllustration_creditcard_disabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_creditcard_disabled_2_medium(): Illustration
    abstract fun getIllustration_creditcard_disabled_2_medium_peyapagos(): Illustration
    abstract fun getIllustration_creditcard_disabled_2_small(): Illustration
    abstract fun getIllustration_creditcard_disabled_2_small_peyapagos(): Illustration
    abstract fun getIllustration_creditcard_enabled_1_medium(): Illustration
    abstract fun getIllustration_creditcard_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_creditcard_enabled_1_small(): Illustration
    abstract fun getIllustration_creditcard_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_creditcard_enabled_2_medium(): Illustration
    abstract fun getIllustration_creditcard_enabled_2_medium_peyapagos(): Illustration
    abstract fun getIllustration_creditcard_enabled_2_small(): Illustration
    abstract fun getIllustration_creditcard_enabled_2_small_peyapagos(): Illustration
    abstract fun getIllustration_dinein_enabled_1_mediumcomp(): Illustration
    abstract fun getIllustration_doc_disabled_1_medium(): Illustration
    abstract fun getIllustration_doc_disabled_1_small(): Illustration
    abstract fun getIllustration_doc_disabled_2_small(): Illustration
    abstract fun getIllustration_doc_enabled_1_medium(): Illustration
    abstract fun getIllustration_doc_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_doc_enabled_1_small(): Illustration
    abstract fun getIllustration_doc_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_doc_enabled_2_small(): Illustration
    abstract fun getIllustration_email_disabled_1_close_small(): Illustration
    abstract fun getIllustration_email_disabled_1_medium(): Illustration
    abstract fun getIllustration_email_disabled_1_open_small(): Illustration
    abstract fun getIllustration_email_enabled_1_close_small(): Illustration
    abstract fun getIllustration_email_enabled_1_close_small_peyapagos(): Illustration
    abstract fun getIllustration_email_enabled_1_medium(): Illustration
    abstract fun getIllustration_email_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_email_enabled_1_open_small(): Illustration
    abstract fun getIllustration_email_enabled_1_open_small_peyapagos(): Illustration
    abstract fun getIllustration_fixedrate_disabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_fixedrate_enabled_1_small_peyapagos(): Illustration
    /**
     * Close and open forms come as separate getters at each size, and the error and positive
     * suffixes exist only for some of those combinations, so check this list before assuming a
     * given form and suffix pairing is available.
     */
    abstract fun getIllustration_foodbag_disabled_1_close_medium(): Illustration
    abstract fun getIllustration_foodbag_disabled_1_close_medium_error(): Illustration
    abstract fun getIllustration_foodbag_disabled_1_close_small(): Illustration
    abstract fun getIllustration_foodbag_disabled_1_open_medium(): Illustration
    abstract fun getIllustration_foodbag_disabled_1_open_medium_error(): Illustration
    abstract fun getIllustration_foodbag_disabled_1_open_small(): Illustration
    abstract fun getIllustration_foodbag_disabled_2_close_medium(): Illustration
    abstract fun getIllustration_foodbag_disabled_2_close_small(): Illustration
    abstract fun getIllustration_foodbag_disabled_2_close_small_error(): Illustration
    abstract fun getIllustration_foodbag_disabled_2_open_medium(): Illustration
    abstract fun getIllustration_foodbag_disabled_2_open_small(): Illustration
    abstract fun getIllustration_foodbag_disabled_2_open_small_error(): Illustration
    abstract fun getIllustration_foodbag_enabled_1_close_medium(): Illustration
    abstract fun getIllustration_foodbag_enabled_1_close_medium_positive(): Illustration
    abstract fun getIllustration_foodbag_enabled_1_close_small(): Illustration
    abstract fun getIllustration_foodbag_enabled_1_open_medium(): Illustration
    abstract fun getIllustration_foodbag_enabled_1_open_medium_positive(): Illustration
    abstract fun getIllustration_foodbag_enabled_1_open_small(): Illustration
    abstract fun getIllustration_foodbag_enabled_2_close_medium(): Illustration
    abstract fun getIllustration_foodbag_enabled_2_close_small(): Illustration
    abstract fun getIllustration_foodbag_enabled_2_close_small_positive(): Illustration
    abstract fun getIllustration_foodbag_enabled_2_open_medium(): Illustration
    abstract fun getIllustration_foodbag_enabled_2_open_small(): Illustration
    abstract fun getIllustration_foodbag_enabled_2_open_small_positive(): Illustration
    abstract fun getIllustration_generalerror_disabled_1_medium(): Illustration
    abstract fun getIllustration_generalerror_disabled_1_mediumcomp(): Illustration
    abstract fun getIllustration_helmetrider_disabled_1_small(): Illustration
    abstract fun getIllustration_helmetrider_enabled_1_small(): Illustration
    abstract fun getIllustration_idcard_disabled_1_medium(): Illustration
    abstract fun getIllustration_idcard_disabled_1_medium_error(): Illustration
    abstract fun getIllustration_idcard_disabled_1_small(): Illustration
    abstract fun getIllustration_idcard_disabled_1_small_error(): Illustration
    abstract fun getIllustration_idcard_enabled_1_medium(): Illustration
    abstract fun getIllustration_idcard_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_idcard_enabled_1_medium_positive(): Illustration
    abstract fun getIllustration_idcard_enabled_1_small(): Illustration
    abstract fun getIllustration_idcard_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_idcard_enabled_1_small_positive(): Illustration
    abstract fun getIllustration_laptop_disabled_1_medium(): Illustration
    abstract fun getIllustration_laptop_disabled_1_small(): Illustration
    abstract fun getIllustration_laptop_disabled_2_medium(): Illustration
    abstract fun getIllustration_laptop_enabled_1_medium(): Illustration
    abstract fun getIllustration_laptop_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_laptop_enabled_1_small(): Illustration
    abstract fun getIllustration_laptop_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_laptop_enabled_2_medium(): Illustration
    abstract fun getIllustration_laptop_enabled_2_medium_peyapagos(): Illustration
    abstract fun getIllustration_mappoint_disabled_1_large(): Illustration
    abstract fun getIllustration_mappoint_disabled_1_medium(): Illustration
    abstract fun getIllustration_mappoint_disabled_1_small(): Illustration
    abstract fun getIllustration_mappoint_enabled_1_large(): Illustration
    abstract fun getIllustration_mappoint_enabled_1_medium(): Illustration
    abstract fun getIllustration_mappoint_enabled_1_small(): Illustration
    /**
     * The variant number and the full or empty form vary together here, so variant 2 medium is
     * only offered as empty while variant 2 small is only offered as full.
     */
    abstract fun getIllustration_marketbag_disabled_1_full_medium(): Illustration
    abstract fun getIllustration_marketbag_disabled_1_full_small(): Illustration
    abstract fun getIllustration_marketbag_disabled_2_empty_medium(): Illustration
    abstract fun getIllustration_marketbag_disabled_2_full_small(): Illustration
    abstract fun getIllustration_marketbag_enabled_1_full_medium(): Illustration
    abstract fun getIllustration_marketbag_enabled_1_full_small(): Illustration
    abstract fun getIllustration_marketbag_enabled_2_empty_medium(): Illustration
    abstract fun getIllustration_marketbag_enabled_2_full_small(): Illustration
    abstract fun getIllustration_mart_disabled_1_medium(): Illustration
    abstract fun getIllustration_mart_disabled_1_small(): Illustration
    abstract fun getIllustration_mart_disabled_2_empty_medium(): Illustration
    abstract fun getIllustration_mart_disabled_2_full_medium(): Illustration
    abstract fun getIllustration_mart_enabled_1_medium(): Illustration
    abstract fun getIllustration_mart_enabled_1_small(): Illustration
    abstract fun getIllustration_mart_enabled_2_empty_medium(): Illustration
    abstract fun getIllustration_mart_enabled_2_full_medium(): Illustration
    abstract fun getIllustration_motorider_disabled_1_medium(): Illustration
    abstract fun getIllustration_motorider_disabled_1_small(): Illustration
    abstract fun getIllustration_motorider_disabled_2_small(): Illustration
    abstract fun getIllustration_motorider_enabled_1_medium(): Illustration
    abstract fun getIllustration_motorider_enabled_1_small(): Illustration
    abstract fun getIllustration_motorider_enabled_2_small(): Illustration
    abstract fun getIllustration_notifications_disabled_1_large(): Illustration
    abstract fun getIllustration_notifications_disabled_1_large_error(): Illustration
    abstract fun getIllustration_notifications_disabled_1_large_warning(): Illustration
    abstract fun getIllustration_notifications_disabled_1_medium(): Illustration
    abstract fun getIllustration_notifications_disabled_1_small(): Illustration
    abstract fun getIllustration_notifications_disabled_2_medium(): Illustration
    abstract fun getIllustration_notifications_enabled_1_large(): Illustration
    abstract fun getIllustration_notifications_enabled_1_large_positive(): Illustration
    abstract fun getIllustration_notifications_enabled_1_medium(): Illustration
    abstract fun getIllustration_notifications_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_notifications_enabled_1_small(): Illustration
    abstract fun getIllustration_notifications_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_notifications_enabled_2_medium(): Illustration
    abstract fun getIllustration_notifications_enabled_2_medium_peyapagos(): Illustration
    abstract fun getIllustration_partners_disabled_1_medium(): Illustration
    abstract fun getIllustration_partners_disabled_1_small(): Illustration
    abstract fun getIllustration_partners_disabled_2_medium(): Illustration
    abstract fun getIllustration_partners_enabled_1_medium(): Illustration
    abstract fun getIllustration_partners_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_partners_enabled_1_small(): Illustration
    abstract fun getIllustration_partners_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_partners_enabled_2_medium(): Illustration
    abstract fun getIllustration_partners_enabled_2_medium_peyapagos(): Illustration
    abstract fun getIllustration_petfood_disabled_1_medium(): Illustration
    abstract fun getIllustration_petfood_disabled_1_small(): Illustration
    abstract fun getIllustration_petfood_enabled_1_medium(): Illustration
    abstract fun getIllustration_petfood_enabled_1_small(): Illustration
    abstract fun getIllustration_pets_enabled_1_medium(): Illustration
    abstract fun getIllustration_pets_enabled_1_small(): Illustration
    abstract fun getIllustration_pets_enabled_2_medium(): Illustration
    abstract fun getIllustration_pets_enabled_2_small(): Illustration
    abstract fun getIllustration_peyacard_disabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_peyacard_disabled_2_medium_peyapagos(): Illustration
    abstract fun getIllustration_peyacard_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_peyacard_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_peyacard_enabled_2_medium_peyapagos(): Illustration
    abstract fun getIllustration_peyacard_enabled_2_small_peyapagos(): Illustration
    abstract fun getIllustration_peyacard_enabled_3_small_peyapagos(): Illustration
    abstract fun getIllustration_peyacard_enabled_4_small_peyapagos(): Illustration
    abstract fun getIllustration_peyacard_enabled_5_small_peyapagos(): Illustration
    abstract fun getIllustration_pharmacy_disabled_1_medium(): Illustration
    abstract fun getIllustration_pharmacy_disabled_1_small(): Illustration
    abstract fun getIllustration_pharmacy_enabled_1_medium(): Illustration
    abstract fun getIllustration_pharmacy_enabled_1_small(): Illustration
    /**
     * Placeholders carry no enabled or disabled state, variant number or size, unlike every other
     * entry, so they cannot be reached by the naming pattern used for the rest.
     */
    abstract fun getIllustration_placeholder_default(): Illustration
    abstract fun getIllustration_placeholder_logopartner(): Illustration
    abstract fun getIllustration_placeholder_pattern(): Illustration
    abstract fun getIllustration_pupusas_enabled_1_small(): Illustration
    abstract fun getIllustration_pupusas_enabled_2_small(): Illustration
    abstract fun getIllustration_search_disabled_1_small(): Illustration
    abstract fun getIllustration_search_enabled_1_small(): Illustration
    abstract fun getIllustration_search_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_searcherror_disabled_1_large(): Illustration
    abstract fun getIllustration_security_disabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_security_disabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_security_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_security_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_shippingbox_disabled_1_close_medium(): Illustration
    abstract fun getIllustration_shippingbox_disabled_1_close_small(): Illustration
    abstract fun getIllustration_shippingbox_disabled_1_open_medium(): Illustration
    abstract fun getIllustration_shippingbox_disabled_1_open_small(): Illustration
    abstract fun getIllustration_shippingbox_enabled_1_close_medium(): Illustration
    abstract fun getIllustration_shippingbox_enabled_1_close_small(): Illustration
    abstract fun getIllustration_shippingbox_enabled_1_open_medium(): Illustration
    abstract fun getIllustration_shippingbox_enabled_1_open_small(): Illustration
    abstract fun getIllustration_shopbag_disabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_shopbag_disabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_shopbag_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_shopbag_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_ticket_disabled_1_medium(): Illustration
    abstract fun getIllustration_ticket_disabled_1_small(): Illustration
    abstract fun getIllustration_ticket_enabled_1_medium(): Illustration
    abstract fun getIllustration_ticket_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_ticket_enabled_1_small(): Illustration
    abstract fun getIllustration_ticket_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_tips_disabled_1_small(): Illustration
    abstract fun getIllustration_tips_disabled_1_small_error(): Illustration
    abstract fun getIllustration_tips_enabled_1_small(): Illustration
    abstract fun getIllustration_tips_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_tips_enabled_1_small_positive(): Illustration
    abstract fun getIllustration_trophy_disabled_1_small(): Illustration
    abstract fun getIllustration_trophy_disabled_2_small(): Illustration
    abstract fun getIllustration_trophy_enabled_1_medium(): Illustration
    abstract fun getIllustration_trophy_enabled_1_small(): Illustration
    abstract fun getIllustration_trophy_enabled_2_medium(): Illustration
    abstract fun getIllustration_trophy_enabled_2_small(): Illustration
    abstract fun getIllustration_vegetables_enabled_1_medium(): Illustration
    abstract fun getIllustration_vegetables_enabled_1_small(): Illustration
    abstract fun getIllustration_wallet_disabled_1_card_small(): Illustration
    abstract fun getIllustration_wallet_disabled_1_cashcard_medium(): Illustration
    abstract fun getIllustration_wallet_disabled_1_cashcard_small(): Illustration
    abstract fun getIllustration_wallet_disabled_1_medium(): Illustration
    abstract fun getIllustration_wallet_disabled_1_medium_error(): Illustration
    abstract fun getIllustration_wallet_disabled_1_small(): Illustration
    abstract fun getIllustration_wallet_disabled_1_small_error(): Illustration
    abstract fun getIllustration_wallet_disabled_2_small(): Illustration
    abstract fun getIllustration_wallet_disabled_2_small_error(): Illustration
    abstract fun getIllustration_wallet_enabled_1_card_small(): Illustration
    abstract fun getIllustration_wallet_enabled_1_cashcard_medium(): Illustration
    abstract fun getIllustration_wallet_enabled_1_cashcard_small(): Illustration
    abstract fun getIllustration_wallet_enabled_1_medium(): Illustration
    abstract fun getIllustration_wallet_enabled_1_medium_peyapagos(): Illustration
    abstract fun getIllustration_wallet_enabled_1_medium_positive(): Illustration
    abstract fun getIllustration_wallet_enabled_1_small(): Illustration
    abstract fun getIllustration_wallet_enabled_1_small_peyapagos(): Illustration
    abstract fun getIllustration_wallet_enabled_1_small_positive(): Illustration
    abstract fun getIllustration_wallet_enabled_2_small(): Illustration
    abstract fun getIllustration_wallet_enabled_2_small_peyapagos(): Illustration
    abstract fun getIllustration_wallet_enabled_2_small_positive(): Illustration
    abstract fun getIllustration_wine_disabled_1_medium(): Illustration
    abstract fun getIllustration_wine_disabled_1_small(): Illustration
    abstract fun getIllustration_wine_enabled_1_medium(): Illustration
    abstract fun getIllustration_wine_enabled_1_small(): Illustration

    /**
     * Inline value class, so at runtime an Illustration is passed as a bare Int and costs no extra
     * allocation on most call sites, while callers still cannot hand a plain Int where an
     * Illustration is expected. Boxing still happens when it is stored as a nullable, generic or
     * Any type.
     */
    @JvmInline
    value class Illustration(@DrawableRes val drawableRes: Int)
}
