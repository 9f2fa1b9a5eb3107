package com.renretix.models.results;

/**
 * This class models the return from the Recovery Password WS.
 */
public class RecoveryPasswordResult extends WSResult {
}
