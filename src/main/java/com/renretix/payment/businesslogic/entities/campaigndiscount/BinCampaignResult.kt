/*
 * Models a campaign result decoded from JSON by Gson. It holds id, name, status and flags such as
 * live and expired, and lists of iins and ids for cities, user and partner groups, and payment
 * methods. It also carries nested Cart, Cost, Delivery, Order, TimeFrame and UpdatedAmounts
 * objects, plus creation and update times kept as raw strings.
 */
package com.renretix.payment.businesslogic.entities.campaigndiscount

import com.google.gson.annotations.SerializedName
import com.renretix.payment.businesslogic.entities.Cart
import com.renretix.payment.businesslogic.entities.Delivery

data class BinCampaignResult(
    val cart: Cart,
    val cost: Cost,
    val delivery: Delivery,
    val description: String,
    val expired: Boolean,
    val id: Int,
    val iins: List<Int>,
    val initiative_ids: List<Int>,
    val live: Boolean,
    val name: String,
    val order: Order?,
    val priority: Int,
    val status: String,
    @SerializedName("city_ids")
    val cityIds: List<Long>?,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("country_id")
    val countryId: Int,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("excluded_user_group_ids")
    val excluded_user_group_ids: List<Long>?,
    @SerializedName("excluded_partner_group_ids")
    val excludedPartnerGroupIds: List<Long>?,
    @SerializedName("included_user_group_ids")
    val includedUserGroupIds: List<Long>?,
    @SerializedName("included_partner_group_ids")
    val includedPartnerGroupIds: List<Long>?,
    @SerializedName("issuer_id")
    val issuerId: Int,
    @SerializedName("payment_method_ids")
    val paymentMethodIds: List<Long>?,
    @SerializedName("time_frame")
    val timeFrame: TimeFrame,
    @SerializedName("updated_amounts")
    val updatedAmounts: UpdatedAmounts,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("user_creator_id")
    val userCreatorId: Long?,
    @SerializedName("user_editor_id")
    val userEditorId: Long?
)
