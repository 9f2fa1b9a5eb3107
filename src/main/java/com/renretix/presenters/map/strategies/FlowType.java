/*
 * Three constants naming the confirmation flows a map screen can run.
 */
package com.renretix.presenters.map.strategies;

public enum FlowType {
    CONFRIM_ADDRESS,
    CONFIRM_LOCATION,
    CONFIRM_STREET
}
