/*
 * Maps each illustration drawable to an enum constant whose illustrationName string and
 * Illustration wrapper repeat the constant's own name, so constant, name property, string and
 * resource identifier match character for character. All 341 entries are built together when the
 * enum class is first initialized, each wrapping its R.drawable id in one Illustration, and every
 * entry passes filled = false. Since each string equals its constant name,
 * valueOf(illustrationName) returns the same entry, and an unknown string makes valueOf throw
 * IllegalArgumentException. Ordinals follow declaration order, so inserting or moving an entry
 * shifts all later ordinals, and deleting a drawable breaks compilation at its reference.
 */
package com.renretix.fenix_foundation.foundations.themes

import com.renretix.R.drawable
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme.Illustration

/**
 * Fenix illustrations, each entry pairing the illustration name with its drawable resource.
 *
 * ex:
 *   illustration_creditcard_enabled_2_small_peyapagos(
 *       illustrationName = "illustration_creditcard_enabled_2_small_peyapagos",
 *       illustration = Illustration(drawable.illustration_creditcard_enabled_2_small_peyapagos),
 *       filled = false
 *   )
 */
@Suppress("EnumEntryName", "EnumEntryNameCase", "EnumNaming")
enum class FenixIllustrationThemeExtension constructor(
    val illustrationName: String,
    val illustration: Illustration,
    val filled: Boolean,
) {
    /**
     * Ordinal 0, so values()[0] and values().first() return this entry; anything inserted above it
     * shifts every other ordinal by one.
     */
    illustration_shippingbox_enabled_1_close_medium(
        illustrationName = "illustration_shippingbox_enabled_1_close_medium",
        illustration = Illustration(drawable.illustration_shippingbox_enabled_1_close_medium),
        filled = false,
    ),
    /**
     * Ordinal 1; the medium size of this same name, illustration_marketbag_enabled_1_full_medium,
     * is a separate entry at ordinal 111.
     */
    illustration_marketbag_enabled_1_full_small(
        illustrationName = "illustration_marketbag_enabled_1_full_small",
        illustration = Illustration(drawable.illustration_marketbag_enabled_1_full_small),
        filled = false,
    ),
    /**
     * Ordinal 2; illustration_creditcard_enabled_2_small_peyapagos at ordinal 190 wraps a
     * different drawable, so a lookup must match the suffix exactly.
     */
    illustration_creditcard_enabled_2_small(
        illustrationName = "illustration_creditcard_enabled_2_small",
        illustration = Illustration(drawable.illustration_creditcard_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 3; the medium form of this name is its own entry at ordinal 297 and the disabled
     * small form is ordinal 172.
     */
    illustration_security_enabled_1_small_peyapagos(
        illustrationName = "illustration_security_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_security_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 4; illustration_wallet_enabled_1_medium without the suffix is a different constant
     * at ordinal 232.
     */
    illustration_wallet_enabled_1_medium_peyapagos(
        illustrationName = "illustration_wallet_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_wallet_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 5; the _error form at ordinal 24 points at a separate drawable, so dropping or
     * adding the suffix changes which image is returned.
     */
    illustration_idcard_disabled_1_small(
        illustrationName = "illustration_idcard_disabled_1_small",
        illustration = Illustration(drawable.illustration_idcard_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 6; the enabled counterpart illustration_coupons_enabled_2_small sits at ordinal 41.
     */
    illustration_coupons_disabled_2_small(
        illustrationName = "illustration_coupons_disabled_2_small",
        illustration = Illustration(drawable.illustration_coupons_disabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 7; the cashcard segment makes this distinct from
     * illustration_wallet_enabled_1_card_small at ordinal 92, and its medium size is ordinal 277.
     */
    illustration_wallet_enabled_1_cashcard_small(
        illustrationName = "illustration_wallet_enabled_1_cashcard_small",
        illustration = Illustration(drawable.illustration_wallet_enabled_1_cashcard_small),
        filled = false,
    ),
    /**
     * Ordinal 8; illustration_connectionerror_disabled_1_medium at ordinal 51 differs only by the
     * comp ending yet is a separate drawable.
     */
    illustration_connectionerror_disabled_1_mediumcomp(
        illustrationName = "illustration_connectionerror_disabled_1_mediumcomp",
        illustration = Illustration(drawable.illustration_connectionerror_disabled_1_mediumcomp),
        filled = false,
    ),
    /**
     * Ordinal 9; enabled_2 of the same name is ordinal 267, so the digit is part of the exact name
     * and not interchangeable.
     */
    illustration_motorider_enabled_1_small(
        illustrationName = "illustration_motorider_enabled_1_small",
        illustration = Illustration(drawable.illustration_motorider_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 10; valueOf("illustration_search_disabled_1_small") returns this entry because its
     * string equals the constant name, and the enabled form is ordinal 208.
     */
    illustration_search_disabled_1_small(
        illustrationName = "illustration_search_disabled_1_small",
        illustration = Illustration(drawable.illustration_search_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 11; the unsuffixed illustration_tips_enabled_1_small is ordinal 280 and the
     * _positive form is ordinal 50.
     */
    illustration_tips_enabled_1_small_peyapagos(
        illustrationName = "illustration_tips_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_tips_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 12; the _positive form at ordinal 330 is a distinct constant with its own drawable.
     */
    illustration_foodbag_enabled_2_close_small(
        illustrationName = "illustration_foodbag_enabled_2_close_small",
        illustration = Illustration(drawable.illustration_foodbag_enabled_2_close_small),
        filled = false,
    ),
    /**
     * Ordinal 13; its enabled counterpart is ordinal 40, so enabled and disabled names resolve to
     * different Illustration objects.
     */
    illustration_ticket_disabled_1_medium(
        illustrationName = "illustration_ticket_disabled_1_medium",
        illustration = Illustration(drawable.illustration_ticket_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 14; the medium size of this name is ordinal 182 and the enabled small form is
     * ordinal 83.
     */
    illustration_shopbag_disabled_1_small_peyapagos(
        illustrationName = "illustration_shopbag_disabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_shopbag_disabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 15; the enabled counterpart illustration_chef_enabled_1_small sits at ordinal 180
     * and the disabled medium at 236.
     */
    illustration_chef_disabled_1_small(
        illustrationName = "illustration_chef_disabled_1_small",
        illustration = Illustration(drawable.illustration_chef_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 16; open and close are part of the exact name, and
     * illustration_foodbag_enabled_1_close_small is a different entry at ordinal 229.
     */
    illustration_foodbag_enabled_1_open_small(
        illustrationName = "illustration_foodbag_enabled_1_open_small",
        illustration = Illustration(drawable.illustration_foodbag_enabled_1_open_small),
        filled = false,
    ),
    /**
     * Ordinal 17; the small size, illustration_vegetables_enabled_1_small, is ordinal 94.
     */
    illustration_vegetables_enabled_1_medium(
        illustrationName = "illustration_vegetables_enabled_1_medium",
        illustration = Illustration(drawable.illustration_vegetables_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 18; the _error form of this name is ordinal 57 and the medium size is ordinal 259,
     * each with its own drawable.
     */
    illustration_foodbag_disabled_2_open_small(
        illustrationName = "illustration_foodbag_disabled_2_open_small",
        illustration = Illustration(drawable.illustration_foodbag_disabled_2_open_small),
        filled = false,
    ),
    /**
     * Ordinal 19; the _peyapagos form is ordinal 95 and the disabled small form ordinal 170,
     * distinct despite shared leading segments.
     */
    illustration_notifications_enabled_1_small(
        illustrationName = "illustration_notifications_enabled_1_small",
        illustration = Illustration(drawable.illustration_notifications_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 20; its enabled counterpart is ordinal 1, and disabled_2 of the same name is ordinal
     * 90.
     */
    illustration_marketbag_disabled_1_full_small(
        illustrationName = "illustration_marketbag_disabled_1_full_small",
        illustration = Illustration(drawable.illustration_marketbag_disabled_1_full_small),
        filled = false,
    ),
    /**
     * Ordinal 21; the small size is ordinal 334, the _peyapagos medium form ordinal 222, and the
     * disabled medium form ordinal 254.
     */
    illustration_camera_enabled_1_medium(
        illustrationName = "illustration_camera_enabled_1_medium",
        illustration = Illustration(drawable.illustration_camera_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 22; the enabled_2 medium form is ordinal 303, so changing the digit selects a
     * different drawable.
     */
    illustration_pets_enabled_1_medium(
        illustrationName = "illustration_pets_enabled_1_medium",
        illustration = Illustration(drawable.illustration_pets_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 23; its _peyapagos and _positive forms are separate entries at ordinals 69 and 131.
     */
    illustration_wallet_enabled_2_small(
        illustrationName = "illustration_wallet_enabled_2_small",
        illustration = Illustration(drawable.illustration_wallet_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 24; if drawable.illustration_idcard_disabled_1_small_error is removed from
     * resources, this entry stops compiling rather than failing at runtime.
     */
    illustration_idcard_disabled_1_small_error(
        illustrationName = "illustration_idcard_disabled_1_small_error",
        illustration = Illustration(drawable.illustration_idcard_disabled_1_small_error),
        filled = false,
    ),
    /**
     * Ordinal 25; the _error form is ordinal 264, and the enabled small form is ordinal 296.
     */
    illustration_wallet_disabled_1_small(
        illustrationName = "illustration_wallet_disabled_1_small",
        illustration = Illustration(drawable.illustration_wallet_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 26; the enabled medium form is ordinal 269 and the disabled small form is ordinal
     * 152.
     */
    illustration_burger_disabled_1_medium(
        illustrationName = "illustration_burger_disabled_1_medium",
        illustration = Illustration(drawable.illustration_burger_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 27; illustration_trophy_disabled_1_small at ordinal 300 differs only in the digit
     * and wraps another drawable.
     */
    illustration_trophy_disabled_2_small(
        illustrationName = "illustration_trophy_disabled_2_small",
        illustration = Illustration(drawable.illustration_trophy_disabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 28; the _error form of this exact name sits at ordinal 108 and the enabled form at
     * ordinal 136.
     */
    illustration_foodbag_disabled_1_open_medium(
        illustrationName = "illustration_foodbag_disabled_1_open_medium",
        illustration = Illustration(drawable.illustration_foodbag_disabled_1_open_medium),
        filled = false,
    ),
    /**
     * Ordinal 29; the _peyapagos medium form is ordinal 99 and the disabled medium form is ordinal
     * 112.
     */
    illustration_partners_enabled_1_medium(
        illustrationName = "illustration_partners_enabled_1_medium",
        illustration = Illustration(drawable.illustration_partners_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 30; the unsuffixed illustration_notifications_enabled_2_medium is a separate entry
     * at ordinal 288.
     */
    illustration_notifications_enabled_2_medium_peyapagos(
        illustrationName = "illustration_notifications_enabled_2_medium_peyapagos",
        illustration = Illustration(drawable.illustration_notifications_enabled_2_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 31; cardslist is spelled with an s here but the entry at ordinal 163 uses cardlist,
     * so string lookups must copy each name exactly.
     */
    illustration_cardslist_enabled_1_medium_peyapagos(
        illustrationName = "illustration_cardslist_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_cardslist_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 32; the enabled_2 medium counterpart is ordinal 248.
     */
    illustration_checklist_disabled_2_medium(
        illustrationName = "illustration_checklist_disabled_2_medium",
        illustration = Illustration(drawable.illustration_checklist_disabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 33; the unsuffixed illustration_foodbag_disabled_1_close_medium is ordinal 125.
     */
    illustration_foodbag_disabled_1_close_medium_error(
        illustrationName = "illustration_foodbag_disabled_1_close_medium_error",
        illustration = Illustration(drawable.illustration_foodbag_disabled_1_close_medium_error),
        filled = false,
    ),
    /**
     * Ordinal 34; enabled peyacard entries carry digits 1 through 5, and this is digit 2 at medium
     * size, with the disabled form at ordinal 140.
     */
    illustration_peyacard_enabled_2_medium_peyapagos(
        illustrationName = "illustration_peyacard_enabled_2_medium_peyapagos",
        illustration = Illustration(drawable.illustration_peyacard_enabled_2_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 35; the _peyapagos form of this name is ordinal 329 and the disabled small form
     * ordinal 124.
     */
    illustration_laptop_enabled_1_small(
        illustrationName = "illustration_laptop_enabled_1_small",
        illustration = Illustration(drawable.illustration_laptop_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 36; enabled_1 medium is ordinal 321 and enabled_2 small is ordinal 250.
     */
    illustration_coffee_enabled_2_medium(
        illustrationName = "illustration_coffee_enabled_2_medium",
        illustration = Illustration(drawable.illustration_coffee_enabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 37; the _error and unsuffixed small disabled forms are separate entries at ordinals
     * 98 and 47.
     */
    illustration_cardslist_disabled_1_small_warning(
        illustrationName = "illustration_cardslist_disabled_1_small_warning",
        illustration = Illustration(drawable.illustration_cardslist_disabled_1_small_warning),
        filled = false,
    ),
    /**
     * Ordinal 38; illustration_wine_enabled_1_small is ordinal 338 and the disabled medium form
     * ordinal 335.
     */
    illustration_wine_enabled_1_medium(
        illustrationName = "illustration_wine_enabled_1_medium",
        illustration = Illustration(drawable.illustration_wine_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 39; the enabled counterpart illustration_cardslist_enabled_2_medium is ordinal 157.
     */
    illustration_cardslist_disabled_2_medium(
        illustrationName = "illustration_cardslist_disabled_2_medium",
        illustration = Illustration(drawable.illustration_cardslist_disabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 40; the _peyapagos medium form is ordinal 246 and the small form ordinal 183.
     */
    illustration_ticket_enabled_1_medium(
        illustrationName = "illustration_ticket_enabled_1_medium",
        illustration = Illustration(drawable.illustration_ticket_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 41; the _peyapagos form is ordinal 202 and the disabled form ordinal 6.
     */
    illustration_coupons_enabled_2_small(
        illustrationName = "illustration_coupons_enabled_2_small",
        illustration = Illustration(drawable.illustration_coupons_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 42; the enabled small form is ordinal 102, and cellphone names use digits 1 to 3, so
     * each digit must be spelled out.
     */
    illustration_cellphone_disabled_1_small(
        illustrationName = "illustration_cellphone_disabled_1_small",
        illustration = Illustration(drawable.illustration_cellphone_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 43; empty and full are part of the name, so
     * illustration_marketbag_enabled_2_full_small at ordinal 107 is a different drawable.
     */
    illustration_marketbag_enabled_2_empty_medium(
        illustrationName = "illustration_marketbag_enabled_2_empty_medium",
        illustration = Illustration(drawable.illustration_marketbag_enabled_2_empty_medium),
        filled = false,
    ),
    /**
     * Ordinal 44; the open disabled medium form is ordinal 78 and the enabled close medium form
     * ordinal 0.
     */
    illustration_shippingbox_disabled_1_close_medium(
        illustrationName = "illustration_shippingbox_disabled_1_close_medium",
        illustration = Illustration(drawable.illustration_shippingbox_disabled_1_close_medium),
        filled = false,
    ),
    /**
     * Ordinal 45; the enabled small counterpart illustration_mart_enabled_1_small is ordinal 308.
     */
    illustration_mart_disabled_1_small(
        illustrationName = "illustration_mart_disabled_1_small",
        illustration = Illustration(drawable.illustration_mart_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 46; cart_saved adds one more underscore-separated segment than most names, and the
     * disabled form is ordinal 185.
     */
    illustration_cart_saved_enabled_1_small(
        illustrationName = "illustration_cart_saved_enabled_1_small",
        illustration = Illustration(drawable.illustration_cart_saved_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 47; the _warning and _error forms at ordinals 37 and 98 are separate drawables with
     * the same leading segments.
     */
    illustration_cardslist_disabled_1_small(
        illustrationName = "illustration_cardslist_disabled_1_small",
        illustration = Illustration(drawable.illustration_cardslist_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 48; the unsuffixed illustration_foodbag_disabled_2_close_small is ordinal 168.
     */
    illustration_foodbag_disabled_2_close_small_error(
        illustrationName = "illustration_foodbag_disabled_2_close_small_error",
        illustration = Illustration(drawable.illustration_foodbag_disabled_2_close_small_error),
        filled = false,
    ),
    /**
     * Ordinal 49; the unsuffixed small form is ordinal 80 and the _peyapagos medium form is
     * ordinal 120.
     */
    illustration_calendar_enabled_1_small_peyapagos(
        illustrationName = "illustration_calendar_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_calendar_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 50; the disabled _error form illustration_tips_disabled_1_small_error is ordinal
     * 326.
     */
    illustration_tips_enabled_1_small_positive(
        illustrationName = "illustration_tips_enabled_1_small_positive",
        illustration = Illustration(drawable.illustration_tips_enabled_1_small_positive),
        filled = false,
    ),
    /**
     * Ordinal 51; the mediumcomp form of this same name is a separate entry at ordinal 8.
     */
    illustration_connectionerror_disabled_1_medium(
        illustrationName = "illustration_connectionerror_disabled_1_medium",
        illustration = Illustration(drawable.illustration_connectionerror_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 52; the _peyapagos medium form is ordinal 223 and the disabled medium form ordinal
     * 197.
     */
    illustration_email_enabled_1_medium(
        illustrationName = "illustration_email_enabled_1_medium",
        illustration = Illustration(drawable.illustration_email_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 53; the disabled counterpart is ordinal 272, and both keep the _peyapagos suffix.
     */
    illustration_fixedrate_enabled_1_small_peyapagos(
        illustrationName = "illustration_fixedrate_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_fixedrate_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 54; the unsuffixed illustration_foodbag_enabled_2_open_small is ordinal 86.
     */
    illustration_foodbag_enabled_2_open_small_positive(
        illustrationName = "illustration_foodbag_enabled_2_open_small_positive",
        illustration = Illustration(drawable.illustration_foodbag_enabled_2_open_small_positive),
        filled = false,
    ),
    /**
     * Ordinal 55; the unsuffixed small form is ordinal 296 and the _positive small form ordinal
     * 123.
     */
    illustration_wallet_enabled_1_small_peyapagos(
        illustrationName = "illustration_wallet_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_wallet_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 56; the _positive form is ordinal 153 and the small close form ordinal 229.
     */
    illustration_foodbag_enabled_1_close_medium(
        illustrationName = "illustration_foodbag_enabled_1_close_medium",
        illustration = Illustration(drawable.illustration_foodbag_enabled_1_close_medium),
        filled = false,
    ),
    /**
     * Ordinal 57; the unsuffixed form of this name is ordinal 18.
     */
    illustration_foodbag_disabled_2_open_small_error(
        illustrationName = "illustration_foodbag_disabled_2_open_small_error",
        illustration = Illustration(drawable.illustration_foodbag_disabled_2_open_small_error),
        filled = false,
    ),
    /**
     * Ordinal 58; the disabled small form is ordinal 147 and the enabled medium form ordinal 287.
     */
    illustration_petfood_enabled_1_small(
        illustrationName = "illustration_petfood_enabled_1_small",
        illustration = Illustration(drawable.illustration_petfood_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 59; the _warning form is ordinal 154 and the unsuffixed disabled large form ordinal
     * 247.
     */
    illustration_notifications_disabled_1_large_error(
        illustrationName = "illustration_notifications_disabled_1_large_error",
        illustration = Illustration(drawable.illustration_notifications_disabled_1_large_error),
        filled = false,
    ),
    /**
     * Ordinal 60; bakery enabled digits 1, 2 and 3 sit at ordinals 225, 137 and 60 respectively.
     */
    illustration_bakery_enabled_3_small(
        illustrationName = "illustration_bakery_enabled_3_small",
        illustration = Illustration(drawable.illustration_bakery_enabled_3_small),
        filled = false,
    ),
    /**
     * Ordinal 61; illustration_pupusas_enabled_2_small is the only other pupusas entry, at ordinal
     * 301.
     */
    illustration_pupusas_enabled_1_small(
        illustrationName = "illustration_pupusas_enabled_1_small",
        illustration = Illustration(drawable.illustration_pupusas_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 62; the unsuffixed illustration_email_enabled_1_open_small is ordinal 215.
     */
    illustration_email_enabled_1_open_small_peyapagos(
        illustrationName = "illustration_email_enabled_1_open_small_peyapagos",
        illustration = Illustration(drawable.illustration_email_enabled_1_open_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 63; the unsuffixed small form is ordinal 114 and the _peyapagos medium form ordinal
     * 99.
     */
    illustration_partners_enabled_1_small_peyapagos(
        illustrationName = "illustration_partners_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_partners_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 64; card differs from cashcard at ordinal 155, and the enabled card form is ordinal
     * 92.
     */
    illustration_wallet_disabled_1_card_small(
        illustrationName = "illustration_wallet_disabled_1_card_small",
        illustration = Illustration(drawable.illustration_wallet_disabled_1_card_small),
        filled = false,
    ),
    /**
     * Ordinal 65; alert_enabled_2_small is ordinal 337 and alert_disabled_1_small is ordinal 318.
     */
    illustration_alert_enabled_1_small(
        illustrationName = "illustration_alert_enabled_1_small",
        illustration = Illustration(drawable.illustration_alert_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 66; this and the connectionerror and generalerror entries at ordinals 8 and 310 are
     * the only names ending in mediumcomp.
     */
    illustration_dinein_enabled_1_mediumcomp(
        illustrationName = "illustration_dinein_enabled_1_mediumcomp",
        illustration = Illustration(drawable.illustration_dinein_enabled_1_mediumcomp),
        filled = false,
    ),
    /**
     * Ordinal 67; the unsuffixed medium form is ordinal 232 and the _peyapagos medium form ordinal
     * 4.
     */
    illustration_wallet_enabled_1_medium_positive(
        illustrationName = "illustration_wallet_enabled_1_medium_positive",
        illustration = Illustration(drawable.illustration_wallet_enabled_1_medium_positive),
        filled = false,
    ),
    /**
     * Ordinal 68; the disabled small form is ordinal 152 and the enabled medium form ordinal 269.
     */
    illustration_burger_enabled_1_small(
        illustrationName = "illustration_burger_enabled_1_small",
        illustration = Illustration(drawable.illustration_burger_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 69; the unsuffixed form of this name is ordinal 23.
     */
    illustration_wallet_enabled_2_small_peyapagos(
        illustrationName = "illustration_wallet_enabled_2_small_peyapagos",
        illustration = Illustration(drawable.illustration_wallet_enabled_2_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 70; the _positive form is ordinal 192 and the disabled large form ordinal 247.
     */
    illustration_notifications_enabled_1_large(
        illustrationName = "illustration_notifications_enabled_1_large",
        illustration = Illustration(drawable.illustration_notifications_enabled_1_large),
        filled = false,
    ),
    /**
     * Ordinal 71; the unsuffixed medium form is ordinal 88 and the disabled _peyapagos medium form
     * ordinal 188.
     */
    illustration_creditcard_enabled_1_medium_peyapagos(
        illustrationName = "illustration_creditcard_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_creditcard_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 72; this name has only two segments after illustration_, and the other placeholder
     * entries are ordinals 162 and 219.
     */
    illustration_placeholder_pattern(
        illustrationName = "illustration_placeholder_pattern",
        illustration = Illustration(drawable.illustration_placeholder_pattern),
        filled = false,
    ),
    /**
     * Ordinal 73; the _peyapagos form is ordinal 151 and the enabled form ordinal 2.
     */
    illustration_creditcard_disabled_2_small(
        illustrationName = "illustration_creditcard_disabled_2_small",
        illustration = Illustration(drawable.illustration_creditcard_disabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 74; the _peyapagos form is ordinal 205 and the disabled form ordinal 79.
     */
    illustration_laptop_enabled_2_medium(
        illustrationName = "illustration_laptop_enabled_2_medium",
        illustration = Illustration(drawable.illustration_laptop_enabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 75; the unsuffixed illustration_email_enabled_1_close_small is ordinal 146.
     */
    illustration_email_enabled_1_close_small_peyapagos(
        illustrationName = "illustration_email_enabled_1_close_small_peyapagos",
        illustration = Illustration(drawable.illustration_email_enabled_1_close_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 76; the unsuffixed small form is ordinal 324 and the _peyapagos medium form ordinal
     * 252.
     */
    illustration_comments_enabled_1_small_peyapagos(
        illustrationName = "illustration_comments_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_comments_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 77; the _peyapagos form is ordinal 307 and the disabled medium form ordinal 82.
     */
    illustration_notifications_enabled_1_medium(
        illustrationName = "illustration_notifications_enabled_1_medium",
        illustration = Illustration(drawable.illustration_notifications_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 78; the open disabled small form is ordinal 139 and the enabled open medium form
     * ordinal 104.
     */
    illustration_shippingbox_disabled_1_open_medium(
        illustrationName = "illustration_shippingbox_disabled_1_open_medium",
        illustration = Illustration(drawable.illustration_shippingbox_disabled_1_open_medium),
        filled = false,
    ),
    /**
     * Ordinal 79; the enabled_2 medium counterpart is ordinal 74.
     */
    illustration_laptop_disabled_2_medium(
        illustrationName = "illustration_laptop_disabled_2_medium",
        illustration = Illustration(drawable.illustration_laptop_disabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 80; the disabled small form is ordinal 294.
     */
    illustration_calendar_enabled_1_small(
        illustrationName = "illustration_calendar_enabled_1_small",
        illustration = Illustration(drawable.illustration_calendar_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 81; enabled_1 small is ordinal 316 and enabled_2 medium ordinal 303.
     */
    illustration_pets_enabled_2_small(
        illustrationName = "illustration_pets_enabled_2_small",
        illustration = Illustration(drawable.illustration_pets_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 82; disabled_2 medium is ordinal 282 and enabled_1 medium ordinal 77.
     */
    illustration_notifications_disabled_1_medium(
        illustrationName = "illustration_notifications_disabled_1_medium",
        illustration = Illustration(drawable.illustration_notifications_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 83; the medium _peyapagos form is ordinal 115 and the disabled small form ordinal
     * 14.
     */
    illustration_shopbag_enabled_1_small_peyapagos(
        illustrationName = "illustration_shopbag_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_shopbag_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 84; disabled_1 small is ordinal 318 and enabled_2 small ordinal 337.
     */
    illustration_alert_disabled_2_small(
        illustrationName = "illustration_alert_disabled_2_small",
        illustration = Illustration(drawable.illustration_alert_disabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 85; the _peyapagos form is ordinal 142 and the medium form ordinal 210.
     */
    illustration_cardslist_enabled_1_small(
        illustrationName = "illustration_cardslist_enabled_1_small",
        illustration = Illustration(drawable.illustration_cardslist_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 86; the medium form is ordinal 275 and the _positive small form ordinal 54.
     */
    illustration_foodbag_enabled_2_open_small(
        illustrationName = "illustration_foodbag_enabled_2_open_small",
        illustration = Illustration(drawable.illustration_foodbag_enabled_2_open_small),
        filled = false,
    ),
    /**
     * Ordinal 87; the unsuffixed small form is ordinal 319 and the _positive medium form ordinal
     * 171.
     */
    illustration_idcard_enabled_1_small_positive(
        illustrationName = "illustration_idcard_enabled_1_small_positive",
        illustration = Illustration(drawable.illustration_idcard_enabled_1_small_positive),
        filled = false,
    ),
    /**
     * Ordinal 88; the disabled medium form is ordinal 217 and the enabled small form ordinal 270.
     */
    illustration_creditcard_enabled_1_medium(
        illustrationName = "illustration_creditcard_enabled_1_medium",
        illustration = Illustration(drawable.illustration_creditcard_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 89; the enabled counterpart is ordinal 16 and the disabled medium form ordinal 28.
     */
    illustration_foodbag_disabled_1_open_small(
        illustrationName = "illustration_foodbag_disabled_1_open_small",
        illustration = Illustration(drawable.illustration_foodbag_disabled_1_open_small),
        filled = false,
    ),
    /**
     * Ordinal 90; enabled_2 full small is ordinal 107 and disabled_1 full small ordinal 20.
     */
    illustration_marketbag_disabled_2_full_small(
        illustrationName = "illustration_marketbag_disabled_2_full_small",
        illustration = Illustration(drawable.illustration_marketbag_disabled_2_full_small),
        filled = false,
    ),
    /**
     * Ordinal 91; the unsuffixed form of this name is ordinal 177.
     */
    illustration_comments_enabled_2_medium_peyapagos(
        illustrationName = "illustration_comments_enabled_2_medium_peyapagos",
        illustration = Illustration(drawable.illustration_comments_enabled_2_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 92; the disabled counterpart is ordinal 64, while the cashcard variant is ordinal 7.
     */
    illustration_wallet_enabled_1_card_small(
        illustrationName = "illustration_wallet_enabled_1_card_small",
        illustration = Illustration(drawable.illustration_wallet_enabled_1_card_small),
        filled = false,
    ),
    /**
     * Ordinal 93; the _error medium form is ordinal 221 and the unsuffixed medium form ordinal
     * 315.
     */
    illustration_cardslist_disabled_1_medium_warning(
        illustrationName = "illustration_cardslist_disabled_1_medium_warning",
        illustration = Illustration(drawable.illustration_cardslist_disabled_1_medium_warning),
        filled = false,
    ),
    /**
     * Ordinal 94; the medium size of this name is ordinal 17.
     */
    illustration_vegetables_enabled_1_small(
        illustrationName = "illustration_vegetables_enabled_1_small",
        illustration = Illustration(drawable.illustration_vegetables_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 95; the unsuffixed small form is ordinal 19.
     */
    illustration_notifications_enabled_1_small_peyapagos(
        illustrationName = "illustration_notifications_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_notifications_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 96; the enabled large counterpart directly follows at ordinal 97.
     */
    illustration_mappoint_disabled_1_large(
        illustrationName = "illustration_mappoint_disabled_1_large",
        illustration = Illustration(drawable.illustration_mappoint_disabled_1_large),
        filled = false,
    ),
    /**
     * Ordinal 97; the enabled medium and small forms are ordinals 268 and 166.
     */
    illustration_mappoint_enabled_1_large(
        illustrationName = "illustration_mappoint_enabled_1_large",
        illustration = Illustration(drawable.illustration_mappoint_enabled_1_large),
        filled = false,
    ),
    /**
     * Ordinal 98; the unsuffixed small form is ordinal 47 and the _error medium form ordinal 221.
     */
    illustration_cardslist_disabled_1_small_error(
        illustrationName = "illustration_cardslist_disabled_1_small_error",
        illustration = Illustration(drawable.illustration_cardslist_disabled_1_small_error),
        filled = false,
    ),
    /**
     * Ordinal 99; the unsuffixed medium form is ordinal 29 and enabled_2 _peyapagos medium ordinal
     * 239.
     */
    illustration_partners_enabled_1_medium_peyapagos(
        illustrationName = "illustration_partners_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_partners_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 100; the _peyapagos form is ordinal 160 and the disabled form ordinal 128.
     */
    illustration_boxgift_enabled_1_medium(
        illustrationName = "illustration_boxgift_enabled_1_medium",
        illustration = Illustration(drawable.illustration_boxgift_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 101; the enabled counterpart illustration_mart_enabled_2_empty_medium is ordinal
     * 255.
     */
    illustration_mart_disabled_2_empty_medium(
        illustrationName = "illustration_mart_disabled_2_empty_medium",
        illustration = Illustration(drawable.illustration_mart_disabled_2_empty_medium),
        filled = false,
    ),
    /**
     * Ordinal 102; the _peyapagos form is ordinal 174 and the disabled form ordinal 42.
     */
    illustration_cellphone_enabled_1_small(
        illustrationName = "illustration_cellphone_enabled_1_small",
        illustration = Illustration(drawable.illustration_cellphone_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 103; the _peyapagos form is ordinal 156 and the enabled_2 medium form ordinal 235.
     */
    illustration_creditcard_disabled_2_medium(
        illustrationName = "illustration_creditcard_disabled_2_medium",
        illustration = Illustration(drawable.illustration_creditcard_disabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 104; the close enabled medium form is ordinal 0 and the open small form ordinal 211.
     */
    illustration_shippingbox_enabled_1_open_medium(
        illustrationName = "illustration_shippingbox_enabled_1_open_medium",
        illustration = Illustration(drawable.illustration_shippingbox_enabled_1_open_medium),
        filled = false,
    ),
    /**
     * Ordinal 105; the enabled small form is ordinal 158 and the disabled medium form ordinal 161.
     */
    illustration_coffee_disabled_1_small(
        illustrationName = "illustration_coffee_disabled_1_small",
        illustration = Illustration(drawable.illustration_coffee_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 106; the enabled small form is ordinal 181 and the disabled medium form ordinal 126.
     */
    illustration_clock_disabled_1_small(
        illustrationName = "illustration_clock_disabled_1_small",
        illustration = Illustration(drawable.illustration_clock_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 107; enabled_1 full small is ordinal 1 and disabled_2 full small ordinal 90.
     */
    illustration_marketbag_enabled_2_full_small(
        illustrationName = "illustration_marketbag_enabled_2_full_small",
        illustration = Illustration(drawable.illustration_marketbag_enabled_2_full_small),
        filled = false,
    ),
    /**
     * Ordinal 108; the unsuffixed disabled open medium form is ordinal 28.
     */
    illustration_foodbag_disabled_1_open_medium_error(
        illustrationName = "illustration_foodbag_disabled_1_open_medium_error",
        illustration = Illustration(drawable.illustration_foodbag_disabled_1_open_medium_error),
        filled = false,
    ),
    /**
     * Ordinal 109; the unsuffixed enabled open medium form is ordinal 136.
     */
    illustration_foodbag_enabled_1_open_medium_positive(
        illustrationName = "illustration_foodbag_enabled_1_open_medium_positive",
        illustration = Illustration(drawable.illustration_foodbag_enabled_1_open_medium_positive),
        filled = false,
    ),
    /**
     * Ordinal 110; the unsuffixed small form is ordinal 143 and the _peyapagos small form ordinal
     * 167.
     */
    illustration_checklist_enabled_1_small_positive(
        illustrationName = "illustration_checklist_enabled_1_small_positive",
        illustration = Illustration(drawable.illustration_checklist_enabled_1_small_positive),
        filled = false,
    ),
    /**
     * Ordinal 111; the disabled counterpart is ordinal 133.
     */
    illustration_marketbag_enabled_1_full_medium(
        illustrationName = "illustration_marketbag_enabled_1_full_medium",
        illustration = Illustration(drawable.illustration_marketbag_enabled_1_full_medium),
        filled = false,
    ),
    /**
     * Ordinal 112; disabled_2 medium is ordinal 249 and disabled_1 small ordinal 231.
     */
    illustration_partners_disabled_1_medium(
        illustrationName = "illustration_partners_disabled_1_medium",
        illustration = Illustration(drawable.illustration_partners_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 113; the _positive form is ordinal 135 and the _peyapagos form ordinal 216.
     */
    illustration_checklist_enabled_1_medium(
        illustrationName = "illustration_checklist_enabled_1_medium",
        illustration = Illustration(drawable.illustration_checklist_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 114; the disabled small form is ordinal 231 and the _peyapagos small form ordinal
     * 63.
     */
    illustration_partners_enabled_1_small(
        illustrationName = "illustration_partners_enabled_1_small",
        illustration = Illustration(drawable.illustration_partners_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 115; the disabled counterpart with the same suffix is ordinal 182.
     */
    illustration_shopbag_enabled_1_medium_peyapagos(
        illustrationName = "illustration_shopbag_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_shopbag_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 116; the unsuffixed medium form is ordinal 150.
     */
    illustration_coupons_enabled_1_medium_peyapagos(
        illustrationName = "illustration_coupons_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_coupons_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 117; the unsuffixed disabled medium form is ordinal 122.
     */
    illustration_wallet_disabled_1_medium_error(
        illustrationName = "illustration_wallet_disabled_1_medium_error",
        illustration = Illustration(drawable.illustration_wallet_disabled_1_medium_error),
        filled = false,
    ),
    /**
     * Ordinal 118; the unsuffixed disabled medium form is ordinal 240.
     */
    illustration_idcard_disabled_1_medium_error(
        illustrationName = "illustration_idcard_disabled_1_medium_error",
        illustration = Illustration(drawable.illustration_idcard_disabled_1_medium_error),
        filled = false,
    ),
    /**
     * Ordinal 119; disabled_2 small is ordinal 206 and disabled_1 medium ordinal 242.
     */
    illustration_motorider_disabled_1_small(
        illustrationName = "illustration_motorider_disabled_1_small",
        illustration = Illustration(drawable.illustration_motorider_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 120; the unsuffixed medium form is ordinal 134.
     */
    illustration_calendar_enabled_1_medium_peyapagos(
        illustrationName = "illustration_calendar_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_calendar_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 121; disabled_2 small is ordinal 27 and enabled_2 medium ordinal 179.
     */
    illustration_trophy_enabled_2_small(
        illustrationName = "illustration_trophy_enabled_2_small",
        illustration = Illustration(drawable.illustration_trophy_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 122; the _error form is ordinal 117 and the cashcard medium form ordinal 257.
     */
    illustration_wallet_disabled_1_medium(
        illustrationName = "illustration_wallet_disabled_1_medium",
        illustration = Illustration(drawable.illustration_wallet_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 123; enabled_2 _positive small is ordinal 131 and the _positive medium form ordinal
     * 67.
     */
    illustration_wallet_enabled_1_small_positive(
        illustrationName = "illustration_wallet_enabled_1_small_positive",
        illustration = Illustration(drawable.illustration_wallet_enabled_1_small_positive),
        filled = false,
    ),
    /**
     * Ordinal 124; the enabled small form is ordinal 35 and the disabled medium form ordinal 290.
     */
    illustration_laptop_disabled_1_small(
        illustrationName = "illustration_laptop_disabled_1_small",
        illustration = Illustration(drawable.illustration_laptop_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 125; the _error form is ordinal 33 and the close small form ordinal 283.
     */
    illustration_foodbag_disabled_1_close_medium(
        illustrationName = "illustration_foodbag_disabled_1_close_medium",
        illustration = Illustration(drawable.illustration_foodbag_disabled_1_close_medium),
        filled = false,
    ),
    /**
     * Ordinal 126; the enabled medium form is ordinal 322.
     */
    illustration_clock_disabled_1_medium(
        illustrationName = "illustration_clock_disabled_1_medium",
        illustration = Illustration(drawable.illustration_clock_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 127; the enabled counterpart is ordinal 237 and the disabled small form ordinal 320.
     */
    illustration_bank_disabled_1_medium_peyapagos(
        illustrationName = "illustration_bank_disabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_bank_disabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 128; the enabled counterpart is ordinal 100 and the disabled small form ordinal 317.
     */
    illustration_boxgift_disabled_1_medium(
        illustrationName = "illustration_boxgift_disabled_1_medium",
        illustration = Illustration(drawable.illustration_boxgift_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 129; the small form is ordinal 196 and enabled_2 medium ordinal 179.
     */
    illustration_trophy_enabled_1_medium(
        illustrationName = "illustration_trophy_enabled_1_medium",
        illustration = Illustration(drawable.illustration_trophy_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 130; the disabled medium form is ordinal 175 and the enabled small form ordinal 292.
     */
    illustration_pharmacy_enabled_1_medium(
        illustrationName = "illustration_pharmacy_enabled_1_medium",
        illustration = Illustration(drawable.illustration_pharmacy_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 131; the unsuffixed enabled_2 small form is ordinal 23.
     */
    illustration_wallet_enabled_2_small_positive(
        illustrationName = "illustration_wallet_enabled_2_small_positive",
        illustration = Illustration(drawable.illustration_wallet_enabled_2_small_positive),
        filled = false,
    ),
    /**
     * Ordinal 132; the unsuffixed enabled_2 medium form is ordinal 248.
     */
    illustration_checklist_enabled_2_medium_peyapagos(
        illustrationName = "illustration_checklist_enabled_2_medium_peyapagos",
        illustration = Illustration(drawable.illustration_checklist_enabled_2_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 133; the small size is ordinal 20 and the enabled medium form ordinal 111.
     */
    illustration_marketbag_disabled_1_full_medium(
        illustrationName = "illustration_marketbag_disabled_1_full_medium",
        illustration = Illustration(drawable.illustration_marketbag_disabled_1_full_medium),
        filled = false,
    ),
    /**
     * Ordinal 134; the disabled medium form is ordinal 189.
     */
    illustration_calendar_enabled_1_medium(
        illustrationName = "illustration_calendar_enabled_1_medium",
        illustration = Illustration(drawable.illustration_calendar_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 135; the disabled _error medium form is ordinal 233.
     */
    illustration_checklist_enabled_1_medium_positive(
        illustrationName = "illustration_checklist_enabled_1_medium_positive",
        illustration = Illustration(drawable.illustration_checklist_enabled_1_medium_positive),
        filled = false,
    ),
    /**
     * Ordinal 136; the disabled form is ordinal 28 and enabled_2 open medium ordinal 275.
     */
    illustration_foodbag_enabled_1_open_medium(
        illustrationName = "illustration_foodbag_enabled_1_open_medium",
        illustration = Illustration(drawable.illustration_foodbag_enabled_1_open_medium),
        filled = false,
    ),
    /**
     * Ordinal 137; the digit sets it apart from bakery entries at ordinals 60 and 225.
     */
    illustration_bakery_enabled_2_small(
        illustrationName = "illustration_bakery_enabled_2_small",
        illustration = Illustration(drawable.illustration_bakery_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 138; the enabled counterpart is ordinal 173.
     */
    illustration_mart_disabled_2_full_medium(
        illustrationName = "illustration_mart_disabled_2_full_medium",
        illustration = Illustration(drawable.illustration_mart_disabled_2_full_medium),
        filled = false,
    ),
    /**
     * Ordinal 139; the enabled open small form is ordinal 211.
     */
    illustration_shippingbox_disabled_1_open_small(
        illustrationName = "illustration_shippingbox_disabled_1_open_small",
        illustration = Illustration(drawable.illustration_shippingbox_disabled_1_open_small),
        filled = false,
    ),
    /**
     * Ordinal 140; disabled_1 medium is ordinal 201 and enabled_2 medium ordinal 34.
     */
    illustration_peyacard_disabled_2_medium_peyapagos(
        illustrationName = "illustration_peyacard_disabled_2_medium_peyapagos",
        illustration = Illustration(drawable.illustration_peyacard_disabled_2_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 141; the _peyapagos form is ordinal 252 and the small form ordinal 324.
     */
    illustration_comments_enabled_1_medium(
        illustrationName = "illustration_comments_enabled_1_medium",
        illustration = Illustration(drawable.illustration_comments_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 142; the unsuffixed small form is ordinal 85.
     */
    illustration_cardslist_enabled_1_small_peyapagos(
        illustrationName = "illustration_cardslist_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_cardslist_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 143; the disabled small form is ordinal 312.
     */
    illustration_checklist_enabled_1_small(
        illustrationName = "illustration_checklist_enabled_1_small",
        illustration = Illustration(drawable.illustration_checklist_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 144; the enabled small form is ordinal 165 and disabled_2 small ordinal 218.
     */
    illustration_doc_disabled_1_small(
        illustrationName = "illustration_doc_disabled_1_small",
        illustration = Illustration(drawable.illustration_doc_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 145; the unsuffixed medium form is ordinal 293.
     */
    illustration_laptop_enabled_1_medium_peyapagos(
        illustrationName = "illustration_laptop_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_laptop_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 146; the disabled close small form is ordinal 325.
     */
    illustration_email_enabled_1_close_small(
        illustrationName = "illustration_email_enabled_1_close_small",
        illustration = Illustration(drawable.illustration_email_enabled_1_close_small),
        filled = false,
    ),
    /**
     * Ordinal 147; the enabled small form is ordinal 58 and the disabled medium form ordinal 209.
     */
    illustration_petfood_disabled_1_small(
        illustrationName = "illustration_petfood_disabled_1_small",
        illustration = Illustration(drawable.illustration_petfood_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 148; the unsuffixed disabled_2 small form is ordinal 295.
     */
    illustration_wallet_disabled_2_small_error(
        illustrationName = "illustration_wallet_disabled_2_small_error",
        illustration = Illustration(drawable.illustration_wallet_disabled_2_small_error),
        filled = false,
    ),
    /**
     * Ordinal 149; the enabled counterpart is ordinal 195 and the unsuffixed disabled small
     * ordinal 333.
     */
    illustration_creditcard_disabled_1_small_peyapagos(
        illustrationName = "illustration_creditcard_disabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_creditcard_disabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 150; the small form is ordinal 281 and the disabled medium form ordinal 213.
     */
    illustration_coupons_enabled_1_medium(
        illustrationName = "illustration_coupons_enabled_1_medium",
        illustration = Illustration(drawable.illustration_coupons_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 151; the enabled counterpart is ordinal 190.
     */
    illustration_creditcard_disabled_2_small_peyapagos(
        illustrationName = "illustration_creditcard_disabled_2_small_peyapagos",
        illustration = Illustration(drawable.illustration_creditcard_disabled_2_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 152; the enabled small form is ordinal 68.
     */
    illustration_burger_disabled_1_small(
        illustrationName = "illustration_burger_disabled_1_small",
        illustration = Illustration(drawable.illustration_burger_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 153; the unsuffixed form is ordinal 56.
     */
    illustration_foodbag_enabled_1_close_medium_positive(
        illustrationName = "illustration_foodbag_enabled_1_close_medium_positive",
        illustration = Illustration(drawable.illustration_foodbag_enabled_1_close_medium_positive),
        filled = false,
    ),
    /**
     * Ordinal 154; the _error form is ordinal 59.
     */
    illustration_notifications_disabled_1_large_warning(
        illustrationName = "illustration_notifications_disabled_1_large_warning",
        illustration = Illustration(drawable.illustration_notifications_disabled_1_large_warning),
        filled = false,
    ),
    /**
     * Ordinal 155; the enabled counterpart is ordinal 7 and the medium form ordinal 257.
     */
    illustration_wallet_disabled_1_cashcard_small(
        illustrationName = "illustration_wallet_disabled_1_cashcard_small",
        illustration = Illustration(drawable.illustration_wallet_disabled_1_cashcard_small),
        filled = false,
    ),
    /**
     * Ordinal 156; the enabled counterpart is ordinal 278.
     */
    illustration_creditcard_disabled_2_medium_peyapagos(
        illustrationName = "illustration_creditcard_disabled_2_medium_peyapagos",
        illustration = Illustration(drawable.illustration_creditcard_disabled_2_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 157; the _peyapagos form is ordinal 309.
     */
    illustration_cardslist_enabled_2_medium(
        illustrationName = "illustration_cardslist_enabled_2_medium",
        illustration = Illustration(drawable.illustration_cardslist_enabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 158; the disabled small form is ordinal 105.
     */
    illustration_coffee_enabled_1_small(
        illustrationName = "illustration_coffee_enabled_1_small",
        illustration = Illustration(drawable.illustration_coffee_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 159; the _peyapagos form is ordinal 258 and the disabled form ordinal 265, while
     * connectionerror names are unrelated constants.
     */
    illustration_connection_enabled_1_small(
        illustrationName = "illustration_connection_enabled_1_small",
        illustration = Illustration(drawable.illustration_connection_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 160; the small _peyapagos form is ordinal 279.
     */
    illustration_boxgift_enabled_1_medium_peyapagos(
        illustrationName = "illustration_boxgift_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_boxgift_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 161; the enabled medium form is ordinal 321.
     */
    illustration_coffee_disabled_1_medium(
        illustrationName = "illustration_coffee_disabled_1_medium",
        illustration = Illustration(drawable.illustration_coffee_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 162; like the other placeholder entries it has only two segments after
     * illustration_.
     */
    illustration_placeholder_logopartner(
        illustrationName = "illustration_placeholder_logopartner",
        illustration = Illustration(drawable.illustration_placeholder_logopartner),
        filled = false,
    ),
    /**
     * Ordinal 163; no entry is named illustration_cardslist_disabled_1_large, so only this
     * cardlist spelling resolves via valueOf.
     */
    illustration_cardlist_disabled_1_large(
        illustrationName = "illustration_cardlist_disabled_1_large",
        illustration = Illustration(drawable.illustration_cardlist_disabled_1_large),
        filled = false,
    ),
    /**
     * Ordinal 164; the enabled small form is ordinal 166.
     */
    illustration_mappoint_disabled_1_small(
        illustrationName = "illustration_mappoint_disabled_1_small",
        illustration = Illustration(drawable.illustration_mappoint_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 165; the _peyapagos small form is ordinal 284.
     */
    illustration_doc_enabled_1_small(
        illustrationName = "illustration_doc_enabled_1_small",
        illustration = Illustration(drawable.illustration_doc_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 166; the large and medium enabled forms are ordinals 97 and 268.
     */
    illustration_mappoint_enabled_1_small(
        illustrationName = "illustration_mappoint_enabled_1_small",
        illustration = Illustration(drawable.illustration_mappoint_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 167; the unsuffixed small form is ordinal 143.
     */
    illustration_checklist_enabled_1_small_peyapagos(
        illustrationName = "illustration_checklist_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_checklist_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 168; the close medium disabled_2 form is ordinal 241.
     */
    illustration_foodbag_disabled_2_close_small(
        illustrationName = "illustration_foodbag_disabled_2_close_small",
        illustration = Illustration(drawable.illustration_foodbag_disabled_2_close_small),
        filled = false,
    ),
    /**
     * Ordinal 169; the medium size is ordinal 203.
     */
    illustration_coffee_disabled_2_small(
        illustrationName = "illustration_coffee_disabled_2_small",
        illustration = Illustration(drawable.illustration_coffee_disabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 170; the enabled small form is ordinal 19.
     */
    illustration_notifications_disabled_1_small(
        illustrationName = "illustration_notifications_disabled_1_small",
        illustration = Illustration(drawable.illustration_notifications_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 171; the unsuffixed medium form is ordinal 253.
     */
    illustration_idcard_enabled_1_medium_positive(
        illustrationName = "illustration_idcard_enabled_1_medium_positive",
        illustration = Illustration(drawable.illustration_idcard_enabled_1_medium_positive),
        filled = false,
    ),
    /**
     * Ordinal 172; the enabled counterpart is ordinal 3.
     */
    illustration_security_disabled_1_small_peyapagos(
        illustrationName = "illustration_security_disabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_security_disabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 173; the empty variant of this name is ordinal 255.
     */
    illustration_mart_enabled_2_full_medium(
        illustrationName = "illustration_mart_enabled_2_full_medium",
        illustration = Illustration(drawable.illustration_mart_enabled_2_full_medium),
        filled = false,
    ),
    /**
     * Ordinal 174; the unsuffixed form is ordinal 102.
     */
    illustration_cellphone_enabled_1_small_peyapagos(
        illustrationName = "illustration_cellphone_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_cellphone_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 175; the disabled small form is ordinal 299.
     */
    illustration_pharmacy_disabled_1_medium(
        illustrationName = "illustration_pharmacy_disabled_1_medium",
        illustration = Illustration(drawable.illustration_pharmacy_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 176; the _peyapagos form is ordinal 207.
     */
    illustration_cellphone_enabled_2_small(
        illustrationName = "illustration_cellphone_enabled_2_small",
        illustration = Illustration(drawable.illustration_cellphone_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 177; the _peyapagos form is ordinal 91.
     */
    illustration_comments_enabled_2_medium(
        illustrationName = "illustration_comments_enabled_2_medium",
        illustration = Illustration(drawable.illustration_comments_enabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 178; the small form is ordinal 144 and the enabled medium form ordinal 289.
     */
    illustration_doc_disabled_1_medium(
        illustrationName = "illustration_doc_disabled_1_medium",
        illustration = Illustration(drawable.illustration_doc_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 179; enabled_1 medium is ordinal 129.
     */
    illustration_trophy_enabled_2_medium(
        illustrationName = "illustration_trophy_enabled_2_medium",
        illustration = Illustration(drawable.illustration_trophy_enabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 180; the medium form is ordinal 245.
     */
    illustration_chef_enabled_1_small(
        illustrationName = "illustration_chef_enabled_1_small",
        illustration = Illustration(drawable.illustration_chef_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 181; the _peyapagos form is ordinal 276.
     */
    illustration_clock_enabled_1_small(
        illustrationName = "illustration_clock_enabled_1_small",
        illustration = Illustration(drawable.illustration_clock_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 182; the small form is ordinal 14.
     */
    illustration_shopbag_disabled_1_medium_peyapagos(
        illustrationName = "illustration_shopbag_disabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_shopbag_disabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 183; the _peyapagos form is ordinal 199 and the disabled form ordinal 226.
     */
    illustration_ticket_enabled_1_small(
        illustrationName = "illustration_ticket_enabled_1_small",
        illustration = Illustration(drawable.illustration_ticket_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 184; the enabled counterpart is ordinal 215.
     */
    illustration_email_disabled_1_open_small(
        illustrationName = "illustration_email_disabled_1_open_small",
        illustration = Illustration(drawable.illustration_email_disabled_1_open_small),
        filled = false,
    ),
    /**
     * Ordinal 185; the enabled counterpart is ordinal 46.
     */
    illustration_cart_saved_disabled_1_small(
        illustrationName = "illustration_cart_saved_disabled_1_small",
        illustration = Illustration(drawable.illustration_cart_saved_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 186; the disabled form is ordinal 291.
     */
    illustration_bikerrider_enabled_1_small(
        illustrationName = "illustration_bikerrider_enabled_1_small",
        illustration = Illustration(drawable.illustration_bikerrider_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 187; the disabled form is ordinal 327.
     */
    illustration_shippingbox_enabled_1_close_small(
        illustrationName = "illustration_shippingbox_enabled_1_close_small",
        illustration = Illustration(drawable.illustration_shippingbox_enabled_1_close_small),
        filled = false,
    ),
    /**
     * Ordinal 188; the unsuffixed form is ordinal 217.
     */
    illustration_creditcard_disabled_1_medium_peyapagos(
        illustrationName = "illustration_creditcard_disabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_creditcard_disabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 189; the small disabled form is ordinal 294.
     */
    illustration_calendar_disabled_1_medium(
        illustrationName = "illustration_calendar_disabled_1_medium",
        illustration = Illustration(drawable.illustration_calendar_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 190; this is the entry shown in the class KDoc example, and its disabled counterpart
     * is ordinal 151.
     */
    illustration_creditcard_enabled_2_small_peyapagos(
        illustrationName = "illustration_creditcard_enabled_2_small_peyapagos",
        illustration = Illustration(drawable.illustration_creditcard_enabled_2_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 191; the unsuffixed small form is ordinal 281.
     */
    illustration_coupons_enabled_1_small_peyapagos(
        illustrationName = "illustration_coupons_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_coupons_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 192; the unsuffixed enabled large form is ordinal 70.
     */
    illustration_notifications_enabled_1_large_positive(
        illustrationName = "illustration_notifications_enabled_1_large_positive",
        illustration = Illustration(drawable.illustration_notifications_enabled_1_large_positive),
        filled = false,
    ),
    /**
     * Ordinal 193; the unsuffixed medium form is ordinal 253.
     */
    illustration_idcard_enabled_1_medium_peyapagos(
        illustrationName = "illustration_idcard_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_idcard_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 194; the enabled counterpart is ordinal 263.
     */
    illustration_backpack_disabled_1_small(
        illustrationName = "illustration_backpack_disabled_1_small",
        illustration = Illustration(drawable.illustration_backpack_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 195; the unsuffixed form is ordinal 270.
     */
    illustration_creditcard_enabled_1_small_peyapagos(
        illustrationName = "illustration_creditcard_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_creditcard_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 196; the disabled form is ordinal 300.
     */
    illustration_trophy_enabled_1_small(
        illustrationName = "illustration_trophy_enabled_1_small",
        illustration = Illustration(drawable.illustration_trophy_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 197; the enabled medium form is ordinal 52.
     */
    illustration_email_disabled_1_medium(
        illustrationName = "illustration_email_disabled_1_medium",
        illustration = Illustration(drawable.illustration_email_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 198; the disabled form is ordinal 317.
     */
    illustration_boxgift_enabled_1_small(
        illustrationName = "illustration_boxgift_enabled_1_small",
        illustration = Illustration(drawable.illustration_boxgift_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 199; the unsuffixed small form is ordinal 183.
     */
    illustration_ticket_enabled_1_small_peyapagos(
        illustrationName = "illustration_ticket_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_ticket_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 200; the unsuffixed form is ordinal 266 and disabled_3 small ordinal 204.
     */
    illustration_cellphone_enabled_3_small_peyapagos(
        illustrationName = "illustration_cellphone_enabled_3_small_peyapagos",
        illustration = Illustration(drawable.illustration_cellphone_enabled_3_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 201; enabled_1 medium with the same suffix is ordinal 311.
     */
    illustration_peyacard_disabled_1_medium_peyapagos(
        illustrationName = "illustration_peyacard_disabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_peyacard_disabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 202; the unsuffixed form is ordinal 41.
     */
    illustration_coupons_enabled_2_small_peyapagos(
        illustrationName = "illustration_coupons_enabled_2_small_peyapagos",
        illustration = Illustration(drawable.illustration_coupons_enabled_2_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 203; the small size is ordinal 169.
     */
    illustration_coffee_disabled_2_medium(
        illustrationName = "illustration_coffee_disabled_2_medium",
        illustration = Illustration(drawable.illustration_coffee_disabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 204; enabled_3 small is ordinal 266.
     */
    illustration_cellphone_disabled_3_small(
        illustrationName = "illustration_cellphone_disabled_3_small",
        illustration = Illustration(drawable.illustration_cellphone_disabled_3_small),
        filled = false,
    ),
    /**
     * Ordinal 205; the unsuffixed form is ordinal 74.
     */
    illustration_laptop_enabled_2_medium_peyapagos(
        illustrationName = "illustration_laptop_enabled_2_medium_peyapagos",
        illustration = Illustration(drawable.illustration_laptop_enabled_2_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 206; enabled_2 small is ordinal 267.
     */
    illustration_motorider_disabled_2_small(
        illustrationName = "illustration_motorider_disabled_2_small",
        illustration = Illustration(drawable.illustration_motorider_disabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 207; the unsuffixed form is ordinal 176.
     */
    illustration_cellphone_enabled_2_small_peyapagos(
        illustrationName = "illustration_cellphone_enabled_2_small_peyapagos",
        illustration = Illustration(drawable.illustration_cellphone_enabled_2_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 208; the _peyapagos form is ordinal 339, and searcherror at ordinal 261 is an
     * unrelated constant.
     */
    illustration_search_enabled_1_small(
        illustrationName = "illustration_search_enabled_1_small",
        illustration = Illustration(drawable.illustration_search_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 209; the enabled medium form is ordinal 287.
     */
    illustration_petfood_disabled_1_medium(
        illustrationName = "illustration_petfood_disabled_1_medium",
        illustration = Illustration(drawable.illustration_petfood_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 210; the _peyapagos form is ordinal 31.
     */
    illustration_cardslist_enabled_1_medium(
        illustrationName = "illustration_cardslist_enabled_1_medium",
        illustration = Illustration(drawable.illustration_cardslist_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 211; the close form of this name is ordinal 187.
     */
    illustration_shippingbox_enabled_1_open_small(
        illustrationName = "illustration_shippingbox_enabled_1_open_small",
        illustration = Illustration(drawable.illustration_shippingbox_enabled_1_open_small),
        filled = false,
    ),
    /**
     * Ordinal 212; the unsuffixed form is ordinal 319.
     */
    illustration_idcard_enabled_1_small_peyapagos(
        illustrationName = "illustration_idcard_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_idcard_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 213; the disabled small form is ordinal 273.
     */
    illustration_coupons_disabled_1_medium(
        illustrationName = "illustration_coupons_disabled_1_medium",
        illustration = Illustration(drawable.illustration_coupons_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 214; the disabled form is ordinal 256.
     */
    illustration_mart_enabled_1_medium(
        illustrationName = "illustration_mart_enabled_1_medium",
        illustration = Illustration(drawable.illustration_mart_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 215; the _peyapagos form is ordinal 62.
     */
    illustration_email_enabled_1_open_small(
        illustrationName = "illustration_email_enabled_1_open_small",
        illustration = Illustration(drawable.illustration_email_enabled_1_open_small),
        filled = false,
    ),
    /**
     * Ordinal 216; the unsuffixed form is ordinal 113.
     */
    illustration_checklist_enabled_1_medium_peyapagos(
        illustrationName = "illustration_checklist_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_checklist_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 217; the _peyapagos form is ordinal 188.
     */
    illustration_creditcard_disabled_1_medium(
        illustrationName = "illustration_creditcard_disabled_1_medium",
        illustration = Illustration(drawable.illustration_creditcard_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 218; enabled_2 small is ordinal 238.
     */
    illustration_doc_disabled_2_small(
        illustrationName = "illustration_doc_disabled_2_small",
        illustration = Illustration(drawable.illustration_doc_disabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 219; the other placeholder entries are ordinals 72 and 162.
     */
    illustration_placeholder_default(
        illustrationName = "illustration_placeholder_default",
        illustration = Illustration(drawable.illustration_placeholder_default),
        filled = false,
    ),
    /**
     * Ordinal 220; the unsuffixed form is ordinal 224.
     */
    illustration_cellphone_enabled_1_medium_peyapagos(
        illustrationName = "illustration_cellphone_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_cellphone_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 221; the unsuffixed form is ordinal 315.
     */
    illustration_cardslist_disabled_1_medium_error(
        illustrationName = "illustration_cardslist_disabled_1_medium_error",
        illustration = Illustration(drawable.illustration_cardslist_disabled_1_medium_error),
        filled = false,
    ),
    /**
     * Ordinal 222; the unsuffixed form is ordinal 21.
     */
    illustration_camera_enabled_1_medium_peyapagos(
        illustrationName = "illustration_camera_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_camera_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 223; the unsuffixed form is ordinal 52.
     */
    illustration_email_enabled_1_medium_peyapagos(
        illustrationName = "illustration_email_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_email_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 224; the disabled form is ordinal 260.
     */
    illustration_cellphone_enabled_1_medium(
        illustrationName = "illustration_cellphone_enabled_1_medium",
        illustration = Illustration(drawable.illustration_cellphone_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 225; see ordinals 60 and 137 for the other bakery digits.
     */
    illustration_bakery_enabled_1_small(
        illustrationName = "illustration_bakery_enabled_1_small",
        illustration = Illustration(drawable.illustration_bakery_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 226; the enabled form is ordinal 183.
     */
    illustration_ticket_disabled_1_small(
        illustrationName = "illustration_ticket_disabled_1_small",
        illustration = Illustration(drawable.illustration_ticket_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 227; the disabled medium form is ordinal 335.
     */
    illustration_wine_disabled_1_small(
        illustrationName = "illustration_wine_disabled_1_small",
        illustration = Illustration(drawable.illustration_wine_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 228; the _error form is ordinal 326.
     */
    illustration_tips_disabled_1_small(
        illustrationName = "illustration_tips_disabled_1_small",
        illustration = Illustration(drawable.illustration_tips_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 229; the disabled form is ordinal 283.
     */
    illustration_foodbag_enabled_1_close_small(
        illustrationName = "illustration_foodbag_enabled_1_close_small",
        illustration = Illustration(drawable.illustration_foodbag_enabled_1_close_small),
        filled = false,
    ),
    /**
     * Ordinal 230; this is the only entry whose name contains cashback, which differs from the
     * cashcard segment used elsewhere.
     */
    illustration_cashback_enabled_1_small_peyapagos(
        illustrationName = "illustration_cashback_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_cashback_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 231; the enabled form is ordinal 114.
     */
    illustration_partners_disabled_1_small(
        illustrationName = "illustration_partners_disabled_1_small",
        illustration = Illustration(drawable.illustration_partners_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 232; the _positive form is ordinal 67.
     */
    illustration_wallet_enabled_1_medium(
        illustrationName = "illustration_wallet_enabled_1_medium",
        illustration = Illustration(drawable.illustration_wallet_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 233; the unsuffixed form is ordinal 328.
     */
    illustration_checklist_disabled_1_medium_error(
        illustrationName = "illustration_checklist_disabled_1_medium_error",
        illustration = Illustration(drawable.illustration_checklist_disabled_1_medium_error),
        filled = false,
    ),
    /**
     * Ordinal 234; the unsuffixed form is ordinal 312.
     */
    illustration_checklist_disabled_1_small_error(
        illustrationName = "illustration_checklist_disabled_1_small_error",
        illustration = Illustration(drawable.illustration_checklist_disabled_1_small_error),
        filled = false,
    ),
    /**
     * Ordinal 235; the _peyapagos form is ordinal 278.
     */
    illustration_creditcard_enabled_2_medium(
        illustrationName = "illustration_creditcard_enabled_2_medium",
        illustration = Illustration(drawable.illustration_creditcard_enabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 236; the enabled form is ordinal 245.
     */
    illustration_chef_disabled_1_medium(
        illustrationName = "illustration_chef_disabled_1_medium",
        illustration = Illustration(drawable.illustration_chef_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 237; the small size is ordinal 306.
     */
    illustration_bank_enabled_1_medium_peyapagos(
        illustrationName = "illustration_bank_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_bank_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 238; disabled_2 small is ordinal 218.
     */
    illustration_doc_enabled_2_small(
        illustrationName = "illustration_doc_enabled_2_small",
        illustration = Illustration(drawable.illustration_doc_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 239; the unsuffixed form is ordinal 340.
     */
    illustration_partners_enabled_2_medium_peyapagos(
        illustrationName = "illustration_partners_enabled_2_medium_peyapagos",
        illustration = Illustration(drawable.illustration_partners_enabled_2_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 240; the _error form is ordinal 118.
     */
    illustration_idcard_disabled_1_medium(
        illustrationName = "illustration_idcard_disabled_1_medium",
        illustration = Illustration(drawable.illustration_idcard_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 241; the enabled form is ordinal 331.
     */
    illustration_foodbag_disabled_2_close_medium(
        illustrationName = "illustration_foodbag_disabled_2_close_medium",
        illustration = Illustration(drawable.illustration_foodbag_disabled_2_close_medium),
        filled = false,
    ),
    /**
     * Ordinal 242; the enabled form is ordinal 302.
     */
    illustration_motorider_disabled_1_medium(
        illustrationName = "illustration_motorider_disabled_1_medium",
        illustration = Illustration(drawable.illustration_motorider_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 243; the enabled small form is ordinal 334.
     */
    illustration_camera_disabled_1_small(
        illustrationName = "illustration_camera_disabled_1_small",
        illustration = Illustration(drawable.illustration_camera_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 244; the enabled form is ordinal 336.
     */
    illustration_helmetrider_disabled_1_small(
        illustrationName = "illustration_helmetrider_disabled_1_small",
        illustration = Illustration(drawable.illustration_helmetrider_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 245; the disabled form is ordinal 236.
     */
    illustration_chef_enabled_1_medium(
        illustrationName = "illustration_chef_enabled_1_medium",
        illustration = Illustration(drawable.illustration_chef_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 246; the unsuffixed form is ordinal 40.
     */
    illustration_ticket_enabled_1_medium_peyapagos(
        illustrationName = "illustration_ticket_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_ticket_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 247; the _error and _warning forms are ordinals 59 and 154.
     */
    illustration_notifications_disabled_1_large(
        illustrationName = "illustration_notifications_disabled_1_large",
        illustration = Illustration(drawable.illustration_notifications_disabled_1_large),
        filled = false,
    ),
    /**
     * Ordinal 248; the disabled form is ordinal 32.
     */
    illustration_checklist_enabled_2_medium(
        illustrationName = "illustration_checklist_enabled_2_medium",
        illustration = Illustration(drawable.illustration_checklist_enabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 249; the enabled form is ordinal 340.
     */
    illustration_partners_disabled_2_medium(
        illustrationName = "illustration_partners_disabled_2_medium",
        illustration = Illustration(drawable.illustration_partners_disabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 250; the medium size is ordinal 36.
     */
    illustration_coffee_enabled_2_small(
        illustrationName = "illustration_coffee_enabled_2_small",
        illustration = Illustration(drawable.illustration_coffee_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 251; the enabled form is ordinal 43.
     */
    illustration_marketbag_disabled_2_empty_medium(
        illustrationName = "illustration_marketbag_disabled_2_empty_medium",
        illustration = Illustration(drawable.illustration_marketbag_disabled_2_empty_medium),
        filled = false,
    ),
    /**
     * Ordinal 252; the unsuffixed form is ordinal 141.
     */
    illustration_comments_enabled_1_medium_peyapagos(
        illustrationName = "illustration_comments_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_comments_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 253; the _positive form is ordinal 171.
     */
    illustration_idcard_enabled_1_medium(
        illustrationName = "illustration_idcard_enabled_1_medium",
        illustration = Illustration(drawable.illustration_idcard_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 254; the enabled form is ordinal 21.
     */
    illustration_camera_disabled_1_medium(
        illustrationName = "illustration_camera_disabled_1_medium",
        illustration = Illustration(drawable.illustration_camera_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 255; the disabled form is ordinal 101.
     */
    illustration_mart_enabled_2_empty_medium(
        illustrationName = "illustration_mart_enabled_2_empty_medium",
        illustration = Illustration(drawable.illustration_mart_enabled_2_empty_medium),
        filled = false,
    ),
    /**
     * Ordinal 256; the enabled form is ordinal 214.
     */
    illustration_mart_disabled_1_medium(
        illustrationName = "illustration_mart_disabled_1_medium",
        illustration = Illustration(drawable.illustration_mart_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 257; the enabled form is ordinal 277.
     */
    illustration_wallet_disabled_1_cashcard_medium(
        illustrationName = "illustration_wallet_disabled_1_cashcard_medium",
        illustration = Illustration(drawable.illustration_wallet_disabled_1_cashcard_medium),
        filled = false,
    ),
    /**
     * Ordinal 258; the unsuffixed form is ordinal 159.
     */
    illustration_connection_enabled_1_small_peyapagos(
        illustrationName = "illustration_connection_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_connection_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 259; the enabled form is ordinal 275.
     */
    illustration_foodbag_disabled_2_open_medium(
        illustrationName = "illustration_foodbag_disabled_2_open_medium",
        illustration = Illustration(drawable.illustration_foodbag_disabled_2_open_medium),
        filled = false,
    ),
    /**
     * Ordinal 260; the disabled small form is ordinal 42.
     */
    illustration_cellphone_disabled_1_medium(
        illustrationName = "illustration_cellphone_disabled_1_medium",
        illustration = Illustration(drawable.illustration_cellphone_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 261; searcherror is its own name segment, distinct from the search entries at
     * ordinals 10 and 208.
     */
    illustration_searcherror_disabled_1_large(
        illustrationName = "illustration_searcherror_disabled_1_large",
        illustration = Illustration(drawable.illustration_searcherror_disabled_1_large),
        filled = false,
    ),
    /**
     * Ordinal 262; the unsuffixed form is ordinal 289.
     */
    illustration_doc_enabled_1_medium_peyapagos(
        illustrationName = "illustration_doc_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_doc_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 263; the disabled form is ordinal 194.
     */
    illustration_backpack_enabled_1_small(
        illustrationName = "illustration_backpack_enabled_1_small",
        illustration = Illustration(drawable.illustration_backpack_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 264; the unsuffixed form is ordinal 25.
     */
    illustration_wallet_disabled_1_small_error(
        illustrationName = "illustration_wallet_disabled_1_small_error",
        illustration = Illustration(drawable.illustration_wallet_disabled_1_small_error),
        filled = false,
    ),
    /**
     * Ordinal 265; the enabled form is ordinal 159.
     */
    illustration_connection_disabled_1_small(
        illustrationName = "illustration_connection_disabled_1_small",
        illustration = Illustration(drawable.illustration_connection_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 266; the disabled form is ordinal 204.
     */
    illustration_cellphone_enabled_3_small(
        illustrationName = "illustration_cellphone_enabled_3_small",
        illustration = Illustration(drawable.illustration_cellphone_enabled_3_small),
        filled = false,
    ),
    /**
     * Ordinal 267; the disabled form is ordinal 206.
     */
    illustration_motorider_enabled_2_small(
        illustrationName = "illustration_motorider_enabled_2_small",
        illustration = Illustration(drawable.illustration_motorider_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 268; the disabled form is ordinal 332.
     */
    illustration_mappoint_enabled_1_medium(
        illustrationName = "illustration_mappoint_enabled_1_medium",
        illustration = Illustration(drawable.illustration_mappoint_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 269; the disabled form is ordinal 26.
     */
    illustration_burger_enabled_1_medium(
        illustrationName = "illustration_burger_enabled_1_medium",
        illustration = Illustration(drawable.illustration_burger_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 270; the disabled form is ordinal 333.
     */
    illustration_creditcard_enabled_1_small(
        illustrationName = "illustration_creditcard_enabled_1_small",
        illustration = Illustration(drawable.illustration_creditcard_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 271; the medium size is ordinal 311.
     */
    illustration_peyacard_enabled_1_small_peyapagos(
        illustrationName = "illustration_peyacard_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_peyacard_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 272; the enabled form is ordinal 53.
     */
    illustration_fixedrate_disabled_1_small_peyapagos(
        illustrationName = "illustration_fixedrate_disabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_fixedrate_disabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 273; the enabled form is ordinal 281.
     */
    illustration_coupons_disabled_1_small(
        illustrationName = "illustration_coupons_disabled_1_small",
        illustration = Illustration(drawable.illustration_coupons_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 274; the enabled form is ordinal 297.
     */
    illustration_security_disabled_1_medium_peyapagos(
        illustrationName = "illustration_security_disabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_security_disabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 275; the disabled form is ordinal 259.
     */
    illustration_foodbag_enabled_2_open_medium(
        illustrationName = "illustration_foodbag_enabled_2_open_medium",
        illustration = Illustration(drawable.illustration_foodbag_enabled_2_open_medium),
        filled = false,
    ),
    /**
     * Ordinal 276; the medium size is ordinal 314.
     */
    illustration_clock_enabled_1_small_peyapagos(
        illustrationName = "illustration_clock_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_clock_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 277; the disabled form is ordinal 257.
     */
    illustration_wallet_enabled_1_cashcard_medium(
        illustrationName = "illustration_wallet_enabled_1_cashcard_medium",
        illustration = Illustration(drawable.illustration_wallet_enabled_1_cashcard_medium),
        filled = false,
    ),
    /**
     * Ordinal 278; the disabled form is ordinal 156.
     */
    illustration_creditcard_enabled_2_medium_peyapagos(
        illustrationName = "illustration_creditcard_enabled_2_medium_peyapagos",
        illustration = Illustration(drawable.illustration_creditcard_enabled_2_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 279; the medium size is ordinal 160.
     */
    illustration_boxgift_enabled_1_small_peyapagos(
        illustrationName = "illustration_boxgift_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_boxgift_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 280; the disabled form is ordinal 228.
     */
    illustration_tips_enabled_1_small(
        illustrationName = "illustration_tips_enabled_1_small",
        illustration = Illustration(drawable.illustration_tips_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 281; the disabled form is ordinal 273.
     */
    illustration_coupons_enabled_1_small(
        illustrationName = "illustration_coupons_enabled_1_small",
        illustration = Illustration(drawable.illustration_coupons_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 282; disabled_1 medium is ordinal 82.
     */
    illustration_notifications_disabled_2_medium(
        illustrationName = "illustration_notifications_disabled_2_medium",
        illustration = Illustration(drawable.illustration_notifications_disabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 283; the enabled form is ordinal 229.
     */
    illustration_foodbag_disabled_1_close_small(
        illustrationName = "illustration_foodbag_disabled_1_close_small",
        illustration = Illustration(drawable.illustration_foodbag_disabled_1_close_small),
        filled = false,
    ),
    /**
     * Ordinal 284; the unsuffixed form is ordinal 165.
     */
    illustration_doc_enabled_1_small_peyapagos(
        illustrationName = "illustration_doc_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_doc_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 285; enabled_2 small is ordinal 176.
     */
    illustration_cellphone_disabled_2_small(
        illustrationName = "illustration_cellphone_disabled_2_small",
        illustration = Illustration(drawable.illustration_cellphone_disabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 286; the medium size is ordinal 34.
     */
    illustration_peyacard_enabled_2_small_peyapagos(
        illustrationName = "illustration_peyacard_enabled_2_small_peyapagos",
        illustration = Illustration(drawable.illustration_peyacard_enabled_2_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 287; the disabled form is ordinal 209.
     */
    illustration_petfood_enabled_1_medium(
        illustrationName = "illustration_petfood_enabled_1_medium",
        illustration = Illustration(drawable.illustration_petfood_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 288; the _peyapagos form is ordinal 30.
     */
    illustration_notifications_enabled_2_medium(
        illustrationName = "illustration_notifications_enabled_2_medium",
        illustration = Illustration(drawable.illustration_notifications_enabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 289; the disabled form is ordinal 178.
     */
    illustration_doc_enabled_1_medium(
        illustrationName = "illustration_doc_enabled_1_medium",
        illustration = Illustration(drawable.illustration_doc_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 290; the enabled form is ordinal 293.
     */
    illustration_laptop_disabled_1_medium(
        illustrationName = "illustration_laptop_disabled_1_medium",
        illustration = Illustration(drawable.illustration_laptop_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 291; the enabled form is ordinal 186.
     */
    illustration_bikerrider_disabled_1_small(
        illustrationName = "illustration_bikerrider_disabled_1_small",
        illustration = Illustration(drawable.illustration_bikerrider_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 292; the disabled form is ordinal 299.
     */
    illustration_pharmacy_enabled_1_small(
        illustrationName = "illustration_pharmacy_enabled_1_small",
        illustration = Illustration(drawable.illustration_pharmacy_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 293; the _peyapagos form is ordinal 145.
     */
    illustration_laptop_enabled_1_medium(
        illustrationName = "illustration_laptop_enabled_1_medium",
        illustration = Illustration(drawable.illustration_laptop_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 294; the enabled form is ordinal 80.
     */
    illustration_calendar_disabled_1_small(
        illustrationName = "illustration_calendar_disabled_1_small",
        illustration = Illustration(drawable.illustration_calendar_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 295; the _error form is ordinal 148.
     */
    illustration_wallet_disabled_2_small(
        illustrationName = "illustration_wallet_disabled_2_small",
        illustration = Illustration(drawable.illustration_wallet_disabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 296; the disabled form is ordinal 25.
     */
    illustration_wallet_enabled_1_small(
        illustrationName = "illustration_wallet_enabled_1_small",
        illustration = Illustration(drawable.illustration_wallet_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 297; the disabled form is ordinal 274.
     */
    illustration_security_enabled_1_medium_peyapagos(
        illustrationName = "illustration_security_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_security_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 298; it shares every segment but the digit with the peyacard entries at ordinals
     * 271, 286, 304 and 313.
     */
    illustration_peyacard_enabled_3_small_peyapagos(
        illustrationName = "illustration_peyacard_enabled_3_small_peyapagos",
        illustration = Illustration(drawable.illustration_peyacard_enabled_3_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 299; the enabled form is ordinal 292.
     */
    illustration_pharmacy_disabled_1_small(
        illustrationName = "illustration_pharmacy_disabled_1_small",
        illustration = Illustration(drawable.illustration_pharmacy_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 300; the enabled form is ordinal 196.
     */
    illustration_trophy_disabled_1_small(
        illustrationName = "illustration_trophy_disabled_1_small",
        illustration = Illustration(drawable.illustration_trophy_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 301; the digit separates it from ordinal 61.
     */
    illustration_pupusas_enabled_2_small(
        illustrationName = "illustration_pupusas_enabled_2_small",
        illustration = Illustration(drawable.illustration_pupusas_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 302; the disabled form is ordinal 242.
     */
    illustration_motorider_enabled_1_medium(
        illustrationName = "illustration_motorider_enabled_1_medium",
        illustration = Illustration(drawable.illustration_motorider_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 303; the digit separates it from ordinal 22.
     */
    illustration_pets_enabled_2_medium(
        illustrationName = "illustration_pets_enabled_2_medium",
        illustration = Illustration(drawable.illustration_pets_enabled_2_medium),
        filled = false,
    ),
    /**
     * Ordinal 304; 5 is the highest digit any entry name carries.
     */
    illustration_peyacard_enabled_5_small_peyapagos(
        illustrationName = "illustration_peyacard_enabled_5_small_peyapagos",
        illustration = Illustration(drawable.illustration_peyacard_enabled_5_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 305; the mediumcomp form is ordinal 310.
     */
    illustration_generalerror_disabled_1_medium(
        illustrationName = "illustration_generalerror_disabled_1_medium",
        illustration = Illustration(drawable.illustration_generalerror_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 306; the disabled form is ordinal 320.
     */
    illustration_bank_enabled_1_small_peyapagos(
        illustrationName = "illustration_bank_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_bank_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 307; the unsuffixed form is ordinal 77.
     */
    illustration_notifications_enabled_1_medium_peyapagos(
        illustrationName = "illustration_notifications_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_notifications_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 308; the disabled form is ordinal 45.
     */
    illustration_mart_enabled_1_small(
        illustrationName = "illustration_mart_enabled_1_small",
        illustration = Illustration(drawable.illustration_mart_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 309; the unsuffixed form is ordinal 157.
     */
    illustration_cardslist_enabled_2_medium_peyapagos(
        illustrationName = "illustration_cardslist_enabled_2_medium_peyapagos",
        illustration = Illustration(drawable.illustration_cardslist_enabled_2_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 310; the plain medium form is ordinal 305.
     */
    illustration_generalerror_disabled_1_mediumcomp(
        illustrationName = "illustration_generalerror_disabled_1_mediumcomp",
        illustration = Illustration(drawable.illustration_generalerror_disabled_1_mediumcomp),
        filled = false,
    ),
    /**
     * Ordinal 311; the disabled form is ordinal 201.
     */
    illustration_peyacard_enabled_1_medium_peyapagos(
        illustrationName = "illustration_peyacard_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_peyacard_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 312; the _error form is ordinal 234.
     */
    illustration_checklist_disabled_1_small(
        illustrationName = "illustration_checklist_disabled_1_small",
        illustration = Illustration(drawable.illustration_checklist_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 313; the digit separates it from ordinals 271, 298 and 304.
     */
    illustration_peyacard_enabled_4_small_peyapagos(
        illustrationName = "illustration_peyacard_enabled_4_small_peyapagos",
        illustration = Illustration(drawable.illustration_peyacard_enabled_4_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 314; the unsuffixed form is ordinal 322.
     */
    illustration_clock_enabled_1_medium_peyapagos(
        illustrationName = "illustration_clock_enabled_1_medium_peyapagos",
        illustration = Illustration(drawable.illustration_clock_enabled_1_medium_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 315; the _warning form is ordinal 93.
     */
    illustration_cardslist_disabled_1_medium(
        illustrationName = "illustration_cardslist_disabled_1_medium",
        illustration = Illustration(drawable.illustration_cardslist_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 316; enabled_2 small is ordinal 81.
     */
    illustration_pets_enabled_1_small(
        illustrationName = "illustration_pets_enabled_1_small",
        illustration = Illustration(drawable.illustration_pets_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 317; the enabled form is ordinal 198.
     */
    illustration_boxgift_disabled_1_small(
        illustrationName = "illustration_boxgift_disabled_1_small",
        illustration = Illustration(drawable.illustration_boxgift_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 318; the enabled form is ordinal 65.
     */
    illustration_alert_disabled_1_small(
        illustrationName = "illustration_alert_disabled_1_small",
        illustration = Illustration(drawable.illustration_alert_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 319; the disabled form is ordinal 5.
     */
    illustration_idcard_enabled_1_small(
        illustrationName = "illustration_idcard_enabled_1_small",
        illustration = Illustration(drawable.illustration_idcard_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 320; the medium size is ordinal 127.
     */
    illustration_bank_disabled_1_small_peyapagos(
        illustrationName = "illustration_bank_disabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_bank_disabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 321; the disabled form is ordinal 161.
     */
    illustration_coffee_enabled_1_medium(
        illustrationName = "illustration_coffee_enabled_1_medium",
        illustration = Illustration(drawable.illustration_coffee_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 322; the disabled form is ordinal 126.
     */
    illustration_clock_enabled_1_medium(
        illustrationName = "illustration_clock_enabled_1_medium",
        illustration = Illustration(drawable.illustration_clock_enabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 323; the unsuffixed form is ordinal 334.
     */
    illustration_camera_enabled_1_small_peyapagos(
        illustrationName = "illustration_camera_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_camera_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 324; the _peyapagos form is ordinal 76.
     */
    illustration_comments_enabled_1_small(
        illustrationName = "illustration_comments_enabled_1_small",
        illustration = Illustration(drawable.illustration_comments_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 325; the enabled form is ordinal 146.
     */
    illustration_email_disabled_1_close_small(
        illustrationName = "illustration_email_disabled_1_close_small",
        illustration = Illustration(drawable.illustration_email_disabled_1_close_small),
        filled = false,
    ),
    /**
     * Ordinal 326; the unsuffixed form is ordinal 228.
     */
    illustration_tips_disabled_1_small_error(
        illustrationName = "illustration_tips_disabled_1_small_error",
        illustration = Illustration(drawable.illustration_tips_disabled_1_small_error),
        filled = false,
    ),
    /**
     * Ordinal 327; the medium size is ordinal 44.
     */
    illustration_shippingbox_disabled_1_close_small(
        illustrationName = "illustration_shippingbox_disabled_1_close_small",
        illustration = Illustration(drawable.illustration_shippingbox_disabled_1_close_small),
        filled = false,
    ),
    /**
     * Ordinal 328; the enabled form is ordinal 113.
     */
    illustration_checklist_disabled_1_medium(
        illustrationName = "illustration_checklist_disabled_1_medium",
        illustration = Illustration(drawable.illustration_checklist_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 329; the unsuffixed form is ordinal 35.
     */
    illustration_laptop_enabled_1_small_peyapagos(
        illustrationName = "illustration_laptop_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_laptop_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 330; the unsuffixed form is ordinal 12.
     */
    illustration_foodbag_enabled_2_close_small_positive(
        illustrationName = "illustration_foodbag_enabled_2_close_small_positive",
        illustration = Illustration(drawable.illustration_foodbag_enabled_2_close_small_positive),
        filled = false,
    ),
    /**
     * Ordinal 331; the disabled form is ordinal 241.
     */
    illustration_foodbag_enabled_2_close_medium(
        illustrationName = "illustration_foodbag_enabled_2_close_medium",
        illustration = Illustration(drawable.illustration_foodbag_enabled_2_close_medium),
        filled = false,
    ),
    /**
     * Ordinal 332; the enabled form is ordinal 268.
     */
    illustration_mappoint_disabled_1_medium(
        illustrationName = "illustration_mappoint_disabled_1_medium",
        illustration = Illustration(drawable.illustration_mappoint_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 333; the enabled form is ordinal 270.
     */
    illustration_creditcard_disabled_1_small(
        illustrationName = "illustration_creditcard_disabled_1_small",
        illustration = Illustration(drawable.illustration_creditcard_disabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 334; the disabled form is ordinal 243.
     */
    illustration_camera_enabled_1_small(
        illustrationName = "illustration_camera_enabled_1_small",
        illustration = Illustration(drawable.illustration_camera_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 335; the enabled form is ordinal 38.
     */
    illustration_wine_disabled_1_medium(
        illustrationName = "illustration_wine_disabled_1_medium",
        illustration = Illustration(drawable.illustration_wine_disabled_1_medium),
        filled = false,
    ),
    /**
     * Ordinal 336; the disabled form is ordinal 244.
     */
    illustration_helmetrider_enabled_1_small(
        illustrationName = "illustration_helmetrider_enabled_1_small",
        illustration = Illustration(drawable.illustration_helmetrider_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 337; disabled_2 small is ordinal 84.
     */
    illustration_alert_enabled_2_small(
        illustrationName = "illustration_alert_enabled_2_small",
        illustration = Illustration(drawable.illustration_alert_enabled_2_small),
        filled = false,
    ),
    /**
     * Ordinal 338; the disabled form is ordinal 227.
     */
    illustration_wine_enabled_1_small(
        illustrationName = "illustration_wine_enabled_1_small",
        illustration = Illustration(drawable.illustration_wine_enabled_1_small),
        filled = false,
    ),
    /**
     * Ordinal 339; the unsuffixed form is ordinal 208.
     */
    illustration_search_enabled_1_small_peyapagos(
        illustrationName = "illustration_search_enabled_1_small_peyapagos",
        illustration = Illustration(drawable.illustration_search_enabled_1_small_peyapagos),
        filled = false,
    ),
    /**
     * Ordinal 340, the last entry, so values().size is 341; the semicolon after it ends the entry
     * list, and new entries go before it.
     */
    illustration_partners_enabled_2_medium(
        illustrationName = "illustration_partners_enabled_2_medium",
        illustration = Illustration(drawable.illustration_partners_enabled_2_medium),
        filled = false,
    );
}
