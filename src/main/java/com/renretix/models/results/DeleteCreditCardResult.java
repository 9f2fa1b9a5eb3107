package com.renretix.models.results;

/**
 * This class models the return from Delete Credit Card Service.
 */
public class DeleteCreditCardResult extends WSResult {
}
