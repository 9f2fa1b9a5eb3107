/*
 * Defines the Room schema migrations for this database. Each step is a stateless singleton
 * Migration that runs fixed SQL strings against the database Room passes to migrate. Every migrate
 * body has the same shape: it checks the runtime type of the database, then sends identical
 * statements either through SQLiteInstrumentation or straight to SupportSQLiteDatabase.execSQL, so
 * the two branches must be edited together. Statements inside one migrate run in the order
 * written. Several steps empty or drop a table before reshaping it, so rows in those tables do not
 * survive the upgrade.
 */
package com.renretix.servicecore.internal.dao

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

// Each migration routes through New Relic's SQLiteInstrumentation when the database is a platform SQLiteDatabase.
object MigrationsProvider {
    /**
     * Equals the endVersion of MIGRATION_22_23, the highest step declared here, so the two numbers
     * move together.
     */
    const val DATABASE_VERSION = 23

    /**
     * Migration(2, 3) declares that this object takes a version-2 schema to version 3. Room chains
     * such steps, for example 2→3→4, when a database is several versions behind.
     */
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLiteDatabase is a final platform class unrelated to SupportSQLiteDatabase, so the
            // type check goes through Any for Kotlin to accept it. The same double cast on the
            // next line hands the object to the instrumentation call.
            if ((database as Any) is SQLiteDatabase) {
                // phonePrefix is both NOT NULL and the primary key, so the table keeps one row per
                // prefix, and a second row with the same prefix violates the key.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE countryaddresssearch (phonePrefix TEXT NOT NULL, address TEXT, PRIMARY KEY(phonePrefix))")
            } else {
                // This is the same statement as the instrumented branch. Any edit to one SQL
                // string must be copied to the other.
                database.execSQL("CREATE TABLE countryaddresssearch (phonePrefix TEXT NOT NULL, address TEXT, PRIMARY KEY(phonePrefix))")
            }
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // In SQLite, an INTEGER PRIMARY KEY without NOT NULL aliases the rowid, so
                // inserting a NULL id assigns a fresh number. countryId and validated are the only
                // required columns.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE address (id INTEGER, corner TEXT, complement TEXT, street TEXT, doorNumber TEXT, alias TEXT, notes TEXT, zipCode TEXT, latitude TEXT, longitude TEXT, phone TEXT, area TEXT, cityName TEXT, countryId INTEGER NOT NULL, validated INTEGER NOT NULL, PRIMARY KEY(id))")
            } else {
                database.execSQL("CREATE TABLE address (id INTEGER, corner TEXT, complement TEXT, street TEXT, doorNumber TEXT, alias TEXT, notes TEXT, zipCode TEXT, latitude TEXT, longitude TEXT, phone TEXT, area TEXT, cityName TEXT, countryId INTEGER NOT NULL, validated INTEGER NOT NULL, PRIMARY KEY(id))")
            }
        }
    }

    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // Rows are deleted before the column is added, so no row from before the upgrade
                // is left with vertical set to NULL.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DELETE FROM recentlysearchtext")
                // ADD works without a DEFAULT only because the column is nullable. SQLite rejects
                // adding a NOT NULL column that has no default value.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "ALTER TABLE recentlysearchtext ADD vertical TEXT")
            } else {
                database.execSQL("DELETE FROM recentlysearchtext")
                database.execSQL("ALTER TABLE recentlysearchtext ADD vertical TEXT")
            }
        }
    }

    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // The same delete-then-add pattern applies here: every pre-upgrade event row is
                // discarded before body appears.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DELETE FROM eventdata")
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "ALTER TABLE eventdata ADD body TEXT")
            } else {
                database.execSQL("DELETE FROM eventdata")
                database.execSQL("ALTER TABLE eventdata ADD body TEXT")
            }
        }
    }

    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // key is the primary key, so there is at most one row per key. value and version
                // are both required integers.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE configuration (key TEXT NOT NULL, value INTEGER NOT NULL, version INTEGER NOT NULL, PRIMARY KEY(key))")
            } else {
                database.execSQL("CREATE TABLE configuration (key TEXT NOT NULL, value INTEGER NOT NULL, version INTEGER NOT NULL, PRIMARY KEY(key))")
            }
        }
    }

    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // eventdata is emptied again before exception is added, so rows written under
                // version 8 are lost.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DELETE FROM eventdata")
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "ALTER TABLE eventdata ADD exception TEXT")
            } else {
                database.execSQL("DELETE FROM eventdata")
                database.execSQL("ALTER TABLE eventdata ADD exception TEXT")
            }

        }
    }

    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // The + joins two literals into one statement. The first piece ends with a comma,
                // so "name TEXT," + "gender INTEGER" gives "name TEXT,gender INTEGER", which is
                // still a valid column list.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE vertical (id INTEGER NOT NULL, position TEXT, icon TEXT, name TEXT," +
                        "gender INTEGER, image TEXT, businessType TEXT, plural TEXT, singular TEXT , PRIMARY KEY(id) )")
            } else {
                database.execSQL("CREATE TABLE vertical (id INTEGER NOT NULL, position TEXT, icon TEXT, name TEXT," +
                        "gender INTEGER, image TEXT, businessType TEXT, plural TEXT, singular TEXT , PRIMARY KEY(id) )")
            }
        }
    }

    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // DROP TABLE has no IF EXISTS, so this statement throws if countryaddresssearch,
                // created by MIGRATION_2_3, is absent. Its rows are not copied into addresssearch.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE countryaddresssearch")
                // addresssearch declares no PRIMARY KEY, so SQLite identifies its rows only by the
                // implicit rowid, and two identical rows are both accepted.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE addresssearch (countryId INTEGER NOT NULL, isSplitAddress INTEGER NOT NULL," +
                        "street TEXT, corner TEXT, doorNumber TEXT, streetType_id INTEGER, streetType_name TEXT)")
            } else {
                database.execSQL("DROP TABLE countryaddresssearch")
                database.execSQL("CREATE TABLE addresssearch (countryId INTEGER NOT NULL, isSplitAddress INTEGER NOT NULL," +
                        "street TEXT, corner TEXT, doorNumber TEXT, streetType_id INTEGER, streetType_name TEXT)")
            }
        }
    }

    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // NUMBER is not a SQLite type name with special meaning. Under SQLite's affinity
                // rules it gets NUMERIC affinity, so orderId values that convert cleanly are
                // stored as integers or reals.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE orderreminderviewmodel (id INTEGER NOT NULL, deeplink TEXT, orderId NUMBER, shopName TEXT," +
                        " PRIMARY KEY(id) )")
            } else {
                database.execSQL("CREATE TABLE orderreminderviewmodel (id INTEGER NOT NULL, deeplink TEXT, orderId NUMBER, shopName TEXT," +
                        " PRIMARY KEY(id) )")
            }
        }
    }

    val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // SQLite's ALTER TABLE cannot add NOT NULL to an existing column, so tightening
                // every column takes a drop and recreate. All existing vertical rows are
                // discarded.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE vertical")
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE vertical (id INTEGER NOT NULL, position TEXT NOT NULL, icon TEXT NOT NULL, name TEXT NOT NULL, gender INTEGER NOT NULL, image TEXT NOT NULL, businessType TEXT NOT NULL, plural TEXT NOT NULL, singular TEXT NOT NULL, PRIMARY KEY(id) )")
            } else {
                database.execSQL("DROP TABLE vertical")
                database.execSQL("CREATE TABLE vertical (id INTEGER NOT NULL, position TEXT NOT NULL, icon TEXT NOT NULL, name TEXT NOT NULL, gender INTEGER NOT NULL, image TEXT NOT NULL, businessType TEXT NOT NULL, plural TEXT NOT NULL, singular TEXT NOT NULL, PRIMARY KEY(id) )")
            }
        }
    }

    val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // Under the same affinity rules, DATE resolves to NUMERIC, as do the NUMBER
                // columns shopId and userId.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE shoprecentlysearch (id INTEGER NOT NULL, shopId NUMBER, text TEXT, userId NUMBER," +
                        " updatedDate DATE, PRIMARY KEY(id) )")
            } else {
                database.execSQL("CREATE TABLE shoprecentlysearch (id INTEGER NOT NULL, shopId NUMBER, text TEXT, userId NUMBER," +
                        " updatedDate DATE, PRIMARY KEY(id) )")
            }
        }
    }

    val MIGRATION_19_20 = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // This DROP also needs vertical to exist. Its rows are discarded rather than
                // copied, and the same column set reappears under the name table_vertical.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE vertical")
                // IF NOT EXISTS leaves an existing table_vertical untouched, so a table already
                // present under that name is not checked against this definition.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS table_vertical (id INTEGER NOT NULL, position TEXT NOT NULL, icon TEXT NOT NULL, name TEXT NOT NULL, gender INTEGER NOT NULL, image TEXT NOT NULL, businessType TEXT NOT NULL, plural TEXT NOT NULL, singular TEXT NOT NULL, PRIMARY KEY(id) )")
            } else {
                database.execSQL("DROP TABLE vertical")
                database.execSQL("CREATE TABLE IF NOT EXISTS table_vertical (id INTEGER NOT NULL, position TEXT NOT NULL, icon TEXT NOT NULL, name TEXT NOT NULL, gender INTEGER NOT NULL, image TEXT NOT NULL, businessType TEXT NOT NULL, plural TEXT NOT NULL, singular TEXT NOT NULL, PRIMARY KEY(id) )")
            }
        }
    }

    val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // SQLite table names are case-insensitive, so EventData here is the eventdata
                // table altered by MIGRATION_5_6 and MIGRATION_8_9. Dropping it discards every
                // stored event.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE EventData")
                // The rebuilt table keeps body and exception from those earlier steps. Because the
                // DROP has just run, IF NOT EXISTS always ends up creating the table.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS EventData (id INTEGER NOT NULL, type INTEGER, name TEXT, date INTEGER, properties TEXT, body TEXT, exception TEXT, defaultValue INTEGER, trackResponse INTEGER, forceRequest INTEGER, fwfResult INTEGER, PRIMARY KEY(id) )")
            } else {
                database.execSQL("DROP TABLE EventData")
                database.execSQL("CREATE TABLE IF NOT EXISTS EventData (id INTEGER NOT NULL, type INTEGER, name TEXT, date INTEGER, properties TEXT, body TEXT, exception TEXT, defaultValue INTEGER, trackResponse INTEGER, forceRequest INTEGER, fwfResult INTEGER, PRIMARY KEY(id) )")
            }
        }
    }

    val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // The table is emptied first. The four list columns are added nullable, as
                // EventData's lists are and as a new install creates them.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DELETE FROM EventData")
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "ALTER TABLE EventData ADD missing TEXT")
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "ALTER TABLE EventData ADD invalid TEXT")
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "ALTER TABLE EventData ADD validparams TEXT")
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "ALTER TABLE EventData ADD novalidated TEXT")
                // valid is a fifth added column beyond the four list columns. It is also nullable,
                // so this ALTER needs no default.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "ALTER TABLE EventData ADD valid INTEGER")
            } else {
                // The non-instrumented path runs the same delete and five additions in the same
                // order as the branch above.
                database.execSQL("DELETE FROM EventData")
                database.execSQL("ALTER TABLE EventData ADD missing TEXT")
                database.execSQL("ALTER TABLE EventData ADD invalid TEXT")
                database.execSQL("ALTER TABLE EventData ADD validparams TEXT")
                database.execSQL("ALTER TABLE EventData ADD novalidated TEXT")
                database.execSQL("ALTER TABLE EventData ADD valid INTEGER")
            }
        }
    }

    /**
     * This is the newest step, and its endVersion of 23 is the value held by DATABASE_VERSION.
     */
    val MIGRATION_22_23 = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if ((database as Any) is SQLiteDatabase) {
                // Every chat column is NOT NULL, so an insert that leaves orderId or message NULL
                // fails.
                SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE chat (id INTEGER NOT NULL, orderId INTEGER NOT NULL, message TEXT NOT NULL, PRIMARY KEY(id) )")
            } else {
                database.execSQL("CREATE TABLE chat (id INTEGER NOT NULL, orderId INTEGER NOT NULL, message TEXT NOT NULL, PRIMARY KEY(id) )")
            }
        }
    }
}
