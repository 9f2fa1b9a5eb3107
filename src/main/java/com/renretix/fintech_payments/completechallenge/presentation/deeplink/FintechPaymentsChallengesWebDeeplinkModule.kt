/*
 * Declares an empty class with no members or behaviour.
 */
package com.renretix.fintech_payments.completechallenge.presentation.deeplink

class FintechPaymentsChallengesWebDeeplinkModule
