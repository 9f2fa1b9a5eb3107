/*
 * Holds the string list carried by a successful survey save result.
 */
package com.renretix.review.businesslogic.entities

data class SurveyCompleteEntity(val data: List<String>)
