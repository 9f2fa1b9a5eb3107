package com.renretix.donation.entities

import json.JsonName

/**
 * Fields are private with no accessors, so values are only reachable through reflection-based
 * serialization.
 */
class DonationConfirmation(
    @JsonName("title") private val title: String,
    @JsonName("body") private val body: String,
    @JsonName("icon") private val icon: String,
    @JsonName("backgroundColor") private val backgroundColor: String
)
