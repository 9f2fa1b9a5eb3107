package com.renretix.models.results;

/**
 * This class models the return from the Reset User Password WS.
 */
public class ResetUserPasswordResult extends WSResult {
}
