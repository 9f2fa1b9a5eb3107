/*
 * Feeds a shelf of product cards to a RecyclerView and, when the shelf's total product count
 * exceeds 12 and it is not a voucher shelf, adds one "view all" cell after the products. The
 * constructor takes the item list and total count from the section view model. getItemCount and
 * getItemViewType both use shouldShowCellViewAll, so the extra position and its view type always
 * agree. Each position gets either a CardViewGeneric-backed ShelveMenuItemViewHolder, bound with
 * its item and the loaded flag, or an inflated ShelveViewAllViewHolder, bound with the total count
 * and the view-all callback.
 */
package com.renretix.shopdetail.shelvelist;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.activities.customviews.cardview.CardViewGeneric;
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.views.PeyaToast;
import com.renretix.listadapters.items.RestaurantMenuItem;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.shopdetail.MenuItemClickedListener;
import com.renretix.shopdetail.ViewallShelveCallback;
import com.renretix.shopdetail.cells.shelve.ShelveSectionViewModel;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ShelveItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RestaurantMenuItem> shelveItems;
    /**
     * Total products in the section, which can be more than shelveItems holds; it decides whether
     * the view-all cell appears and is the count that cell shows.
     */
    private int itemsTotalQuantity = 0;
    private String currencySymbol;
    private Context context;
    private BusinessType type;
    private FontsUtil fontsUtil;
    private ImageLoader imageLoader;
    private MenuItemClickedListener menuItemClickedListener;
    private ViewallShelveCallback viewallShelveCallback;
    /**
     * Passed to every menu-item bind, so a value set through setLoaded applies from the next bind
     * onward.
     */
    private boolean loaded = false;
    private boolean hidePrices;
    private boolean isVoucherProducts;
    private Long shopId;
    private Function2<? super String, ? super PeyaToast.ToastType, Unit> onShowMessage;
    private Function1<? super GenericDialogUiModel, Unit> onShowSkuMessage;

    public ShelveItemListAdapter(
            final ImageLoader imageLoader,
            final FontsUtil fontsUtil,
            final ShelveSectionViewModel shelveSectionViewModel,
            final String currencySymbol,
            final MenuItemClickedListener menuItemClickedListener,
            final BusinessType type,
            final Context context,
            final ViewallShelveCallback viewallShelveCallback,
            final boolean hidePrices,
            final boolean isVoucherProducts,
            final Long shopId,
            final Function2<? super String, ? super PeyaToast.ToastType, Unit> onShowMessage,
            final Function1<? super GenericDialogUiModel, Unit> onShowSkuMessage
    ) {
        this.context = context;
        this.type = type;
        this.imageLoader = imageLoader;
        this.fontsUtil = fontsUtil;
        this.shelveItems = shelveSectionViewModel.getMenuItems();
        this.currencySymbol = currencySymbol;
        // The total arrives as a long and is narrowed to int, so values beyond the int range wrap.
        this.itemsTotalQuantity = Long.valueOf(shelveSectionViewModel.getTotalProducts()).intValue();
        this.viewallShelveCallback = viewallShelveCallback;
        this.menuItemClickedListener = menuItemClickedListener;
        this.hidePrices = hidePrices;
        this.isVoucherProducts = isVoucherProducts;
        this.onShowMessage = onShowMessage;
        this.shopId = shopId;
        this.onShowSkuMessage = onShowSkuMessage;
    }

    private boolean shouldShowCellViewAll() {
        // Strictly greater than 12, so a total of 12 shows no view-all cell and 13 does; voucher
        // shelves never show it.
        return itemsTotalQuantity > 12 && !isVoucherProducts;
    }

    @Override
    public int getItemCount() {
        // With 10 items and a total of 20 this returns 11, and the last position holds the
        // view-all cell.
        return shouldShowCellViewAll() ? shelveItems.size() + 1 : shelveItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        int viewType = ShelveMenuItemViewHolder.TYPE;
        // The view-all cell sits just past the last product; with 10 items it is position 10.
        if (position == shelveItems.size() && shouldShowCellViewAll()) {
            viewType = ShelveViewAllViewHolder.TYPE;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case ShelveMenuItemViewHolder.TYPE:
                ((ShelveMenuItemViewHolder) holder).bindView(shelveItems.get(position), loaded);
                break;
            case ShelveViewAllViewHolder.TYPE:
                ((ShelveViewAllViewHolder) holder).bindView(itemsTotalQuantity, viewallShelveCallback);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case ShelveMenuItemViewHolder.TYPE:
                CardViewGeneric cardViewGeneric = new CardViewGeneric(context, CardViewGeneric.CardViewType.SHELVES_ITEM);
                return new ShelveMenuItemViewHolder(cardViewGeneric, fontsUtil, imageLoader,
                        currencySymbol, menuItemClickedListener, type, hidePrices, shopId, onShowMessage,
                        onShowSkuMessage);
            case ShelveViewAllViewHolder.TYPE:
                // The context must be an Activity because its layout inflater is used; any other
                // context throws ClassCastException here.
                final Activity activity = (Activity) context;
                final View view = activity.getLayoutInflater().inflate(R.layout.viewall_shelve_layout, parent, false);
                int height = parent.getHeight();
                // The view-all cell is 80% as wide as the parent is tall; a parent 500 px tall
                // gives a 400 px wide cell.
                int width = (int) (height * 0.8);
                view.getLayoutParams().width = width;
                return new ShelveViewAllViewHolder(context, view);
        }
        return vh;
    }

    public void setData(final List<RestaurantMenuItem> items) {
        // Items are copied into a new list, so later changes to the caller's list do not reach the
        // adapter. The total count is not updated, so the view-all decision still uses the
        // constructor's value.
        this.shelveItems = new ArrayList<>();
        this.shelveItems.addAll(items);
        notifyDataSetChanged();
    }

    public void setLoaded(final boolean loaded) {
        this.loaded = loaded;
    }
}
