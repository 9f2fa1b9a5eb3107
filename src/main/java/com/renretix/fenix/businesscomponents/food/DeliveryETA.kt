/*
 * An enum with three fixed cases, so a when over DeliveryETA can cover every case.
 */
package com.renretix.fenix.businesscomponents.food

public enum class DeliveryETA {
    DefaultTime, Quick, Delay
}
