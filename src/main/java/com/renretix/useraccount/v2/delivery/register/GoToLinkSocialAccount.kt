/*
 * Navigation event that carries the names of the social login methods to link.
 */
package com.renretix.useraccount.v2.delivery.register

internal data class GoToLinkSocialAccount(val socialAccounts: List<String>) : LinkAccountNavigation()
