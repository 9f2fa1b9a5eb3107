package com.renretix.fintech_checkout.summary.domain.sendorder.usecase

/**
 * Exception thrown when updating a keystore value fails.
 */
public class UpdateKeystoreValueException : Exception()
