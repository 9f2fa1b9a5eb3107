/*
 * Picks the app's locale from the device's country and applies it: invalidateCurrentLocale reads
 * the country from the configuration (or, before Android N, from the location repository), maps it
 * with getLocale, and writes the result into the process default and the shared Resources.
 * getLocalizedResources instead builds a separate Resources from the system locale without
 * touching the app's configuration. Only the "peya" platform build gets Spanish, for the
 * rioplatense countries (and in getLocalizedResources also for the Dominican Republic code); every
 * other case uses en_US. The class is a lazily created singleton.
 */
package com.renretix.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.common.base.Strings;
import com.renretix.activities.RenreTix;
import com.renretix.baseui.deprecated.interfaces.LocalUtilsI;
import com.renretix.model.utils.CountryEnum;
import com.renretix.models.hilt.HiltProviderToKoin;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.utils.StringUtils;

import dagger.hilt.EntryPoints;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public class LocaleUtil implements LocalUtilsI {
    private static final String TAG = "LocaleUtil";
    private static LocaleUtil instance;
    /**
     * Holds lowercase codes, so lookups must use lowercased countries to match.
     */
    private static HashSet<String> rioplatenses = new HashSet<String>(Arrays.asList("uy", "ar", "py"));
    /**
     * Resolved through a Hilt entry point on the application context when the singleton is first
     * created.
     */
    private final LocationDataRepository locationDataRepository = EntryPoints.get(RenreTix.Companion.getAppContext(), HiltProviderToKoin.class).getLocationDataRepository();

    private LocaleUtil() {
    }

    public static LocaleUtil getInstance() {
        if (instance == null) {
            instance = new LocaleUtil();
        }
        return instance;
    }

    private Locale getLocale(@NonNull String countryCode) {
        // Lowercasing first means "UY" and "uy" both map to Spanish; a null code throws here.
        countryCode = countryCode.toLowerCase();
        final Locale shippingLocale;
        final boolean es = BuildConfigUtils.isThisPlatform("peya")
                && !Strings.isNullOrEmpty(countryCode)
                && rioplatenses.contains(countryCode);
        if (es) {
            // The rioplatense countries all share the es_UY locale, not one locale per country.
            shippingLocale = new Locale("es", "uy".toUpperCase());
        } else {
            shippingLocale = new Locale("en", "us".toUpperCase());
        }
        return shippingLocale;
    }

    private void updateResources(Context context, @NonNull Locale local) {
        Locale.setDefault(local);
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        configuration.setLocale(local);
        context.createConfigurationContext(configuration);
        // The shared Resources are changed in place, so later lookups through them use the new
        // locale.
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        Log.d(TAG, "updateResources -> locale:" + local.toString() + "  |  Locale: " + Locale.getDefault().toString());
    }

    @Override
    public String getCountryCode(@NonNull Configuration configuration) {
        String countryCode;
        // From Android N the first entry of the locale list wins; earlier versions prefer the
        // repository's country and fall back to the configuration locale only when that is null or
        // empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            countryCode = configuration.getLocales().get(0).getCountry();
        } else {
            countryCode = locationDataRepository.getCountryCode();
            if (StringUtils.isNullOrEmptyString(countryCode)){
                countryCode = configuration.locale.getCountry();
            }
        }
        return countryCode;
    }

    public Resources getLocalizedResources(Context context) {
        Configuration conf = context.getResources().getConfiguration();
        // Copying first leaves the app's current configuration unchanged; only the returned
        // Resources use the new locale.
        conf = new Configuration(conf);
        String countryCode = getSystemLocale().getCountry().toLowerCase();
        // en_US is the default; the platform check below may replace it.
        conf.setLocale(new Locale("en", "us".toUpperCase()));

        if (!Strings.isNullOrEmpty(countryCode) && BuildConfigUtils.isThisPlatform("peya")) {
            if (rioplatenses.contains(countryCode)) {
                conf.setLocale(new Locale("es", CountryEnum.URUGUAY.getCode().toUpperCase()));
            } else if (countryCode.equals(CountryEnum.REPUBLICA_DOMINICANA.getCode())) {
                conf.setLocale(new Locale("es", CountryEnum.REPUBLICA_DOMINICANA.getCode().toUpperCase()));
            }
        }
        context = context.createConfigurationContext(conf);
        return context.getResources();
    }

    public Locale getSystemLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    @Override
    public void invalidateCurrentLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        String countryCode = getCountryCode(config);
        Locale locale = getLocale(countryCode);
        updateResources(context, locale);
    }
}
