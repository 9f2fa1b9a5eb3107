/*
 * Sets out the illustration contract: an abstract IllustrationTheme whose subclasses map every
 * named slot to an Illustration wrapping a drawable resource id, and LocalIllustrationTheme, which
 * supplies the active subclass to composables. A caller reads the local, picks one property by
 * name and passes its drawableRes on. Choosing a size, state or variant therefore means choosing a
 * different property. Nothing here builds a name or falls back when a combination is absent, and
 * the types declare no mutable state.
 */
package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import androidx.annotation.DrawableRes

/**
 * Static local: reads without a provider get FenixIllustrationTheme, and providing a new value
 * recomposes the whole subtree.
 */
public val LocalIllustrationTheme: ProvidableCompositionLocal<IllustrationTheme> =
    staticCompositionLocalOf { FenixIllustrationTheme }

/**
 * All properties are abstract, so each subclass must supply every slot, and any slot added here
 * stops all subclasses compiling until they do. Most names read illustration_, a subject, enabled
 * or disabled, and a number. Some then carry a word such as close, open, full, empty, card or
 * cashcard. Next comes one of small, medium, large or mediumcomp, sometimes followed by a suffix.
 * _error and _warning appear only on disabled names and _positive only on enabled ones; one
 * further suffix, called the shared suffix below, appears on both. Subjects are grouped in
 * alphabetical order, and not every combination exists.
 */
abstract class IllustrationTheme {

    /**
     * alert is small only, with numbers 1 and 2 in both states and no suffixed forms.
     */
    abstract val illustration_alert_disabled_1_small: Illustration
    abstract val illustration_alert_disabled_2_small: Illustration
    abstract val illustration_alert_enabled_1_small: Illustration
    abstract val illustration_alert_enabled_2_small: Illustration
    /**
     * backpack has one small slot per state, as do bikerrider and helmetrider further down, so
     * there is no medium to switch to.
     */
    abstract val illustration_backpack_disabled_1_small: Illustration
    abstract val illustration_backpack_enabled_1_small: Illustration
    /**
     * bakery has enabled small slots 1 to 3 and no disabled slot at all, so a disabled-state
     * lookup has no bakery slot to read.
     */
    abstract val illustration_bakery_enabled_1_small: Illustration
    abstract val illustration_bakery_enabled_2_small: Illustration
    abstract val illustration_bakery_enabled_3_small: Illustration
    /**
     * bank exists only with the shared suffix, in medium and small for each state; there is no
     * unsuffixed bank slot.
     */
    abstract val illustration_bank_disabled_1_medium_peyapagos: Illustration
    abstract val illustration_bank_disabled_1_small_peyapagos: Illustration
    abstract val illustration_bank_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_bank_enabled_1_small_peyapagos: Illustration
    abstract val illustration_bikerrider_disabled_1_small: Illustration
    abstract val illustration_bikerrider_enabled_1_small: Illustration
    /**
     * boxgift has plain disabled medium and small slots, while each enabled size comes both plain
     * and suffixed, six slots in all. calendar, camera and clock below have the same shape.
     */
    abstract val illustration_boxgift_disabled_1_medium: Illustration
    abstract val illustration_boxgift_disabled_1_small: Illustration
    abstract val illustration_boxgift_enabled_1_medium: Illustration
    abstract val illustration_boxgift_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_boxgift_enabled_1_small: Illustration
    abstract val illustration_boxgift_enabled_1_small_peyapagos: Illustration
    /**
     * burger has plain medium and small for number 1 in each state. chef, petfood, pharmacy and
     * wine further down follow the same four-slot shape.
     */
    abstract val illustration_burger_disabled_1_medium: Illustration
    abstract val illustration_burger_disabled_1_small: Illustration
    abstract val illustration_burger_enabled_1_medium: Illustration
    abstract val illustration_burger_enabled_1_small: Illustration
    abstract val illustration_calendar_disabled_1_medium: Illustration
    abstract val illustration_calendar_disabled_1_small: Illustration
    abstract val illustration_calendar_enabled_1_medium: Illustration
    abstract val illustration_calendar_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_calendar_enabled_1_small: Illustration
    abstract val illustration_calendar_enabled_1_small_peyapagos: Illustration
    abstract val illustration_camera_disabled_1_medium: Illustration
    abstract val illustration_camera_disabled_1_small: Illustration
    abstract val illustration_camera_enabled_1_medium: Illustration
    abstract val illustration_camera_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_camera_enabled_1_small: Illustration
    abstract val illustration_camera_enabled_1_small_peyapagos: Illustration
    /**
     * cardlist, without the s, is a separate subject from cardslist and has a single slot,
     * disabled number 1 in large. No cardslist slot is large.
     */
    abstract val illustration_cardlist_disabled_1_large: Illustration
    /**
     * cardslist is one of two subjects with _warning. Here _error and _warning exist for disabled
     * number 1 in medium and small. Number 2 exists only in medium, plain when disabled and plain
     * or suffixed when enabled.
     */
    abstract val illustration_cardslist_disabled_1_medium: Illustration
    abstract val illustration_cardslist_disabled_1_medium_error: Illustration
    abstract val illustration_cardslist_disabled_1_medium_warning: Illustration
    abstract val illustration_cardslist_disabled_1_small: Illustration
    abstract val illustration_cardslist_disabled_1_small_error: Illustration
    abstract val illustration_cardslist_disabled_1_small_warning: Illustration
    abstract val illustration_cardslist_disabled_2_medium: Illustration
    abstract val illustration_cardslist_enabled_1_medium: Illustration
    abstract val illustration_cardslist_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_cardslist_enabled_1_small: Illustration
    abstract val illustration_cardslist_enabled_1_small_peyapagos: Illustration
    abstract val illustration_cardslist_enabled_2_medium: Illustration
    abstract val illustration_cardslist_enabled_2_medium_peyapagos: Illustration
    /**
     * The subject cart_saved itself contains an underscore, so splitting these names on
     * underscores does not put subject, state and size at fixed positions. Both slots are number 1
     * in small.
     */
    abstract val illustration_cart_saved_disabled_1_small: Illustration
    abstract val illustration_cart_saved_enabled_1_small: Illustration
    /**
     * cashback has a single slot, enabled number 1 in small with the shared suffix, and neither a
     * plain nor a disabled form.
     */
    abstract val illustration_cashback_enabled_1_small_peyapagos: Illustration
    /**
     * cellphone goes up to number 3, but numbers 2 and 3 exist only in small and medium exists
     * only for number 1. Every enabled slot has a suffixed twin, while no disabled one does.
     */
    abstract val illustration_cellphone_disabled_1_medium: Illustration
    abstract val illustration_cellphone_disabled_1_small: Illustration
    abstract val illustration_cellphone_disabled_2_small: Illustration
    abstract val illustration_cellphone_disabled_3_small: Illustration
    abstract val illustration_cellphone_enabled_1_medium: Illustration
    abstract val illustration_cellphone_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_cellphone_enabled_1_small: Illustration
    abstract val illustration_cellphone_enabled_1_small_peyapagos: Illustration
    abstract val illustration_cellphone_enabled_2_small: Illustration
    abstract val illustration_cellphone_enabled_2_small_peyapagos: Illustration
    abstract val illustration_cellphone_enabled_3_small: Illustration
    abstract val illustration_cellphone_enabled_3_small_peyapagos: Illustration
    /**
     * checklist pairs _error with disabled number 1 and _positive with enabled number 1, each in
     * medium and small. Number 2 is medium only, and the shared suffix appears only on enabled
     * slots.
     */
    abstract val illustration_checklist_disabled_1_medium: Illustration
    abstract val illustration_checklist_disabled_1_medium_error: Illustration
    abstract val illustration_checklist_disabled_1_small: Illustration
    abstract val illustration_checklist_disabled_1_small_error: Illustration
    abstract val illustration_checklist_disabled_2_medium: Illustration
    abstract val illustration_checklist_enabled_1_medium: Illustration
    abstract val illustration_checklist_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_checklist_enabled_1_medium_positive: Illustration
    abstract val illustration_checklist_enabled_1_small: Illustration
    abstract val illustration_checklist_enabled_1_small_peyapagos: Illustration
    abstract val illustration_checklist_enabled_1_small_positive: Illustration
    abstract val illustration_checklist_enabled_2_medium: Illustration
    abstract val illustration_checklist_enabled_2_medium_peyapagos: Illustration
    abstract val illustration_chef_disabled_1_medium: Illustration
    abstract val illustration_chef_disabled_1_small: Illustration
    abstract val illustration_chef_enabled_1_medium: Illustration
    abstract val illustration_chef_enabled_1_small: Illustration
    abstract val illustration_clock_disabled_1_medium: Illustration
    abstract val illustration_clock_disabled_1_small: Illustration
    abstract val illustration_clock_enabled_1_medium: Illustration
    abstract val illustration_clock_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_clock_enabled_1_small: Illustration
    abstract val illustration_clock_enabled_1_small_peyapagos: Illustration
    /**
     * coffee has every combination of state, numbers 1 and 2, and medium or small, eight slots,
     * none suffixed.
     */
    abstract val illustration_coffee_disabled_1_medium: Illustration
    abstract val illustration_coffee_disabled_1_small: Illustration
    abstract val illustration_coffee_disabled_2_medium: Illustration
    abstract val illustration_coffee_disabled_2_small: Illustration
    abstract val illustration_coffee_enabled_1_medium: Illustration
    abstract val illustration_coffee_enabled_1_small: Illustration
    abstract val illustration_coffee_enabled_2_medium: Illustration
    abstract val illustration_coffee_enabled_2_small: Illustration
    /**
     * comments has no disabled slot. Its enabled slots cover number 1 in medium and small and
     * number 2 in medium, each plain and suffixed.
     */
    abstract val illustration_comments_enabled_1_medium: Illustration
    abstract val illustration_comments_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_comments_enabled_1_small: Illustration
    abstract val illustration_comments_enabled_1_small_peyapagos: Illustration
    abstract val illustration_comments_enabled_2_medium: Illustration
    abstract val illustration_comments_enabled_2_medium_peyapagos: Illustration
    /**
     * connection is small only, with a suffixed form for enabled alone. connectionerror, right
     * after, is a separate subject.
     */
    abstract val illustration_connection_disabled_1_small: Illustration
    abstract val illustration_connection_enabled_1_small: Illustration
    abstract val illustration_connection_enabled_1_small_peyapagos: Illustration
    /**
     * connectionerror has only disabled number 1, in medium and mediumcomp. mediumcomp also ends
     * the dinein and generalerror slots and is its own slot, not a flag on medium.
     */
    abstract val illustration_connectionerror_disabled_1_medium: Illustration
    abstract val illustration_connectionerror_disabled_1_mediumcomp: Illustration
    /**
     * coupons has number 2 only in small, in both states. The shared suffix appears on enabled
     * slots only, including number 2.
     */
    abstract val illustration_coupons_disabled_1_medium: Illustration
    abstract val illustration_coupons_disabled_1_small: Illustration
    abstract val illustration_coupons_disabled_2_small: Illustration
    abstract val illustration_coupons_enabled_1_medium: Illustration
    abstract val illustration_coupons_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_coupons_enabled_1_small: Illustration
    abstract val illustration_coupons_enabled_1_small_peyapagos: Illustration
    abstract val illustration_coupons_enabled_2_small: Illustration
    abstract val illustration_coupons_enabled_2_small_peyapagos: Illustration
    /**
     * creditcard has the full grid: both states, numbers 1 and 2, medium and small, each plain and
     * suffixed, sixteen slots. Any combination of those four choices therefore resolves to a slot.
     */
    abstract val illustration_creditcard_disabled_1_medium: Illustration
    abstract val illustration_creditcard_disabled_1_medium_peyapagos: Illustration
    abstract val illustration_creditcard_disabled_1_small: Illustration
    abstract val illustration_creditcard_disabled_1_small_peyapagos: Illustration
    abstract val illustration_creditcard_disabled_2_medium: Illustration
    abstract val illustration_creditcard_disabled_2_medium_peyapagos: Illustration
    abstract val illustration_creditcard_disabled_2_small: Illustration
    abstract val illustration_creditcard_disabled_2_small_peyapagos: Illustration
    abstract val illustration_creditcard_enabled_1_medium: Illustration
    abstract val illustration_creditcard_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_creditcard_enabled_1_small: Illustration
    abstract val illustration_creditcard_enabled_1_small_peyapagos: Illustration
    abstract val illustration_creditcard_enabled_2_medium: Illustration
    abstract val illustration_creditcard_enabled_2_medium_peyapagos: Illustration
    abstract val illustration_creditcard_enabled_2_small: Illustration
    abstract val illustration_creditcard_enabled_2_small_peyapagos: Illustration
    /**
     * dinein has just this one slot, enabled number 1 in mediumcomp.
     */
    abstract val illustration_dinein_enabled_1_mediumcomp: Illustration
    /**
     * doc's enabled number 2 in small has no suffixed twin, although enabled number 1 has one in
     * both sizes. No disabled slot is suffixed.
     */
    abstract val illustration_doc_disabled_1_medium: Illustration
    abstract val illustration_doc_disabled_1_small: Illustration
    abstract val illustration_doc_disabled_2_small: Illustration
    abstract val illustration_doc_enabled_1_medium: Illustration
    abstract val illustration_doc_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_doc_enabled_1_small: Illustration
    abstract val illustration_doc_enabled_1_small_peyapagos: Illustration
    abstract val illustration_doc_enabled_2_small: Illustration
    /**
     * email uses close and open only at small; the medium slots carry no such word, and each
     * enabled slot has a suffixed twin.
     */
    abstract val illustration_email_disabled_1_close_small: Illustration
    abstract val illustration_email_disabled_1_medium: Illustration
    abstract val illustration_email_disabled_1_open_small: Illustration
    abstract val illustration_email_enabled_1_close_small: Illustration
    abstract val illustration_email_enabled_1_close_small_peyapagos: Illustration
    abstract val illustration_email_enabled_1_medium: Illustration
    abstract val illustration_email_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_email_enabled_1_open_small: Illustration
    abstract val illustration_email_enabled_1_open_small_peyapagos: Illustration
    /**
     * fixedrate exists only suffixed, as one small slot per state.
     */
    abstract val illustration_fixedrate_disabled_1_small_peyapagos: Illustration
    abstract val illustration_fixedrate_enabled_1_small_peyapagos: Illustration
    /**
     * foodbag covers both states, numbers 1 and 2, close and open, and medium and small. _error
     * marks disabled and _positive enabled, but only on number 1 in medium and number 2 in small.
     * For example, enabled_2_close_medium has no _positive form, while enabled_2_close_small does.
     */
    abstract val illustration_foodbag_disabled_1_close_medium: Illustration
    abstract val illustration_foodbag_disabled_1_close_medium_error: Illustration
    abstract val illustration_foodbag_disabled_1_close_small: Illustration
    abstract val illustration_foodbag_disabled_1_open_medium: Illustration
    abstract val illustration_foodbag_disabled_1_open_medium_error: Illustration
    abstract val illustration_foodbag_disabled_1_open_small: Illustration
    abstract val illustration_foodbag_disabled_2_close_medium: Illustration
    abstract val illustration_foodbag_disabled_2_close_small: Illustration
    abstract val illustration_foodbag_disabled_2_close_small_error: Illustration
    abstract val illustration_foodbag_disabled_2_open_medium: Illustration
    abstract val illustration_foodbag_disabled_2_open_small: Illustration
    abstract val illustration_foodbag_disabled_2_open_small_error: Illustration
    abstract val illustration_foodbag_enabled_1_close_medium: Illustration
    abstract val illustration_foodbag_enabled_1_close_medium_positive: Illustration
    abstract val illustration_foodbag_enabled_1_close_small: Illustration
    abstract val illustration_foodbag_enabled_1_open_medium: Illustration
    abstract val illustration_foodbag_enabled_1_open_medium_positive: Illustration
    abstract val illustration_foodbag_enabled_1_open_small: Illustration
    abstract val illustration_foodbag_enabled_2_close_medium: Illustration
    abstract val illustration_foodbag_enabled_2_close_small: Illustration
    abstract val illustration_foodbag_enabled_2_close_small_positive: Illustration
    abstract val illustration_foodbag_enabled_2_open_medium: Illustration
    abstract val illustration_foodbag_enabled_2_open_small: Illustration
    abstract val illustration_foodbag_enabled_2_open_small_positive: Illustration
    /**
     * generalerror has only disabled number 1, in medium and mediumcomp, the same pair as
     * connectionerror.
     */
    abstract val illustration_generalerror_disabled_1_medium: Illustration
    abstract val illustration_generalerror_disabled_1_mediumcomp: Illustration
    abstract val illustration_helmetrider_disabled_1_small: Illustration
    abstract val illustration_helmetrider_enabled_1_small: Illustration
    /**
     * idcard keeps _error on disabled and _positive on enabled for number 1 in both sizes; only
     * the enabled slots also come suffixed.
     */
    abstract val illustration_idcard_disabled_1_medium: Illustration
    abstract val illustration_idcard_disabled_1_medium_error: Illustration
    abstract val illustration_idcard_disabled_1_small: Illustration
    abstract val illustration_idcard_disabled_1_small_error: Illustration
    abstract val illustration_idcard_enabled_1_medium: Illustration
    abstract val illustration_idcard_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_idcard_enabled_1_medium_positive: Illustration
    abstract val illustration_idcard_enabled_1_small: Illustration
    abstract val illustration_idcard_enabled_1_small_peyapagos: Illustration
    abstract val illustration_idcard_enabled_1_small_positive: Illustration
    /**
     * laptop and partners share one shape: number 1 in medium and small and number 2 in medium
     * only, with suffixed twins on every enabled slot.
     */
    abstract val illustration_laptop_disabled_1_medium: Illustration
    abstract val illustration_laptop_disabled_1_small: Illustration
    abstract val illustration_laptop_disabled_2_medium: Illustration
    abstract val illustration_laptop_enabled_1_medium: Illustration
    abstract val illustration_laptop_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_laptop_enabled_1_small: Illustration
    abstract val illustration_laptop_enabled_1_small_peyapagos: Illustration
    abstract val illustration_laptop_enabled_2_medium: Illustration
    abstract val illustration_laptop_enabled_2_medium_peyapagos: Illustration
    /**
     * mappoint has large, medium and small for number 1 in both states, with no suffixes.
     */
    abstract val illustration_mappoint_disabled_1_large: Illustration
    abstract val illustration_mappoint_disabled_1_medium: Illustration
    abstract val illustration_mappoint_disabled_1_small: Illustration
    abstract val illustration_mappoint_enabled_1_large: Illustration
    abstract val illustration_mappoint_enabled_1_medium: Illustration
    abstract val illustration_mappoint_enabled_1_small: Illustration
    /**
     * marketbag always carries full or empty. Number 1 is full only, in medium and small, while
     * number 2 has empty in medium and full in small, in both states.
     */
    abstract val illustration_marketbag_disabled_1_full_medium: Illustration
    abstract val illustration_marketbag_disabled_1_full_small: Illustration
    abstract val illustration_marketbag_disabled_2_empty_medium: Illustration
    abstract val illustration_marketbag_disabled_2_full_small: Illustration
    abstract val illustration_marketbag_enabled_1_full_medium: Illustration
    abstract val illustration_marketbag_enabled_1_full_small: Illustration
    abstract val illustration_marketbag_enabled_2_empty_medium: Illustration
    abstract val illustration_marketbag_enabled_2_full_small: Illustration
    /**
     * mart number 1 has no full or empty word, while number 2 is medium only with both empty and
     * full. A name that fits marketbag's pattern may not exist here.
     */
    abstract val illustration_mart_disabled_1_medium: Illustration
    abstract val illustration_mart_disabled_1_small: Illustration
    abstract val illustration_mart_disabled_2_empty_medium: Illustration
    abstract val illustration_mart_disabled_2_full_medium: Illustration
    abstract val illustration_mart_enabled_1_medium: Illustration
    abstract val illustration_mart_enabled_1_small: Illustration
    abstract val illustration_mart_enabled_2_empty_medium: Illustration
    abstract val illustration_mart_enabled_2_full_medium: Illustration
    /**
     * motorider has number 1 in medium and small and number 2 in small, for each state.
     */
    abstract val illustration_motorider_disabled_1_medium: Illustration
    abstract val illustration_motorider_disabled_1_small: Illustration
    abstract val illustration_motorider_disabled_2_small: Illustration
    abstract val illustration_motorider_enabled_1_medium: Illustration
    abstract val illustration_motorider_enabled_1_small: Illustration
    abstract val illustration_motorider_enabled_2_small: Illustration
    /**
     * notifications is the other subject with _warning. Large alone carries _error and _warning
     * when disabled and _positive when enabled, while the shared suffix appears only on enabled
     * medium and small.
     */
    abstract val illustration_notifications_disabled_1_large: Illustration
    abstract val illustration_notifications_disabled_1_large_error: Illustration
    abstract val illustration_notifications_disabled_1_large_warning: Illustration
    abstract val illustration_notifications_disabled_1_medium: Illustration
    abstract val illustration_notifications_disabled_1_small: Illustration
    abstract val illustration_notifications_disabled_2_medium: Illustration
    abstract val illustration_notifications_enabled_1_large: Illustration
    abstract val illustration_notifications_enabled_1_large_positive: Illustration
    abstract val illustration_notifications_enabled_1_medium: Illustration
    abstract val illustration_notifications_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_notifications_enabled_1_small: Illustration
    abstract val illustration_notifications_enabled_1_small_peyapagos: Illustration
    abstract val illustration_notifications_enabled_2_medium: Illustration
    abstract val illustration_notifications_enabled_2_medium_peyapagos: Illustration
    abstract val illustration_partners_disabled_1_medium: Illustration
    abstract val illustration_partners_disabled_1_small: Illustration
    abstract val illustration_partners_disabled_2_medium: Illustration
    abstract val illustration_partners_enabled_1_medium: Illustration
    abstract val illustration_partners_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_partners_enabled_1_small: Illustration
    abstract val illustration_partners_enabled_1_small_peyapagos: Illustration
    abstract val illustration_partners_enabled_2_medium: Illustration
    abstract val illustration_partners_enabled_2_medium_peyapagos: Illustration
    abstract val illustration_petfood_disabled_1_medium: Illustration
    abstract val illustration_petfood_disabled_1_small: Illustration
    abstract val illustration_petfood_enabled_1_medium: Illustration
    abstract val illustration_petfood_enabled_1_small: Illustration
    /**
     * pets has enabled slots only, numbers 1 and 2 in medium and small.
     */
    abstract val illustration_pets_enabled_1_medium: Illustration
    abstract val illustration_pets_enabled_1_small: Illustration
    abstract val illustration_pets_enabled_2_medium: Illustration
    abstract val illustration_pets_enabled_2_small: Illustration
    /**
     * Every slot of this subject carries the shared suffix. Disabled has numbers 1 and 2 in medium
     * only, while enabled runs numbers 1 to 5 in small and 1 and 2 in medium.
     */
    abstract val illustration_peyacard_disabled_1_medium_peyapagos: Illustration
    abstract val illustration_peyacard_disabled_2_medium_peyapagos: Illustration
    abstract val illustration_peyacard_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_peyacard_enabled_1_small_peyapagos: Illustration
    abstract val illustration_peyacard_enabled_2_medium_peyapagos: Illustration
    abstract val illustration_peyacard_enabled_2_small_peyapagos: Illustration
    abstract val illustration_peyacard_enabled_3_small_peyapagos: Illustration
    abstract val illustration_peyacard_enabled_4_small_peyapagos: Illustration
    abstract val illustration_peyacard_enabled_5_small_peyapagos: Illustration
    abstract val illustration_pharmacy_disabled_1_medium: Illustration
    abstract val illustration_pharmacy_disabled_1_small: Illustration
    abstract val illustration_pharmacy_enabled_1_medium: Illustration
    abstract val illustration_pharmacy_enabled_1_small: Illustration
    /**
     * The placeholder slots have no state, number or size part, so they fall outside the naming
     * pattern used by the other slots.
     */
    abstract val illustration_placeholder_default: Illustration
    abstract val illustration_placeholder_logopartner: Illustration
    abstract val illustration_placeholder_pattern: Illustration
    /**
     * pupusas has enabled small slots 1 and 2 only.
     */
    abstract val illustration_pupusas_enabled_1_small: Illustration
    abstract val illustration_pupusas_enabled_2_small: Illustration
    /**
     * search has one small slot per state plus a suffixed enabled twin. searcherror, a separate
     * subject, has only disabled large.
     */
    abstract val illustration_search_disabled_1_small: Illustration
    abstract val illustration_search_enabled_1_small: Illustration
    abstract val illustration_search_enabled_1_small_peyapagos: Illustration
    abstract val illustration_searcherror_disabled_1_large: Illustration
    /**
     * security, like shopbag further down, exists only suffixed, in medium and small for each
     * state.
     */
    abstract val illustration_security_disabled_1_medium_peyapagos: Illustration
    abstract val illustration_security_disabled_1_small_peyapagos: Illustration
    abstract val illustration_security_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_security_enabled_1_small_peyapagos: Illustration
    /**
     * shippingbox covers close and open in medium and small for number 1 in each state, with no
     * suffix.
     */
    abstract val illustration_shippingbox_disabled_1_close_medium: Illustration
    abstract val illustration_shippingbox_disabled_1_close_small: Illustration
    abstract val illustration_shippingbox_disabled_1_open_medium: Illustration
    abstract val illustration_shippingbox_disabled_1_open_small: Illustration
    abstract val illustration_shippingbox_enabled_1_close_medium: Illustration
    abstract val illustration_shippingbox_enabled_1_close_small: Illustration
    abstract val illustration_shippingbox_enabled_1_open_medium: Illustration
    abstract val illustration_shippingbox_enabled_1_open_small: Illustration
    abstract val illustration_shopbag_disabled_1_medium_peyapagos: Illustration
    abstract val illustration_shopbag_disabled_1_small_peyapagos: Illustration
    abstract val illustration_shopbag_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_shopbag_enabled_1_small_peyapagos: Illustration
    /**
     * ticket has number 1 only, in medium and small; enabled slots also come suffixed.
     */
    abstract val illustration_ticket_disabled_1_medium: Illustration
    abstract val illustration_ticket_disabled_1_small: Illustration
    abstract val illustration_ticket_enabled_1_medium: Illustration
    abstract val illustration_ticket_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_ticket_enabled_1_small: Illustration
    abstract val illustration_ticket_enabled_1_small_peyapagos: Illustration
    /**
     * tips is small only and is the one small-only subject with status suffixes: _error on
     * disabled, _positive and the shared suffix on enabled.
     */
    abstract val illustration_tips_disabled_1_small: Illustration
    abstract val illustration_tips_disabled_1_small_error: Illustration
    abstract val illustration_tips_enabled_1_small: Illustration
    abstract val illustration_tips_enabled_1_small_peyapagos: Illustration
    abstract val illustration_tips_enabled_1_small_positive: Illustration
    /**
     * trophy has medium only when enabled. Disabled has small numbers 1 and 2, so there is no slot
     * for a disabled medium trophy.
     */
    abstract val illustration_trophy_disabled_1_small: Illustration
    abstract val illustration_trophy_disabled_2_small: Illustration
    abstract val illustration_trophy_enabled_1_medium: Illustration
    abstract val illustration_trophy_enabled_1_small: Illustration
    abstract val illustration_trophy_enabled_2_medium: Illustration
    abstract val illustration_trophy_enabled_2_small: Illustration
    /**
     * vegetables has enabled number 1 only, in medium and small.
     */
    abstract val illustration_vegetables_enabled_1_medium: Illustration
    abstract val illustration_vegetables_enabled_1_small: Illustration
    /**
     * wallet adds card and cashcard words for number 1. cashcard comes in medium and small while
     * card is small only, and none of those carry suffixes.
     */
    abstract val illustration_wallet_disabled_1_card_small: Illustration
    abstract val illustration_wallet_disabled_1_cashcard_medium: Illustration
    abstract val illustration_wallet_disabled_1_cashcard_small: Illustration
    /**
     * Plain wallet number 1 has _error when disabled and _positive when enabled, in both sizes.
     * Number 2 is small only, again with _error or _positive, and enabled slots also come with the
     * shared suffix.
     */
    abstract val illustration_wallet_disabled_1_medium: Illustration
    abstract val illustration_wallet_disabled_1_medium_error: Illustration
    abstract val illustration_wallet_disabled_1_small: Illustration
    abstract val illustration_wallet_disabled_1_small_error: Illustration
    abstract val illustration_wallet_disabled_2_small: Illustration
    abstract val illustration_wallet_disabled_2_small_error: Illustration
    abstract val illustration_wallet_enabled_1_card_small: Illustration
    abstract val illustration_wallet_enabled_1_cashcard_medium: Illustration
    abstract val illustration_wallet_enabled_1_cashcard_small: Illustration
    abstract val illustration_wallet_enabled_1_medium: Illustration
    abstract val illustration_wallet_enabled_1_medium_peyapagos: Illustration
    abstract val illustration_wallet_enabled_1_medium_positive: Illustration
    abstract val illustration_wallet_enabled_1_small: Illustration
    abstract val illustration_wallet_enabled_1_small_peyapagos: Illustration
    abstract val illustration_wallet_enabled_1_small_positive: Illustration
    abstract val illustration_wallet_enabled_2_small: Illustration
    abstract val illustration_wallet_enabled_2_small_peyapagos: Illustration
    abstract val illustration_wallet_enabled_2_small_positive: Illustration
    abstract val illustration_wine_disabled_1_medium: Illustration
    abstract val illustration_wine_disabled_1_small: Illustration
    abstract val illustration_wine_enabled_1_medium: Illustration
    abstract val illustration_wine_enabled_1_small: Illustration

    @JvmInline
    value class Illustration(@DrawableRes val drawableRes: Int)
}
