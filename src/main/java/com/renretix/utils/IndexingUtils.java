/*
 * Reports what the user views to the Google App Indexing API: each view builds a VIEW Action whose
 * URL is a country-specific base URI, read from string resources, plus one path segment.
 * indexingCategory and indexingProfileStart choose that base and connect the GoogleApiClient
 * before calling AppIndexApi.start, while indexingProfileEnd reuses the stored base to call
 * AppIndexApi.end and then disconnects. The base lives in a static field, so it is shared by every
 * instance, and an end call relies on an earlier start having set it. Any exception in the public
 * methods is printed and swallowed, so callers never see failures.
 */
package com.renretix.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.utils.TextNormalizer;

import javax.inject.Inject;

public class IndexingUtils {
    private static final String TAG = "AppIndexingUtils";
    private static final String CITY_NAME = "cityName";
    /**
     * Last base URI chosen by a start call. Being static, it is shared across instances, and it
     * stays null until a start call sets it, which makes indexingProfileEnd do nothing.
     */
    private static Uri baseAppUri;
    /**
     * Replaced by a freshly built client on every indexingProfileStart call, so later calls act on
     * that newest client.
     */
    private GoogleApiClient googleApiClient;
    private Context context;

    @Inject
    public IndexingUtils(Context context) {
        this.context = context;
        // Only the App Indexing API is added; the client is built here but not connected until a
        // start call.
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(AppIndex.APP_INDEX_API)
                .build();
    }

    private Uri getApiUriCategory(String countryCode) {

        String url;
        // Codes match case-sensitively, so "AR" or any unlisted code falls to the default
        // resource; a null code throws inside the switch, which the calling method's catch
        // absorbs.
        switch (countryCode) {
            case "ar":
                url = context.getString(R.string.app_indexing_url_category_ar);
                break;
            case "py":
                url = context.getString(R.string.app_indexing_url_category_py);
                break;
            case "uy":
                url = context.getString(R.string.app_indexing_url_category_uy);
                break;
            case "cl":
                url = context.getString(R.string.app_indexing_url_category_cl);
                break;
            case "cr":
                url = context.getString(R.string.app_indexing_url_category_cr);
                break;
            case "pa":
                url = context.getString(R.string.app_indexing_url_category_pa);
                break;
            default:
                url = context.getString(R.string.app_indexing_url_category);
                break;
        }

        return Uri.parse(url);
    }

    private Uri getApiUriProfile(String countryCode, String city) {

        String url;
        switch (countryCode) {
            case "ar":
                // The normalized city fills the format argument of the country's restaurant URL
                // resource.
                url = context.getString(R.string.app_indexing_url_restaurants_ar, city);
                break;
            case "py":
                url = context.getString(R.string.app_indexing_url_restaurants_py, city);
                break;
            case "uy":
                url = context.getString(R.string.app_indexing_url_restaurants_uy, city);
                break;
            case "cl":
                url = context.getString(R.string.app_indexing_url_restaurants_cl, city);
                break;
            case "cr":
                url = context.getString(R.string.app_indexing_url_restaurants_cr, city);
                break;
            case "pa":
                url = context.getString(R.string.app_indexing_url_restaurants_pa, city);
                break;
            default:
                url = context.getString(R.string.app_indexing_url_restaurants, city);
                break;
        }
        return Uri.parse(url);
    }

    /**
     * Indexing category selected by user
     *
     * @param category that user introduce
     */
    public void indexingCategory(FoodCategoryViewModel category, String countryCode) {
        String title;
        String categoryName;
        try {
            // The "all" pseudo-category, compared by its localized label, is never indexed, and
            // nothing happens for it or for a null category.
            if (category != null && !category.getName().equals(context.getString(R.string.restaurant_category_all))) {
                baseAppUri = getApiUriCategory(countryCode);
                googleApiClient.connect();

                title = category.getName();
                // The name becomes a path segment: "Comida Rapida" turns into "comida-rapida"
                // before TextNormalizer.formatText is applied.
                categoryName = TextNormalizer.formatText(category.getName().replace(" ", "-").toLowerCase());
                Action viewAction = Action.newAction(
                        Action.TYPE_VIEW,
                        title,
                        baseAppUri.buildUpon().appendPath(categoryName).build());


                // Generate app indexing entry
                PendingResult<Status> result = AppIndex.AppIndexApi.start(googleApiClient, viewAction);
                // The result is only logged; success or failure changes no state here.
                result.setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        Log.d(TAG, status.toString());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indexing profile when user is quit from profile
     *
     * @param shop Needed for indexing
     */
    public void indexingProfileEnd(@Nullable Shop shop, String categoryName) {
        String title = "";
        try {
            if (shop != null) {
                title = shop.getName();
                // With a shop, the path segment is its restaurant link plus "-menu", the same
                // segment indexingProfileStart builds, while the title is the shop's name.
                categoryName = shop.getRestaurantLink() + "-menu";

            } else {
                // Without a shop or a category name, both the title and the path segment are
                // empty.
                if (!Strings.isNullOrEmpty(categoryName)) {
                    title = categoryName;
                } else {
                    categoryName = "";
                }
            }
            // Without a base URI from an earlier start call, no end is sent and the client is not
            // disconnected.
            if (baseAppUri != null) {
                // Build and execute app indexing entry
                Action viewAction = Action.newAction(
                        Action.TYPE_VIEW, title,
                        baseAppUri.buildUpon().appendPath(categoryName).build());


                // End app indexing entry
                PendingResult<Status> result = AppIndex.AppIndexApi.end(googleApiClient, viewAction);
                result.setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        Log.d(TAG, status.toString());
                    }
                });
                // The client is disconnected after the end request is queued; the next
                // indexingCategory or indexingProfileStart call connects again.
                googleApiClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indexing profile when user enters profile
     *
     * @param shop        Needed for indexing
     * @param countryCode Needed for indexing
     */
    public void indexingProfileStart(@Nullable Shop shop, String categoryName, String countryCode, String city) {
        String title = "";
        try {
            // The city is normalized first, so a null or empty city becomes the literal "cityName"
            // in the URL.
            city = getCityName(city);

            if (shop != null) {
                categoryName = shop.getRestaurantLink() + "-menu";
                // Here the title is the same link-based segment, not the shop's name.
                title = shop.getRestaurantLink() + "-menu";

            } else {
                if (!Strings.isNullOrEmpty(categoryName)) {
                    title = categoryName;
                } else {
                    title = "";
                    categoryName = "";
                }
            }

            // The shared base is overwritten with the restaurant URI for this country and city,
            // which a later indexingProfileEnd reuses.
            baseAppUri = getApiUriProfile(countryCode, city);
            // The current client is disconnected and replaced, so each profile start runs on a new
            // connection; a later indexingCategory connects this newer client.
            googleApiClient.disconnect();
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addApi(AppIndex.APP_INDEX_API)
                    .build();
            googleApiClient.connect();

            Action viewAction = Action.newAction(
                    Action.TYPE_VIEW,
                    title,
                    baseAppUri.buildUpon().appendPath(categoryName).build());

            // Generate app indexing entry
            PendingResult<Status> result = AppIndex.AppIndexApi.start(googleApiClient, viewAction);
            result.setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(@NonNull Status status) {
                    Log.d(TAG, status.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getCityName(String city) {
        // "San Jose" becomes "san-jose" before TextNormalizer.formatText; null or empty input
        // yields the constant CITY_NAME.
        if (!Strings.isNullOrEmpty(city)) {
            city = TextNormalizer.formatText(city.replace(" ", "-").toLowerCase());
        } else {
            city = CITY_NAME;
        }
        return city;
    }
}
