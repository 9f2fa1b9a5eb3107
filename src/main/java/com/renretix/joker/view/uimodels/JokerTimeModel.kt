/*
 * Holds a time value and currency; discount, default 0, is only a constructor parameter.
 */
package com.renretix.joker.view.uimodels

class JokerTimeModel(val time: Long, val currency:String, discount: Long = 0L)
