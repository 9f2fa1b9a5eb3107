/*
 * Builds a TVSquaredCollector for one of six country codes: uy, cl, ar, py, cr or pa. Each code
 * reads its own collector and key strings from the app's string resources. Any other code produces
 * no collector, so callers must handle a null result.
 */
package com.renretix.handlers;

import android.content.Context;
import android.util.Log;

import com.renretix.R;

public class TVSquaredCollectorHelper {
    /**
     * Returns null when the locale matches none of the cases or when building fails. The last
     * argument passed to the constructor is true in every case.
     */
    public static TVSquaredCollector buildTVSquaredCollector(String locale, Context context) {
        TVSquaredCollector tvSquaredCollector = null;
        try {
            // Matching is exact and case-sensitive, so "UY" falls through every case and the
            // method returns null. A null locale makes the string switch throw
            // NullPointerException, which the catch below absorbs.
            switch (locale) {
                case "uy":
                    tvSquaredCollector = new TVSquaredCollector(context, context.getString(R.string.tv_squared_collector_uy), context.getString(R.string.tv_squared_key_uy), true);
                    break;
                case "cl":
                    tvSquaredCollector = new TVSquaredCollector(context, context.getString(R.string.tv_squared_collector_cl), context.getString(R.string.tv_squared_key_cl), true);
                    break;
                case "ar":
                    tvSquaredCollector = new TVSquaredCollector(context, context.getString(R.string.tv_squared_collector_ar), context.getString(R.string.tv_squared_key_ar), true);
                    break;
                case "py":
                    tvSquaredCollector = new TVSquaredCollector(context, context.getString(R.string.tv_squared_collector_py), context.getString(R.string.tv_squared_key_py), true);
                    break;
                case "cr":
                    tvSquaredCollector = new TVSquaredCollector(context, context.getString(R.string.tv_squared_collector_cr), context.getString(R.string.tv_squared_key_cr), true);
                    break;
                case "pa":
                    tvSquaredCollector = new TVSquaredCollector(context, context.getString(R.string.tv_squared_collector_pa), context.getString(R.string.tv_squared_key_pa), true);
                    break;
            }
        }catch (Exception ex){
            // Any exception, whether from a null locale, a missing resource or the constructor, is
            // logged at verbose level and then swallowed. The null initial value is returned.
            Log.v("TVSquaredCollector", "no country yet");
        }
        return tvSquaredCollector;
    }
}
