/*
 * Cart update priority value; NONE stands for no priority chosen.
 */
package com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery

enum class PriorityDeliveryType {
    V1, NONE
}
