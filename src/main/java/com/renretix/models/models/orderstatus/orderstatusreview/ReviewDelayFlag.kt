package com.renretix.models.models.orderstatus.orderstatusreview

import java.io.Serializable

/**
 * The "rider review delay" flag of the order stats, as the server sends it.
 */
class ReviewDelayFlag : Serializable
