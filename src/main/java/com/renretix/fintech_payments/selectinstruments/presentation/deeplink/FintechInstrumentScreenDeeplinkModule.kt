/*
 * Declares an empty class with no constructor parameters and no members.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.deeplink

class FintechInstrumentScreenDeeplinkModule
