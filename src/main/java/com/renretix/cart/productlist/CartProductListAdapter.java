/*
 * Feeds cart items into a RecyclerView of cart_row views, with one CartProductViewHolder per row.
 * init must run before the first layout, because onCreateViewHolder hands the currency symbol,
 * listener and display flags to each new holder, which keeps them in its own fields. The edit-mode
 * and deselect calls only mark the data changed, so every visible row rebinds. Deleting takes two
 * steps: deleteItem stores the position and listener and starts the row's slide animation, then
 * onAnimationEnd, reached through that animation, reports the removal and fires the listener.
 */
package com.renretix.cart.productlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.transitions.AnimRecyclerDeleteItem;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.utils.ui.LayoutInflaterHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;

import java.util.List;

import javax.inject.Inject;

public class CartProductListAdapter extends RecyclerView.Adapter<CartProductViewHolder> implements AnimRecyclerDeleteItem.AnimationEndListener {

    /**
     * Read on every bind, unlike the three show flags, which are copied into holders when they are
     * created.
     */
    private boolean isDiscountEnabled;
    private boolean isEditModeEnabled;
    private boolean showAgeProductNotAllowed;
    private boolean showPrescriptionProductNeeded;
    private boolean showCartPrices;

    private CartProductClickListener cartProductClickListener;
    private List<CartProductUiModel> items;
    /**
     * Pending deletion, set by deleteItem and reset to -1 in onAnimationEnd. Only one deletion is
     * tracked at a time, so a second deleteItem before the first animation ends replaces both the
     * position and the listener.
     */
    private int positionToDelete;
    private final FontsUtil fontsUtil;
    private final LayoutInflaterHelper layoutInflaterHelper;
    private String currencySymbol;

    private ItemDeletedListener itemDeletedListener;

    @Inject
    public CartProductListAdapter() {
        layoutInflaterHelper = PeyaKoinJavaComponent.get(LayoutInflaterHelper.class);
        fontsUtil = PeyaKoinJavaComponent.get(FontsUtil.class);
    }

    public void deleteItem(int position, CartProductViewHolder cartProductViewHolder, ItemDeletedListener itemDeletedListener) {
        positionToDelete = position;
        this.itemDeletedListener = itemDeletedListener;
        cartProductViewHolder.onDelete(this);
    }

    /**
     * Leaves the models untouched, so rows redraw from each model's stored isSelected.
     */
    public void deselectAllItems() {
        notifyDataSetChanged();
    }

    public void disableEditMode() {
        isEditModeEnabled = false;
        notifyDataSetChanged();
    }

    public void enableEditMode() {
        isEditModeEnabled = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int resultCount = 0;
        // Zero until init supplies a list.
        if (items != null) {
            resultCount = items.size();
        }
        return resultCount;
    }

    public void init(List<CartProductUiModel> viewModels, boolean isDiscountEnabled, String currencySymbol, CartProductClickListener cartProductClickListener, boolean showAgeProductNotAllowed, boolean showPrescriptionProductNeeded, boolean showCartPrices) {
        items = viewModels;
        this.isDiscountEnabled = isDiscountEnabled;
        this.currencySymbol = currencySymbol;
        this.cartProductClickListener = cartProductClickListener;
        this.showAgeProductNotAllowed = showAgeProductNotAllowed;
        this.showPrescriptionProductNeeded = showPrescriptionProductNeeded;
        this.showCartPrices = showCartPrices;
    }

    @Override
    public void onAnimationEnd() {
        // The list itself is not changed here, so the item must already be gone from it when the
        // animation ends, or RecyclerView's item counts will disagree.
        notifyItemRemoved(positionToDelete);
        positionToDelete = -1;
        if (itemDeletedListener != null) {
            itemDeletedListener.onItemDeleted();
            // Cleared so the callback fires only once per deletion.
            itemDeletedListener = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CartProductViewHolder cartProductViewHolder, int position) {
        boolean lastItem = position == items.size() - 1;
        CartProductUiModel model = items.get(position);
        cartProductViewHolder.bindView(model, isDiscountEnabled, isEditModeEnabled, lastItem);
    }

    @NonNull
    @Override
    public CartProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View rowView = layoutInflaterHelper.inflate(R.layout.cart_row, viewGroup, false);
        return new CartProductViewHolder(rowView, fontsUtil, currencySymbol, cartProductClickListener, showAgeProductNotAllowed, showPrescriptionProductNeeded, showCartPrices);
    }

    public interface ItemDeletedListener {
        void onItemDeleted();
    }

}
