/*
 * Thrown by DefaultLogout when the session returns no device hash.
 */
package com.renretix.useraccount.logout.domain.actions

class DeviceHashNotFoundException : RuntimeException()
