/*
 * Log levels for startKoinPeya, mapped to Koin's levels by name.
 */
package com.renretix.di

enum class Level {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
