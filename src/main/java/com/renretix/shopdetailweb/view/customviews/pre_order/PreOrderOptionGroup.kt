/*
 * Names the two pre-order option groups, ASAP and SCHEDULED, as enum constants.
 */
package com.renretix.shopdetailweb.view.customviews.pre_order

enum class PreOrderOptionGroup {
    ASAP,
    SCHEDULED;
}
