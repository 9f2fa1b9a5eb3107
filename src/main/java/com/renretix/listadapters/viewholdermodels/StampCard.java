package com.renretix.listadapters.viewholdermodels;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.items.RestaurantUserStampsDataItem;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

/**
 * A row of the user's stamps list: the shop's stamps item with the fonts, colours and texts the
 * row shows, and whether the user's location is known and the shop delivers there.
 */
public class StampCard implements IViewHolderModel {
    private final Context context;
    private final ImageLoader imageLoader;
    private final FontsUtil fontsUtil;
    private final ShopUtils shopUtils;
    private final DisplayMetrics metrics;
    private final RestaurantUserStampsDataItem item;
    private final boolean gpsActivated;
    private final boolean onlyNotDeliversHeader;
    private final int notDeliversBackgroundColor;
    private final int notDeliversContentBackgroundColor;
    private final int deliversBackgroundColor;
    private final String singleDeliversString;
    private final String multipleDeliversString;
    private final String singleNotDeliversString;
    private final String multipleNotDeliversString;
    private final String gpsNotActivated;
    private final int whiteColor;
    private final int grayColor;

    public StampCard(Context context, ImageLoader imageLoader, FontsUtil fontsUtil, ShopUtils shopUtils, DisplayMetrics metrics,
                     RestaurantUserStampsDataItem item, boolean gpsActivated, boolean onlyNotDeliversHeader,
                     int notDeliversBackgroundColor, int notDeliversContentBackgroundColor, int deliversBackgroundColor,
                     int deliversContentBackgroundColor, String singleDeliversString, String multipleDeliversString,
                     String singleNotDeliversString, String multipleNotDeliversString, String gpsNotActivated,
                     int whiteColor, int grayColor, int viewType) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.fontsUtil = fontsUtil;
        this.shopUtils = shopUtils;
        this.metrics = metrics;
        this.item = item;
        this.gpsActivated = gpsActivated;
        this.onlyNotDeliversHeader = onlyNotDeliversHeader;
        this.notDeliversBackgroundColor = notDeliversBackgroundColor;
        this.notDeliversContentBackgroundColor = notDeliversContentBackgroundColor;
        this.deliversBackgroundColor = deliversBackgroundColor;
        this.singleDeliversString = singleDeliversString;
        this.multipleDeliversString = multipleDeliversString;
        this.singleNotDeliversString = singleNotDeliversString;
        this.multipleNotDeliversString = multipleNotDeliversString;
        this.gpsNotActivated = gpsNotActivated;
        this.whiteColor = whiteColor;
        this.grayColor = grayColor;
    }

    public Context getContext() {
        return context;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public DisplayMetrics getMetrics() {
        return metrics;
    }

    public RestaurantUserStampsDataItem getItem() {
        return item;
    }

    /** The full URL of the logo of the item's shop (empty when it has none). */
    public String getImageUrl() {
        return item.getShop() == null ? "" : shopUtils.getLogoImageUrl(item.getShop().getLogo());
    }

    public Typeface getBold() {
        return fontsUtil.getBoldTypeface();
    }

    public Typeface getRegular() {
        return fontsUtil.getRegularTypeface();
    }

    public Typeface getLight() {
        return fontsUtil.getLight();
    }

    public boolean isGpsActivated() {
        return gpsActivated;
    }

    public boolean isOnlyNotDeliversHeader() {
        return onlyNotDeliversHeader;
    }

    public int getNotDeliversBackgroundColor() {
        return notDeliversBackgroundColor;
    }

    public int getNotDeliversContentBackgroundColor() {
        return notDeliversContentBackgroundColor;
    }

    public int getDeliversBackgroundColor() {
        return deliversBackgroundColor;
    }

    public String getSingleDeliversString() {
        return singleDeliversString;
    }

    public String getMultipleDeliversString() {
        return multipleDeliversString;
    }

    public String getSingleNotDeliversString() {
        return singleNotDeliversString;
    }

    public String getMultipleNotDeliversString() {
        return multipleNotDeliversString;
    }

    public String getGpsNotActivated() {
        return gpsNotActivated;
    }

    public int getWhiteColor() {
        return whiteColor;
    }

    public int getGrayColor() {
        return grayColor;
    }
}
