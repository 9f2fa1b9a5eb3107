package com.renretix.servicecore.internal.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.renretix.models.models.db.ChatMessages;
import com.renretix.models.models.db.Configuration;
import com.renretix.models.models.db.EventData;
import com.renretix.models.models.db.OrderReminder;
import com.renretix.models.models.db.RecentlySearchText;
import com.renretix.models.models.db.ShopRecentlySearch;
import com.renretix.models.models.db.vertical.VerticalEntity;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.AddressSearch;
import com.renretix.servicecore.internal.dao.clients.AddressSearchDao;
import com.renretix.servicecore.internal.dao.clients.AddressesDao;
import com.renretix.servicecore.internal.dao.clients.ChatMessagesDao;
import com.renretix.servicecore.internal.dao.clients.ConfigurationDao;
import com.renretix.servicecore.internal.dao.clients.LogEventDataDao;
import com.renretix.servicecore.internal.dao.clients.OrderReminderDao;
import com.renretix.servicecore.internal.dao.clients.RecentlySearchDao;
import com.renretix.servicecore.internal.dao.clients.ShopRecentlySearchDao;
import com.renretix.servicecore.internal.dao.clients.VerticalDao;
import com.renretix.servicecore.internal.dao.converters.AreaConverter;
import com.renretix.servicecore.internal.dao.converters.CurrencyConverter;
import com.renretix.servicecore.internal.dao.converters.CurrencyRateConverter;
import com.renretix.servicecore.internal.dao.converters.DateConverter;
import com.renretix.servicecore.internal.dao.converters.ListStringConverter;
import com.renretix.servicecore.internal.dao.converters.MapConverter;
import com.renretix.servicecore.internal.dao.converters.StreetTypeConverter;
import com.renretix.servicecore.internal.dao.converters.StringMapConverter;
import com.renretix.servicecore.internal.dao.converters.UserStateConverter;

/**
 * The app's local database (name: AppProperties.appDBName, built in ProvidesModule with the
 * migrations of MigrationsProvider up to version 23): addresses, searches, configuration, logged
 * events, order reminders, chat messages and verticals.
 */
@Database(
        entities = {
                Address.class,
                AddressSearch.class,
                RecentlySearchText.class,
                ShopRecentlySearch.class,
                Configuration.class,
                EventData.class,
                OrderReminder.class,
                ChatMessages.class,
                VerticalEntity.class
        },
        version = 23,
        exportSchema = false
)
@TypeConverters({
        AreaConverter.class,
        CurrencyConverter.class,
        CurrencyRateConverter.class,
        DateConverter.class,
        ListStringConverter.class,
        MapConverter.class,
        StreetTypeConverter.class,
        StringMapConverter.class,
        UserStateConverter.class
})
public abstract class AppDatabase extends RoomDatabase {

    public abstract AddressesDao getAddressesDao();

    public abstract AddressSearchDao getAddressSearchDao();

    public abstract ChatMessagesDao getChatMessagesDao();

    public abstract ConfigurationDao getConfigurationDao();

    public abstract LogEventDataDao getLogEventDataDao();

    public abstract OrderReminderDao getOrderReminderDao();

    public abstract RecentlySearchDao getRecentlySearchDao();

    public abstract ShopRecentlySearchDao getShopRecentlySearchDao();

    public abstract VerticalDao getVerticalDao();
}
