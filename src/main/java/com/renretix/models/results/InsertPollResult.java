package com.renretix.models.results;

/**
 * This class models the return from Insert Poll Service.
 */
public class InsertPollResult extends WSResult {
}
