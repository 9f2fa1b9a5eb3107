/*
 * Integer codes for navigation events; each value is distinct, so one code names one event when
 * compared.
 */
package com.renretix.routing.businesslogic.entities

const val SHOPLIST_EVENT = 1

const val VERSION_EVENT = 3

const val EXPIRE_EVENT = 4

const val ERROR_EVENT = 5

const val PROCESS_DEEPLINK_EVENT = 6

const val CART_DISMISS_EVENT = 7

const val TRACK_REFERRER_EVENT = 8

const val TRIGGER_EVENT = 9

const val LOGISTIC_EVENT = 10

const val REVIEW_EVENT = 11

const val ORDER_EVENT = 12

const val LOGIN_EVENT = 13
