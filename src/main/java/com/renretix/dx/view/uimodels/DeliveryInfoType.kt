/*
 * Options for which delivery details a view shows, chosen per origin by getDeliveryInfoType.
 */
package com.renretix.dx.view.uimodels

enum class DeliveryInfoType { SHOW_ALL, SHOW_PDT_DF, SHOW_PDT_MIN, SHOW_PDT_WITH_PLUS }
