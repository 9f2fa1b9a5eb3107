/*
 * Navigation event emitted when the email has no login methods.
 */
package com.renretix.useraccount.v2.delivery.register

internal object GoToRegistration : LinkAccountNavigation()
