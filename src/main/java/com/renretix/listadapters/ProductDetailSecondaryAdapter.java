/*
 * Lists option details as rows, each with a title, an optional description and a plus/minus number
 * picker. The adapter keeps a running total of picks across all rows and a maximum total. A plus
 * or minus tap first moves that total by one and then reports the row position to the registered
 * listener. Binding reads each item's selected quantity and the shared total to enable or dim the
 * minus and plus buttons and the row background. The adapter never changes an item's selected
 * quantity itself. The listener is expected to do that and cause a rebind.
 */
package com.renretix.listadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.detail.views.component.picker.CustomNumberPicker;
import com.renretix.models.models.shopping.product.MenuProductOptionDetail;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProductDetailSecondaryAdapter extends RecyclerView.Adapter<ProductDetailSecondaryAdapter.ProductDetailSecond> {

    /**
     * U+2060 is the Unicode word joiner, which forbids a line break where it sits. Putting it
     * between the price label's parts keeps a price such as (+$2) on one line.
     */
    private static final String DOUBLE_BYTE_WORD_JOINER = "\u2060";
    private List<MenuProductOptionDetail> mProductDetailList;
    private OnSecondProductDetailClickListener mListener;
    /**
     * When true, the price suffix is left off every row title.
     */
    private boolean isPizzaPizza;
    /**
     * Shared across all rows. Click handlers change it before the listener is called, and bind
     * compares it with mMaxQuantity.
     */
    private int mCurrentQuantity;
    private int mMaxQuantity;

    public interface OnSecondProductDetailClickListener {
        void onMinusClick(int position);

        void onPlusClick(int position);
    }

    public ProductDetailSecondaryAdapter(List<MenuProductOptionDetail> menuProductOptionDetails, int quantityTotal,
            int currentTotalQuantity, boolean isPizzaPizza) {
        mProductDetailList = menuProductOptionDetails;
        this.isPizzaPizza = isPizzaPizza;
        mCurrentQuantity = currentTotalQuantity;
        mMaxQuantity = quantityTotal;
    }

    public int getCurrentQuantity() {
        return mCurrentQuantity;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mProductDetailList != null ? mProductDetailList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setOnItemClickListener(final OnSecondProductDetailClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull final ProductDetailSecond holder, final int position) {
        final MenuProductOptionDetail item = mProductDetailList.get(position);

        String itemTitleText = item.getName();
        double amount = item.getAmount();
        // A zero amount adds no suffix. For a name Cheese with amount 1.5, the title becomes
        // Cheese (+$1.5), with word joiners between the parts.
        if (amount != 0 && !isPizzaPizza) {
            String amountToBeDisplayed = "(" + DOUBLE_BYTE_WORD_JOINER + "+" + DOUBLE_BYTE_WORD_JOINER + "$" + DOUBLE_BYTE_WORD_JOINER + doubleFormatter(amount) + DOUBLE_BYTE_WORD_JOINER + ")";
            itemTitleText = itemTitleText + " " + amountToBeDisplayed;
        }
        holder.productTitle.setText(itemTitleText);

        // Reset to white on every bind because only the limit branch below sets grey, and holders
        // are recycled.
        holder.itemContainer.setBackgroundColor(ContextCompat.getColor(holder.itemContainer.getContext(), R.color.white));
        holder.setQuantityOfProduct(String.valueOf(item.getQuantitySelected()));

        if (item.getDescription() != null && !item.getDescription().isEmpty()) {
            holder.productDetails.setText(item.getDescription());
            holder.productDetails.setVisibility(View.VISIBLE);
        } else {
            holder.productDetails.setVisibility(View.GONE);
        }

        // At zero the minus button is dimmed and made unclickable, so a row cannot be decreased
        // below zero from here. The picker minimum is 0 as well.
        if (item.getQuantitySelected() != 0) {
            holder.getMinusButton().setAlpha(1.0f);
            holder.getMinusButton().setClickable(true);
        } else {
            holder.getMinusButton().setAlpha(0.4f);
            holder.getMinusButton().setClickable(false);
        }

        // Once the shared total equals the maximum, every row's plus is disabled, and rows that
        // already have a selection are shaded grey.
        if (mCurrentQuantity == mMaxQuantity) {
            setPlusNotClickable(holder);
            if (item.getQuantitySelected() != 0) {
                holder.itemContainer.setBackgroundColor(ContextCompat.getColor(holder.itemContainer.getContext(), R.color.light_grey_background));
            }
        } else {
            // A per-item cap applies only below the shared total.
            if (item.getQuantitySelected() == item.getMaxQuantity()) {
                setPlusNotClickable(holder);
            } else {
                holder.getPlusButton().setClickable(true);
                holder.getPlusButton().setAlpha(1f);
            }
        }
    }

    private void setPlusNotClickable(ProductDetailSecond holder) {
        holder.getPlusButton().setClickable(false);
        holder.getPlusButton().setAlpha(0.5f);
    }

    @NotNull
    @Override
    public ProductDetailSecond onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_detail_secondary_picker_item, parent, false);
        return new ProductDetailSecond(view);
    }

    /**
     * Whole numbers print without decimals, for example 3.0 gives 3. Other values print as
     * Double's text form, for example 2.5 gives 2.5.
     */
    private static String doubleFormatter(double d) {
        long l = (long) d;
        if (d == l) {
            return String.format("%d", l);
        } else {
            return String.format("%s", d);
        }
    }

    public class ProductDetailSecond extends RecyclerView.ViewHolder {

        protected CustomNumberPicker customNumberPicker;
        protected ConstraintLayout itemContainer;
        protected TextView productTitle;
        protected TextView productDetails;

        /**
         * The plus button is told apart by looking for button_plus in the clicked view's subtree.
         * Any other click counts as minus. setOnItemClickListener must have been called before the
         * first tap, since mListener is used unchecked.
         */
        View.OnClickListener plusMinusClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.findViewById(R.id.button_plus) != null) {
                    mCurrentQuantity = mCurrentQuantity + 1;
                    mListener.onPlusClick(getAdapterPosition());
                } else {
                    mCurrentQuantity = mCurrentQuantity - 1;
                    mListener.onMinusClick(getAdapterPosition());
                }
            }
        };

        public ProductDetailSecond(View view) {
            super(view);
            itemContainer = view.findViewById(R.id.product_item_container);

            productTitle = view.findViewById(R.id.product_title);
            productDetails = view.findViewById(R.id.product_description);
            customNumberPicker = view.findViewById(R.id.numberPickerCustom);
            // The picker is bounded below at 0, matching the minus button disabling at zero in
            // bind.
            customNumberPicker.setMinimum(0);
            customNumberPicker.setCustomClickListener(plusMinusClickListener);
        }

        public ImageView getMinusButton() {
            return customNumberPicker.getMinus();
        }

        public ImageView getPlusButton() {
            return customNumberPicker.getPlus();
        }

        /**
         * Writes the quantity straight to the picker's value text view.
         */
        public void setQuantityOfProduct(String stringQuantity) {
            customNumberPicker.getActualValueTextView().setText(stringQuantity);
        }
    }

}
