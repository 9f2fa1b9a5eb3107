package com.renretix.models.models.coupon

import java.io.Serializable

/**
 * A coupon of the user, as the coupons service lists it.
 */
class Coupon : Serializable
