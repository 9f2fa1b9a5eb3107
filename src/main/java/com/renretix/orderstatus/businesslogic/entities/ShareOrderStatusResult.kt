package com.renretix.orderstatus.businesslogic.entities

/**
 * What the share-status link answers: the web address where others follow the order ([shareUrl]), empty when
 * there is none.
 */
data class ShareOrderStatusResult(val shareUrl: String = "")
