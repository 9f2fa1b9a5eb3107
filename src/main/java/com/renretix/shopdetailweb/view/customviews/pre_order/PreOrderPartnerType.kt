/*
 * Names the two pre-order partner types, OPENED and CLOSED, as enum constants.
 */
package com.renretix.shopdetailweb.view.customviews.pre_order

enum class PreOrderPartnerType {
    OPENED,
    CLOSED;
}
