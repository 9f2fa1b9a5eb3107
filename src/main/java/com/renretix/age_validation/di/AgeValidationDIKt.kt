/*
 * Gathers the handler module and the age-validation Koin module into the single list that
 * AgeValidationDI passes to Koin.
 */
@file:JvmName("AgeValidationDIKt")

package com.renretix.age_validation.di

val modules = listOf(handlers, ageValModule)
