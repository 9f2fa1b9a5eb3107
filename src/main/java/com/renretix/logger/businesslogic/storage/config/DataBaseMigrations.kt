/*
 * Holds the database name and schema version as compile-time constants.
 */
package com.renretix.logger.businesslogic.storage.config

object DataBaseMigrations {
    const val DATABASE_NAME = "logger_database"
    const val DATABASE_VERSION = 11
}
