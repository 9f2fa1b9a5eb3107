/*
 * Shows the lines of a previous order as a RecyclerView list, striking through what can't be
 * repeated and highlighting items with invalid options. load supplies the list together with the
 * discount, currency symbol, click listener and flags that every bind reads from fields;
 * updateData only swaps the list. onBindViewHolder rebuilds each row from scratch: background,
 * title and quantity, price views, a container of generated stock, option and note lines, and a
 * click listener only for rows with invalid options. DiffUtil matches rows by product id and
 * redraws them when the items are not equal.
 */
package com.renretix.listadapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.baseui.utils.ui.UIViewsUtil;
import com.renretix.baseui.utils.CustomTypefaceSpan;
import com.renretix.models.models.shopping.RepeatOrderDetail;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.product.MenuProductOption;
import com.renretix.models.models.shopping.product.MenuProductOptionDetail;
import com.renretix.presenters.repeatorderdetail.callbacks.RepeatableDetailClickListener;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class RepeatOrderDetailAdapter extends ListAdapter<RepeatOrderDetail, RepeatOrderDetailAdapter.RepeatOrderViewHolder> {

    /**
     * Currency symbol followed by the formatted amount with no space, so a symbol "$" and 12.5
     * give "$12.5".
     */
    private static final String PRICE_FORMAT = "%s%s";
    /**
     * Quantity followed by x, so 3 becomes "3x".
     */
    private static final String QUANTITY_FORMAT = "%sx";
    private static final String PRODUCT_DETAIL_SEPARATOR = ": ";
    private static final String PRODUCT_OPTIONS_SEPARATOR = ", ";
    /**
     * Up to two decimals with trailing zeros dropped: 12.0 prints "12", 12.5 prints "12.5" and
     * 3.456 prints "3.46".
     */
    private static final String PRICE_DECIMAL_FORMAT = "0.##";

    private String currencySymbol;
    private int discount;
    private RepeatableDetailClickListener repeatableDetailClickListener;
    private boolean groceriesRealStockEnabled = false;
    /**
     * Boxed, and onBindViewHolder unboxes it, so load has to set it before any row is bound.
     */
    private Boolean isFood;

    @Inject
    public RepeatOrderDetailAdapter() {
        super(new DiffUtil.ItemCallback<RepeatOrderDetail>() {

            @Override
            public boolean areItemsTheSame(@NonNull RepeatOrderDetail oldItem, @NonNull RepeatOrderDetail newItem) {
                // Rows are matched by product id; any other change to the item is then judged by
                // areContentsTheSame.
                return oldItem.getProduct().getId() == newItem.getProduct().getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull RepeatOrderDetail oldItem, @NonNull RepeatOrderDetail newItem) {
                // Relies on RepeatOrderDetail.equals, so an item that changed under the same
                // product id is rebound in place.
                return Objects.equals(oldItem, newItem);
            }
        });
    }

    public void load(@NonNull List<RepeatOrderDetail> items, int discount, String currencySymbol, RepeatableDetailClickListener listener, boolean groceriesRealStockEnabled, boolean isFood) {
        // Every bind reads the discount, symbol, listener and flags from the fields below, so new
        // values apply to rows bound from now on; rows already on screen keep their old text until
        // they are rebound.
        submitList(items);
        this.discount = discount;
        this.currencySymbol = currencySymbol;
        this.repeatableDetailClickListener = listener;
        this.groceriesRealStockEnabled = groceriesRealStockEnabled;
        this.isFood = isFood;
    }

    public void updateData(List<RepeatOrderDetail> newDetails) {
        // Keeps the discount, symbol, listener and flags from the last load.
        submitList(newDetails);
    }

    @NotNull
    @Override
    public RepeatOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so its layout params resolve, but not attached, since
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.repeat_order_detail_item, parent, false);
        return new RepeatOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RepeatOrderViewHolder holder, int position) {
        RepeatOrderDetail item = getItem(position);
        // Computed once and shared by the background, the option colouring and the click handling
        // so all three agree.
        boolean hasInvalidOptions = item.hasInvalidOption();
        setBackgroundDetail(holder, hasInvalidOptions);
        setTitle(holder, item);
        setPrice(holder, item);
        addDetails(holder, item, hasInvalidOptions);
        addNotes(holder, item);
        // Non-food rows get the grocery text appearances for title, quantity and price; food rows
        // keep whatever appearance the views already have.
        if (!isFood) {
            setHarmonization(holder);
        }

        // Only the final row hides its separator, e.g. with 4 items only position 3; visibility is
        // set on every bind, so a row that stops being last after the list grows shows it again.
        boolean isLastItem = position == getItemCount() - 1;
        holder.bottomSeparator.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
        // The listener is cleared for an item without invalid options, so a recycled holder
        // reports no clicks for the item it was last bound to with one.
        if (hasInvalidOptions) {
            addClickListener(holder, item);
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    private void setHarmonization(RepeatOrderViewHolder holder) {
        holder.title.setTextAppearance(holder.title.getContext(), R.style.GroceriesSegmaLeft16PxMedium);
        holder.quantity.setTextAppearance(holder.quantity.getContext(), R.style.GroceriesSegmaLeft14xMedium);
        holder.price.setTextAppearance(holder.price.getContext(), R.style.GroceriesSegmaLeft16PxMedium);
    }

    private void setTitle(RepeatOrderViewHolder holder, RepeatOrderDetail item) {
        if (!item.isRepeatable()) {
            // The strike flag is cleared again for a repeatable item, so a recycled view doesn't
            // keep it.
            holder.title.setPaintFlags(holder.title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            UIViewsUtil.restoreTextView(holder.title, R.style.LatoLeft16PxBold);
        } else {
            holder.title.setPaintFlags(holder.title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        holder.title.setText(item.getProduct().getName());
        holder.quantity.setText(String.format(QUANTITY_FORMAT, item.getQuantity()));
    }


    private void setPrice(RepeatOrderViewHolder holder, RepeatOrderDetail item) {
        // The old price is always struck through; setting the flag on every bind keeps it no
        // matter which branch below runs.
        holder.oldPrice.setPaintFlags(holder.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (item.isRepeatable()) {
            setPriceRepeatable(holder, item);
        } else {
            hidePrice(holder);
        }
    }

    private void setPriceRepeatable(RepeatOrderViewHolder holder, RepeatOrderDetail item) {
        DecimalFormat decimalFormat = new DecimalFormat(PRICE_DECIMAL_FORMAT);

        MenuProduct product = item.getProduct();
        // In the discount case this total becomes the struck-through old price, or the current
        // price when the product carries its own pre-discount price.
        double priceValue = item.calculateMenuProductTotal(discount);
        if (shouldShowDiscountInformation(product)) {
            holder.price.setVisibility(View.GONE);
            holder.discountPrice.setVisibility(View.VISIBLE);
            holder.oldPrice.setVisibility(View.VISIBLE);
            double discountPrice = item.calculateMenuProductTotalWithDiscount(discount);
            holder.discountPrice.setText(String.format(PRICE_FORMAT, currencySymbol, decimalFormat.format(discountPrice)));
            holder.oldPrice.setText(String.format(PRICE_FORMAT, currencySymbol, decimalFormat.format(priceValue)));
            // A product with its own pre-discount price overrides both texts just set: that price
            // is shown struck through and the plain total becomes the current price, e.g. a
            // pre-discount price of 10 and a total of 8 show "$10" crossed out and "$8".
            if (product.getPriceNoDiscount() != null) {
                holder.oldPrice.setText(String.format(PRICE_FORMAT, currencySymbol, decimalFormat.format(product.getPriceNoDiscount())));
                holder.discountPrice.setText(String.format(PRICE_FORMAT, currencySymbol, decimalFormat.format(priceValue)));
            }
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.discountPrice.setVisibility(View.GONE);
            holder.oldPrice.setVisibility(View.GONE);
            holder.price.setText(String.format(PRICE_FORMAT, currencySymbol, decimalFormat.format(priceValue)));
        }
    }

    private boolean shouldShowDiscountInformation(MenuProduct product) {
        // Discount information needs both a product that takes discounts and a non-zero discount;
        // a discount of 0 falls back to the single price.
        return product.isAppliesDiscount() && discount != 0;
    }

    private void hidePrice(RepeatOrderViewHolder holder) {
        // Non-repeatable items show no price at all.
        holder.price.setVisibility(View.GONE);
        holder.discountPrice.setVisibility(View.GONE);
        holder.oldPrice.setVisibility(View.GONE);
    }

    private void addDetails(RepeatOrderViewHolder holder, RepeatOrderDetail item, boolean hasInvalidOptions) {
        // Rows are recycled, so the views from the previous bind are cleared first; addNotes runs
        // after this and appends to the same container, giving the order stock line, option
        // groups, then notes.
        holder.detailsContainer.removeAllViews();
        addRealStockDetail(holder, item);
        for (MenuProductOption option : item.getOptionGroups()) {
            // Groups with null or empty details produce no line.
            if (option.getDetails() != null && option.getDetails().size() > 0) {
                TextView textView = getTextViewDetail(holder.detailsContainer.getContext(), option, item.isRepeatable(), hasInvalidOptions);
                holder.detailsContainer.addView(textView);
            }
        }
    }

    private void addRealStockDetail(RepeatOrderViewHolder holder, RepeatOrderDetail item) {
        // The stock line appears only when the real stock feature is on, the stock changed, the
        // item can be repeated and a positive stock is known; a null or zero stock takes the else
        // branch.
        if (groceriesRealStockEnabled && item.isStockChanged() && item.isRepeatable() && item.getStock() != null && item.getStock() > 0) {
            TextView textView = getStockTextViewDetail(holder.detailsContainer.getContext(), item.getStock());
            holder.detailsContainer.addView(textView);
            // The originally requested quantity is shown struck through next to the new stock.
            setRequestedQuantityText(holder, item.getRequestedQuantity());
        } else {
            // Hidden here too so a recycled view doesn't keep the previous row's quantity.
            holder.requestedQuantity.setVisibility(View.GONE);
        }
    }

    private void setRequestedQuantityText(RepeatOrderViewHolder holder, Integer requestedQuantity) {
        if (requestedQuantity == null) {
            holder.requestedQuantity.setVisibility(View.GONE);
        } else {
            holder.requestedQuantity.setPaintFlags(holder.requestedQuantity.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            UIViewsUtil.restoreTextView(holder.requestedQuantity, R.style.LatoLeft12PxRegularDarkGray);
            holder.requestedQuantity.setText(String.format(QUANTITY_FORMAT, requestedQuantity));
            holder.requestedQuantity.setVisibility(View.VISIBLE);
        }
    }

    private void addNotes(RepeatOrderViewHolder holder, RepeatOrderDetail item) {
        if (!Strings.isNullOrEmpty(item.getNotes())) {
            TextView textView = new TextView(holder.detailsContainer.getContext());
            UIViewsUtil.restoreTextView(textView, R.style.LatoLeft12PxRegularDarkGray);
            // The note is appended right after the localized prefix, with no separator added here.
            textView.setText(holder.itemView.getContext().getString(R.string.repeat_order_detail_notes) + item.getNotes());
            // Notes of a non-repeatable item are struck through like its title.
            if (!item.isRepeatable()) {
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            holder.detailsContainer.addView(textView);
        }
    }

    private TextView getTextViewDetail(Context context, MenuProductOption option, boolean isRepeatable, boolean hasUnavailableItems) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        UIViewsUtil.restoreTextView(textView, R.style.LatoLeft12PxRegularDarkGray);
        // Each line starts with the group name and ": ", e.g. "Size: ".
        SpannableStringBuilder builder = new SpannableStringBuilder(option.getName() + PRODUCT_DETAIL_SEPARATOR);

        // Per-detail styling applies only when both the item and the group are repeatable;
        // otherwise all details are joined with ", " through their toString and the whole line is
        // struck through as a unit.
        if (isRepeatable && option.isRepeatable()) {
            createOptionsStringBuilder(context, builder, option.getDetails(), hasUnavailableItems);
        } else {
            builder.append(TextUtils.join(PRODUCT_OPTIONS_SEPARATOR, option.getDetails()));
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            UIViewsUtil.restoreTextView(textView, R.style.LatoLeft12PxRegularDarkGray);
        }
        Typeface latoTypeface = ResourcesCompat.getFont(textView.getContext(), R.font.peya_lato);
        // The typeface span covers the whole text including the group name, and
        // EXCLUSIVE_INCLUSIVE lets it stretch over text appended at its end.
        builder.setSpan(new CustomTypefaceSpan("", latoTypeface), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
        return textView;
    }

    private TextView getStockTextViewDetail(Context context, int numberOfItems) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        UIViewsUtil.restoreTextView(textView, R.style.LatoLeft12PxRegularDarkGray);
        // The count both selects the plural form and fills the message's placeholder, e.g. 1 picks
        // the singular and 3 the plural.
        textView.setText(context.getResources().getQuantityString(R.plurals.repeat_order_real_stock_stock_change_item_message, numberOfItems, numberOfItems));
        return textView;
    }

    private void createOptionsStringBuilder(Context context, SpannableStringBuilder builder, List<MenuProductOptionDetail> detailOptions, boolean hasUnavailableItems) {
        for (int index = 0; index < detailOptions.size(); index++) {
            // Only index 0 omits the leading separator.
            addOptionIntoSpannable(context, builder, detailOptions.get(index), index == 0, hasUnavailableItems);
        }
    }

    private void addOptionIntoSpannable(Context context, SpannableStringBuilder builder, MenuProductOptionDetail detailOption, boolean isFirst, boolean hasUnavailableItems) {
        String separator = isFirst ? "" : PRODUCT_OPTIONS_SEPARATOR;
        builder.append(separator + detailOption.getName());
        if (!detailOption.isRepeatable()) {
            // The span starts at the length minus the name's length, so it covers the name but not
            // the ", " before it; "Size: Small" plus ", Large" marks only "Large".
            builder.setSpan(new StrikethroughSpan(),
                    builder.length() - detailOption.getName().length(), builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Options that can't be repeated also get the error colour, but only when the item has
            // invalid options.
            if (hasUnavailableItems) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.error)),
                        builder.length() - detailOption.getName().length(), builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void setBackgroundDetail(RepeatOrderViewHolder holder, boolean hasUnavailableItems) {
        // Both branches set a colour so a recycled row doesn't keep a previous highlight.
        if (hasUnavailableItems) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.light_yellow_background));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        }
    }

    private void addClickListener(RepeatOrderViewHolder holder, RepeatOrderDetail item) {
        // The lambda captures the item bound now but reads the listener field when clicked, so
        // load must have set it.
        holder.itemView.setOnClickListener(view -> repeatableDetailClickListener.onDetailClick(item));
    }

    /**
     * Looks up the row's views once at creation so each bind skips findViewById.
     */
    public static class RepeatOrderViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView quantity;
        TextView requestedQuantity;
        TextView price;
        TextView discountPrice;
        TextView oldPrice;
        LinearLayout detailsContainer;
        View bottomSeparator;

        public RepeatOrderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.detail_title);
            quantity = itemView.findViewById(R.id.text_view_quantity);
            requestedQuantity = itemView.findViewById(R.id.text_view_requested_quantity);
            price = itemView.findViewById(R.id.detail_price);
            discountPrice = itemView.findViewById(R.id.detail_price_discount);
            oldPrice = itemView.findViewById(R.id.detail_price_old);
            detailsContainer = itemView.findViewById(R.id.details_container);
            bottomSeparator = itemView.findViewById(R.id.list_item_separator_bottom);
        }
    }
}
