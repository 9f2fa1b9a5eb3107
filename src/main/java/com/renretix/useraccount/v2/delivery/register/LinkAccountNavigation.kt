/*
 * Base type of the navigation events emitted after a login methods lookup.
 */
package com.renretix.useraccount.v2.delivery.register

sealed class LinkAccountNavigation
