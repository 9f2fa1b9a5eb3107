/*
 * Navigation event that leads to linking the account with a password.
 */
package com.renretix.useraccount.v2.delivery.register

internal object GoToLinkPasswordAccount : LinkAccountNavigation()
