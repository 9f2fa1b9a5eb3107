package com.renretix.payment.businesslogic.entities

/**
 * These constants are private to this file, so nothing outside Card.kt can read them.
 */
private const val serialVersionUID: Long = 1417655803022751434L
private const val FAKE_CARD_NUMBER: String = "4111111111111111"
private const val FAKE_EXP_MONTH: String = "03"
private const val FAKE_EXP_YEAR: String = "2025"
private const val FAKE_HOLDER_NAME: String = "Jordan Sample"
