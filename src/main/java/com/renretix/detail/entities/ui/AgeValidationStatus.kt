/*
 * Contract reporting whether the age check has run and whether the user counts as an adult.
 */
package com.renretix.detail.entities.ui

interface AgeValidationStatus {
    fun ageValidationChecked(): Boolean
    fun isAdultUser(): Boolean
}
