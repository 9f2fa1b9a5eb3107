package com.renretix.tracking.storage.config

/**
 * Database configuration constants
 */
internal object DataBaseMigrations {
    /**
     * database version number
     */
    const val DATABASE_VERSION = 1

    /**
     * database name
     */
    const val DATABASE_NAME = "tracking_database"

}
