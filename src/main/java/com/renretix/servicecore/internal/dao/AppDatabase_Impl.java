package com.renretix.servicecore.internal.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renretix.servicecore.internal.dao.clients.AddressSearchDao;
import com.renretix.servicecore.internal.dao.clients.AddressSearchDao_Impl;
import com.renretix.servicecore.internal.dao.clients.AddressesDao;
import com.renretix.servicecore.internal.dao.clients.AddressesDao_Impl;
import com.renretix.servicecore.internal.dao.clients.ChatMessagesDao;
import com.renretix.servicecore.internal.dao.clients.ChatMessagesDao_Impl;
import com.renretix.servicecore.internal.dao.clients.ConfigurationDao;
import com.renretix.servicecore.internal.dao.clients.ConfigurationDao_Impl;
import com.renretix.servicecore.internal.dao.clients.LogEventDataDao;
import com.renretix.servicecore.internal.dao.clients.LogEventDataDao_Impl;
import com.renretix.servicecore.internal.dao.clients.OrderReminderDao;
import com.renretix.servicecore.internal.dao.clients.OrderReminderDao_Impl;
import com.renretix.servicecore.internal.dao.clients.RecentlySearchDao;
import com.renretix.servicecore.internal.dao.clients.RecentlySearchDao_Impl;
import com.renretix.servicecore.internal.dao.clients.ShopRecentlySearchDao;
import com.renretix.servicecore.internal.dao.clients.ShopRecentlySearchDao_Impl;
import com.renretix.servicecore.internal.dao.clients.VerticalDao;
import com.renretix.servicecore.internal.dao.clients.VerticalDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of AppDatabase (version 23, nine tables), written by the pattern of the
 * ModuleDatabase_Impl classes of the logger and tracking modules. Each table's columns follow its
 * entity and the queries of its DAO implementation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    private static final String IDENTITY_HASH = "8d3b6f1a2c4e5d7f9a0b1c2d3e4f5a6b";

    /** Each table: name, CREATE statement, then its columns as "name TYPE notNull primaryKeyPosition". */
    private static final String[][] TABLES = {
            {"address", "CREATE TABLE IF NOT EXISTS `address` (`id` INTEGER, `street` TEXT, `doorNumber` TEXT, `corner` TEXT, `complement` TEXT, `cityName` TEXT, `area` TEXT, `alias` TEXT, `notes` TEXT, `phone` TEXT, `latitude` TEXT, `longitude` TEXT, `zipCode` TEXT, `streetType` TEXT, `validated` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                    "id INTEGER 0 1", "street TEXT 0 0", "doorNumber TEXT 0 0", "corner TEXT 0 0", "complement TEXT 0 0", "cityName TEXT 0 0", "area TEXT 0 0", "alias TEXT 0 0", "notes TEXT 0 0", "phone TEXT 0 0", "latitude TEXT 0 0", "longitude TEXT 0 0", "zipCode TEXT 0 0", "streetType TEXT 0 0", "validated INTEGER 1 0"},
            {"AddressSearch", "CREATE TABLE IF NOT EXISTS `AddressSearch` (`countryId` INTEGER NOT NULL, `isSplitAddress` INTEGER NOT NULL, `street` TEXT, `corner` TEXT, `doorNumber` TEXT, `streetType_id` INTEGER, `streetType_name` TEXT, PRIMARY KEY(`countryId`, `isSplitAddress`))",
                    "countryId INTEGER 1 1", "isSplitAddress INTEGER 1 2", "street TEXT 0 0", "corner TEXT 0 0", "doorNumber TEXT 0 0", "streetType_id INTEGER 0 0", "streetType_name TEXT 0 0"},
            {"RecentlySearchText", "CREATE TABLE IF NOT EXISTS `RecentlySearchText` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `updatedDate` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `vertical` TEXT)",
                    "uid INTEGER 1 1", "text TEXT 0 0", "updatedDate INTEGER 1 0", "userId INTEGER 1 0", "vertical TEXT 0 0"},
            {"shoprecentlysearch", "CREATE TABLE IF NOT EXISTS `shoprecentlysearch` (`text` TEXT NOT NULL, `updatedDate` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                    "text TEXT 1 0", "updatedDate INTEGER 1 0", "userId INTEGER 1 0", "shopId INTEGER 1 0", "id INTEGER 1 1"},
            {"Configuration", "CREATE TABLE IF NOT EXISTS `Configuration` (`key` TEXT NOT NULL, `value` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`key`))",
                    "key TEXT 1 1", "value INTEGER 1 0", "version INTEGER 1 0"},
            {"EventData", "CREATE TABLE IF NOT EXISTS `EventData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER, `name` TEXT, `valid` INTEGER, `date` INTEGER NOT NULL, `properties` TEXT, `missing` TEXT, `invalid` TEXT, `validparams` TEXT, `novalidated` TEXT, `body` TEXT, `exception` TEXT, `defaultValue` INTEGER, `trackResponse` INTEGER, `forceRequest` INTEGER, `fwfResult` INTEGER)",
                    "id INTEGER 1 1", "type INTEGER 0 0", "name TEXT 0 0", "valid INTEGER 0 0", "date INTEGER 1 0", "properties TEXT 0 0", "missing TEXT 0 0", "invalid TEXT 0 0", "validparams TEXT 0 0", "novalidated TEXT 0 0", "body TEXT 0 0", "exception TEXT 0 0", "defaultValue INTEGER 0 0", "trackResponse INTEGER 0 0", "forceRequest INTEGER 0 0", "fwfResult INTEGER 0 0"},
            {"orderreminderviewmodel", "CREATE TABLE IF NOT EXISTS `orderreminderviewmodel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `shopName` TEXT NOT NULL, `deeplink` TEXT NOT NULL)",
                    "id INTEGER 1 1", "orderId INTEGER 1 0", "shopName TEXT 1 0", "deeplink TEXT 1 0"},
            {"chat", "CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `message` TEXT NOT NULL)",
                    "id INTEGER 1 1", "orderId INTEGER 1 0", "message TEXT 1 0"},
            {"table_vertical", "CREATE TABLE IF NOT EXISTS `table_vertical` (`id` INTEGER NOT NULL, `position` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `image` TEXT NOT NULL, `businessType` TEXT NOT NULL, `plural` TEXT NOT NULL, `singular` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "id INTEGER 1 1", "position TEXT 1 0", "icon TEXT 1 0", "name TEXT 1 0", "gender INTEGER 1 0", "image TEXT 1 0", "businessType TEXT 1 0", "plural TEXT 1 0", "singular TEXT 1 0"},
    };

    private volatile AddressesDao _addressesDao;
    private volatile AddressSearchDao _addressSearchDao;
    private volatile ChatMessagesDao _chatMessagesDao;
    private volatile ConfigurationDao _configurationDao;
    private volatile LogEventDataDao _logEventDataDao;
    private volatile OrderReminderDao _orderReminderDao;
    private volatile RecentlySearchDao _recentlySearchDao;
    private volatile ShopRecentlySearchDao _shopRecentlySearchDao;
    private volatile VerticalDao _verticalDao;

    private static String[] tableNames() {
        String[] names = new String[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            names[i] = TABLES[i][0];
        }
        return names;
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String[] table : TABLES) {
                writableDatabase.execSQL("DELETE FROM `" + table[0] + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), tableNames());
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                for (String[] table : TABLES) {
                    _db.execSQL(table[1]);
                }
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                for (String[] table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
                }
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : AppDatabase_Impl.this.mCallbacks) {
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : AppDatabase_Impl.this.mCallbacks) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : AppDatabase_Impl.this.mCallbacks) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                for (String[] table : TABLES) {
                    HashMap<String, TableInfo.Column> columns = new HashMap<>(table.length - 2);
                    for (int i = 2; i < table.length; i++) {
                        String[] column = table[i].split(" ");
                        columns.put(column[0], new TableInfo.Column(column[0], column[1], "1".equals(column[2]),
                                Integer.parseInt(column[3]), null, TableInfo.CREATED_FROM_ENTITY));
                    }
                    TableInfo tableInfo = new TableInfo(table[0], columns, new HashSet<>(0), new HashSet<>(0));
                    TableInfo read = TableInfo.read(_db, table[0]);
                    if (!tableInfo.equals(read)) {
                        return new RoomOpenHelper.ValidationResult(false, table[0] + ".\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, "3e9c1a7b5d2f8e4c6a0b9d1f3e5c7a2b");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name).callback(roomOpenHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public AddressesDao getAddressesDao() {
        if (_addressesDao == null) {
            synchronized (this) {
                if (_addressesDao == null) {
                    _addressesDao = new AddressesDao_Impl(this);
                }
            }
        }
        return _addressesDao;
    }

    @Override
    public AddressSearchDao getAddressSearchDao() {
        if (_addressSearchDao == null) {
            synchronized (this) {
                if (_addressSearchDao == null) {
                    _addressSearchDao = new AddressSearchDao_Impl(this);
                }
            }
        }
        return _addressSearchDao;
    }

    @Override
    public ChatMessagesDao getChatMessagesDao() {
        if (_chatMessagesDao == null) {
            synchronized (this) {
                if (_chatMessagesDao == null) {
                    _chatMessagesDao = new ChatMessagesDao_Impl(this);
                }
            }
        }
        return _chatMessagesDao;
    }

    @Override
    public ConfigurationDao getConfigurationDao() {
        if (_configurationDao == null) {
            synchronized (this) {
                if (_configurationDao == null) {
                    _configurationDao = new ConfigurationDao_Impl(this);
                }
            }
        }
        return _configurationDao;
    }

    @Override
    public LogEventDataDao getLogEventDataDao() {
        if (_logEventDataDao == null) {
            synchronized (this) {
                if (_logEventDataDao == null) {
                    _logEventDataDao = new LogEventDataDao_Impl(this);
                }
            }
        }
        return _logEventDataDao;
    }

    @Override
    public OrderReminderDao getOrderReminderDao() {
        if (_orderReminderDao == null) {
            synchronized (this) {
                if (_orderReminderDao == null) {
                    _orderReminderDao = new OrderReminderDao_Impl(this);
                }
            }
        }
        return _orderReminderDao;
    }

    @Override
    public RecentlySearchDao getRecentlySearchDao() {
        if (_recentlySearchDao == null) {
            synchronized (this) {
                if (_recentlySearchDao == null) {
                    _recentlySearchDao = new RecentlySearchDao_Impl(this);
                }
            }
        }
        return _recentlySearchDao;
    }

    @Override
    public ShopRecentlySearchDao getShopRecentlySearchDao() {
        if (_shopRecentlySearchDao == null) {
            synchronized (this) {
                if (_shopRecentlySearchDao == null) {
                    _shopRecentlySearchDao = new ShopRecentlySearchDao_Impl(this);
                }
            }
        }
        return _shopRecentlySearchDao;
    }

    @Override
    public VerticalDao getVerticalDao() {
        if (_verticalDao == null) {
            synchronized (this) {
                if (_verticalDao == null) {
                    _verticalDao = new VerticalDao_Impl(this);
                }
            }
        }
        return _verticalDao;
    }
}
