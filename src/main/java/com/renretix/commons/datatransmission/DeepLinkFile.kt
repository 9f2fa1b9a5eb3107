package com.renretix.commons.datatransmission

/**
 * The deep links listed in the app's deeplinks.json asset (read with Gson): the hosts they can
 * open on and the links grouped by category.
 */
data class DeepLinkFile(
    val hosts: List<DeepLinkHost> = emptyList(),
    val categories: List<DeepLinkCategory> = emptyList(),
)

data class DeepLinkHost(
    val name: String = "",
    val host: String = "",
)

data class DeepLinkCategory(
    val name: String = "",
    val items: List<DeepLinkItem> = emptyList(),
)

data class DeepLinkItem(
    val name: String = "",
    val link: String = "",
)
