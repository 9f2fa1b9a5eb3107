/*
 * Declares a class with no properties or methods, so instances hold no data.
 */
package com.renretix.orderstatus.view.uimodels

class OrderStatusCardsModel {
}
