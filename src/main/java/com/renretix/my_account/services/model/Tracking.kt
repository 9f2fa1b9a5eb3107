package com.renretix.my_account.services.model

/**
 * The tracking name a configuration item reports when it is opened.
 */
data class Tracking(val name: String)
