/*
 * Signals that a required part of the user profile is missing.
 */
package com.renretix.my_account.landing.infrastructure.service

class UserDataNotFoundException : Exception()
