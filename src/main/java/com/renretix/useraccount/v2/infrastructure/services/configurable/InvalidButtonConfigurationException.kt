/*
 * Exception with no message or cause, raised when the button configuration can't be produced.
 */
package com.renretix.useraccount.v2.infrastructure.services.configurable

class InvalidButtonConfigurationException : Exception()
