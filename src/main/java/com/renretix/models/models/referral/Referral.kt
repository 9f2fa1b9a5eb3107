package com.renretix.models.models.referral

import java.io.Serializable

/**
 * The user's referral program data, as the server sends it.
 */
class Referral : Serializable
