package com.renretix.models.results;

/**
 * This class models the return from the Change User Password WS.
 */
public class ChangeUserPasswordResult extends WSResult {
}
