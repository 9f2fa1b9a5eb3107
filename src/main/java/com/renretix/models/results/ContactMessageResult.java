package com.renretix.models.results;

/**
 * This class models the return from Contact Message Service.
 */
public class ContactMessageResult extends WSResult {
}
