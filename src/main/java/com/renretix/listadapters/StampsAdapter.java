/*
 * Shows a list of stamp entries as cards, each built from a StampCard model that bundles the item,
 * the colours, the strings and the display flags. getItemViewType sorts rows into active and
 * expired by the stamp's expiration date; header items and items without a date count as active.
 * Both types share one layout and holder, and the type is also passed into StampCard. Colours and
 * the gps string are read once in the constructor, while setGpsActivated and
 * setOnlyNotDeliversHeader change flags that take effect at the next bind.
 */
package com.renretix.listadapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.activities.callbacks.OnRestaurantListItemClicked;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.items.RestaurantUserStampsDataItem;
import com.renretix.listadapters.viewholdermodels.StampCard;
import com.renretix.listadapters.viewholders.IComponent;
import com.renretix.listadapters.viewholders.ParentInfoCardViewHolder;
import com.renretix.listadapters.viewholders.StampViewHolder;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StampsAdapter extends RecyclerView.Adapter<ParentInfoCardViewHolder> {

    /**
     * View type ids, used both for choosing holders and as the last StampCard argument.
     */
    private static final int ACTIVE = 0;
    private static final int EXPIRATED = 1;

    private List<RestaurantUserStampsDataItem> restaurantList;
    private FontsUtil fontsUtil;
    private ImageLoader imageLoader;
    private OnRestaurantListItemClicked listener;
    /**
     * Colours are resolved once here and passed into every StampCard rather than looked up per
     * bind.
     */
    private int whiteColor;
    private int grayColor;
    private int notDeliversBackgroundColor;
    private int notDeliversContentBackgroundColor;
    private int deliversBackgroundColor;
    private int deliversContentBackgroundColor;

    String multipleDeliversString;
    String singleDeliversString;
    String multipleNotDeliversString;
    String singleNotDeliversString;
    String gpsNotActivated;

    /**
     * Both flags are forwarded into each StampCard built in onBindViewHolder.
     */
    private boolean onlyNotDeliversHeader = false;
    private boolean gpsActivated = true;

    DisplayMetrics metrics;
    ShopUtils shopUtils;
    Context context;

    String imageUrl = "";

    public StampsAdapter(Activity context, ArrayList<RestaurantUserStampsDataItem> stampCardList,
                         String multipleDeliversString, String singleDeliversString, String multipleNotDeliversString,
                         String singleNotDeliversString, ImageLoader imageLoader, FontsUtil fontsUtil, ShopUtils shopUtils, OnRestaurantListItemClicked listener) {
        this.context =  context;
        this.restaurantList = stampCardList;
        this.imageLoader = imageLoader;
        this.fontsUtil = fontsUtil;
        this.listener = listener;
        // Display metrics come from the activity's resources and are passed to each card.
        this.metrics = context.getResources().getDisplayMetrics();
        this.shopUtils = shopUtils;

        whiteColor = ContextCompat.getColor(context, R.color.white);
        grayColor = ContextCompat.getColor(context, R.color.link_button);

        deliversBackgroundColor = ContextCompat.getColor(context, R.color.user_favorites_delivers_green_background);
        deliversContentBackgroundColor = ContextCompat.getColor(context, R.color.user_favorites_delivers_green_text);
        notDeliversBackgroundColor = ContextCompat.getColor(context, R.color.user_favorites_not_delivers_gray_background);
        notDeliversContentBackgroundColor = ContextCompat.getColor(context, R.color.user_favorites_not_delivers_gray_text);

        this.multipleDeliversString = multipleDeliversString;
        this.singleDeliversString = singleDeliversString;
        this.multipleNotDeliversString = multipleNotDeliversString;
        this.singleNotDeliversString = singleNotDeliversString;

        this.gpsNotActivated = context.getString(R.string.stamps_gps_not_activated);
    }

    public RestaurantUserStampsDataItem getItem(int position) {
        return restaurantList.get(position);
    }

    @Override
    public int getItemCount() {
        return restaurantList.size();
    }

    @Override
    public int getItemViewType(int position) {
        RestaurantUserStampsDataItem item = restaurantList.get(position);
        // Headers and stamps without an expiration date skip the check and count as active.
        if (!item.isHeader() && item.getStamps().getExpirationDate() != null) {
            Date today = Calendar.getInstance().getTime();
            long diff = item.getStamps().getExpirationDate().getTime() - today.getTime();
            // The conversion truncates toward zero. A stamp that expired 5 hours ago gives 0 days
            // and stays active; one that expired 30 hours ago gives -1 and counts as expired.
            if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) < 0) {
                return EXPIRATED;
            } else {
                return ACTIVE;
            }
        }
        return ACTIVE;
    }

    public void setData(ArrayList<RestaurantUserStampsDataItem> restaurantList){
        // Replaces the list reference; rows show the new data once a notify call runs.
        this.restaurantList = restaurantList;
    }

    public void setGpsActivated(boolean gpsActivated) {
        this.gpsActivated = gpsActivated;
    }

    public void setOnlyNotDeliversHeader(boolean onlyNotDeliversHeader) {
        this.onlyNotDeliversHeader = onlyNotDeliversHeader;
    }

    @Override
    public void onBindViewHolder(ParentInfoCardViewHolder holder, int position) {
        RestaurantUserStampsDataItem item = restaurantList.get(position);
        // The type is recomputed from the current time at each bind, so a row can move from active
        // to expired between binds.
        int layoutKey = getItemViewType(position);

        switch (layoutKey) {
            case EXPIRATED:
            case ACTIVE:
                // The holder's content is cleared first because holders are reused across
                // positions.
                holder.restaurantContent.cleanLayout();
                // Only StampViewHolder content gets a StampCard; any other content is left
                // cleared.
                if (holder.restaurantContent instanceof StampViewHolder) {
                    holder.restaurantContent.loadInformationInLayout(new StampCard(context, imageLoader, fontsUtil, shopUtils, metrics, item,
                            gpsActivated, onlyNotDeliversHeader, notDeliversBackgroundColor, notDeliversContentBackgroundColor, deliversBackgroundColor,
                            deliversContentBackgroundColor, singleDeliversString, multipleDeliversString, singleNotDeliversString, multipleNotDeliversString,
                            gpsNotActivated, whiteColor, grayColor, getItemViewType(position)));
                }
                break;
        }
    }

    @Override
    public ParentInfoCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ParentInfoCardViewHolder baseViewHolder = null;
        switch (viewType) {
            case ACTIVE:
            case EXPIRATED:
                // Both types share the same layout and StampViewHolder; they differ only in the
                // type value passed into StampCard.
                View viewWithStamp = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_stamps_item, parent, false);
                IComponent stampHolder = new StampViewHolder();
                baseViewHolder = new ParentInfoCardViewHolder(viewWithStamp, stampHolder, listener);
                break;
            default:
                break;
        }
        return baseViewHolder;
    }
}
