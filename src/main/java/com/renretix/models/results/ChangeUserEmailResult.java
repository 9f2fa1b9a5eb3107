package com.renretix.models.results;

/**
 * This class models the return from the Change User Email WS.
 */
public class ChangeUserEmailResult extends WSResult {
}
