/*
 * Checked exception with no message or cause of its own.
 */
package com.renretix.managers.usersession.exceptions

class InvalidNotificationSMSException : Exception()
