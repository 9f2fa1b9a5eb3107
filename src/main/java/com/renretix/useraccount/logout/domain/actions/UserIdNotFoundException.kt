/*
 * Thrown by DefaultLogout when the session returns no user id.
 */
package com.renretix.useraccount.logout.domain.actions

class UserIdNotFoundException : RuntimeException()
