/*
 * Common base type of the voucher and ticket item configurations.
 */
package com.renretix.orderui.view.uimodels

abstract class ItemConfiguration
