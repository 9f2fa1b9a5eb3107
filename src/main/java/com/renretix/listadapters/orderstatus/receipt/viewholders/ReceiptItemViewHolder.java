/*
 * Renders one ordered item on the receipt: quantity, name, total price, option group rows, an
 * optional struck-through original price, notes and a divider. bindView stores the last-row flag
 * and casts the value to ItemReceipt. loadView then first resets the detail rows and the discount
 * view, because the holder is reused across positions. An item counts as discounted when its total
 * is below its subtotal, which drives both the price style and the strikethrough.
 */
package com.renretix.listadapters.orderstatus.receipt.viewholders;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.orderstatus.ItemReceipt;
import com.renretix.models.models.orderstatus.OptionGroupReceipt;
import com.renretix.models.models.orderstatus.OptionItemReceipt;
import com.renretix.shopdetail.SubsidizedProductUtils;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.Lazy;

public class ReceiptItemViewHolder extends BaseReceiptViewHolder {

    /**
     * Currency symbol followed by the amount, so "$" and "12.5" give "$12.5".
     */
    private static final String PRICE_FORMAT = "%s%s";
    /**
     * Up to two decimals with no trailing zeros: 12.0 prints "12", 12.5 prints "12.5" and 3.456
     * prints "3.46".
     */
    private static final String PRICE_DECIMAL_FORMAT = "0.##";

    /**
     * These fields carry no initializer, because initializers run after the base constructor's
     * ButterKnife.bind and would wipe out the bound views.
     */
    @BindView(R.id.txtReceiptCount)
    TextView txtReceiptCount;
    @BindView(R.id.txtReceiptName)
    TextView txtReceiptName;
    @BindView(R.id.txtReceiptPrice)
    TextView txtReceiptPrice;
    @BindView(R.id.layoutItemDetail)
    LinearLayout layoutItemDetail;
    @BindView(R.id.layoutItemNotes)
    LinearLayout layoutItemNotes;
    @BindView(R.id.txtItemNotes)
    TextView txtItemNotes;
    @BindView(R.id.textViewDiscountAmount)
    TextView textViewDiscountAmount;
    @BindView(R.id.endLine)
    View endLine;
    /**
     * Obtained lazily, on the first getValue call in loadView.
     */
    private Lazy<SubsidizedProductUtils> subsidizedProductUtils = PeyaKoinJavaComponent.inject(SubsidizedProductUtils.class);

    private String currencySymbol;
    private DecimalFormat decimalFormat;
    /**
     * True marks the last row, and loadView hides endLine while it is set.
     */
    private Boolean visible = Boolean.TRUE;

    public ReceiptItemViewHolder(final View view, final String currencySymbol) {
        super(view);
        this.currencySymbol = currencySymbol;
        decimalFormat = new DecimalFormat(PRICE_DECIMAL_FORMAT);
    }

    /**
     * Adds one row per option group, holding its category and option text. For a discounted item
     * the struck-through price goes only on the first group's row.
     */
    private void addOptionGroup(final ItemReceipt itemReceipt, final List<OptionGroupReceipt> optionGroupReceiptList) {
        final Context context = itemView.getContext();
        for (int i = 0; i < optionGroupReceiptList.size(); i++) {
            OptionGroupReceipt optionGroup = optionGroupReceiptList.get(i);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Rows are appended to layoutItemDetail, which loadView clears before each bind.
            View optionsView = inflater.inflate(R.layout.row_option_group_receipt, null);

            TextView txtOptionGroupCategory = optionsView.findViewById(R.id.txtOptionGroupCategory);
            TextView txtOptionGroupItem = optionsView.findViewById(R.id.txtOptionGroupItem);
            // This local view belongs to the option row and hides the item-level field of the same
            // name.
            TextView textViewDiscountAmount = optionsView.findViewById(R.id.textViewDiscountWeekly);
            String optionGroupDetail = this.getDetails(optionGroup);

            // An empty detail leaves the row's option text as the layout defines it.
            if (!optionGroupDetail.isEmpty()) {
                txtOptionGroupItem.setText(optionGroupDetail);
            }
            if (hasWeekly(itemReceipt) && i == 0) {
                setStrikethroughPrice(textViewDiscountAmount, itemReceipt);
            }

            txtOptionGroupCategory.setText(optionGroup.getCategory());
            layoutItemDetail.addView(optionsView);
        }
    }

    private String getDetails(final OptionGroupReceipt optionGroup) {
        // Null options give "", a single option gives "2x Cheese", and several options are joined
        // by getMultipleOption.
        return optionGroup.getOptions() != null ? (optionGroup.getOptions().size() == 1 ?
                getSingleOption(optionGroup.getOptions().get(0)) : getMultipleOption(optionGroup.getOptions())) : "";
    }

    /**
     * Every option except the last ends with " \n", so [2x Cheese, 1x Bacon] yields "2x Cheese
     * \n1x Bacon", and an empty list yields "".
     */
    private String getMultipleOption(final List<OptionItemReceipt> options) {
        String optionName = "";
        for (int i = 0; i < options.size(); i++) {
            if (i == options.size() - 1) {
                optionName += getSingleOption(options.get(i));
            } else {
                optionName += options.get(i).getQuantity() + "x " + options.get(i).getName() + " \n";
            }


        }

        return optionName;
    }

    private String getSingleOption(final OptionItemReceipt option) {
        return option.getQuantity() + "x " + option.getName();
    }

    /**
     * Total 8 against subtotal 10 counts as discounted; equal values do not.
     */
    private boolean hasWeekly(ItemReceipt itemReceipt) {
        return itemReceipt.getTotal() < itemReceipt.getSubtotal();
    }

    private void loadView(final ItemReceipt itemReceipt) {
        txtReceiptCount.setText(itemReceipt.getQuantity() + "x");
        txtReceiptName.setText(itemReceipt.getProductName());
        setReceiptPrice(itemReceipt);

        // Rows from an earlier bind must go, and the discount view is hidden so that only a
        // discount found in this bind shows it.
        layoutItemDetail.removeAllViews();
        textViewDiscountAmount.setVisibility(View.GONE);
        // A null or empty group list falls through to the item-level strikethrough.
        if (itemReceipt.getOptionGroups() != null && itemReceipt.getOptionGroups().size() > 0) {
            addOptionGroup(itemReceipt, itemReceipt.getOptionGroups());
        } else {
            if (hasWeekly(itemReceipt)) {
                setStrikethroughPrice(textViewDiscountAmount, itemReceipt);
            }
        }
        // Runs after the price text, style and discount view are set, so it receives them in their
        // final state for this bind.
        subsidizedProductUtils.getValue().setSubsidizedProductReceiptView(itemReceipt, txtReceiptPrice, textViewDiscountAmount, currencySymbol);
        setNotes(itemReceipt.getNotes());
        // The divider shows between rows and is hidden under the last one.
        endLine.setVisibility(getVisible() ? View.GONE : View.VISIBLE);
    }

    private void setNotes(String notes) {
        // Null or empty notes hide the whole block, so a reused holder never keeps earlier notes.
        if (notes != null && !notes.isEmpty()) {
            txtItemNotes.setText(notes);
            layoutItemNotes.setVisibility(View.VISIBLE);
        } else {
            layoutItemNotes.setVisibility(View.GONE);
        }
    }

    /**
     * A discounted item gets the bold blue style and others the regular one; total 8 with "$"
     * prints "$8".
     */
    private void setReceiptPrice(ItemReceipt itemReceipt) {
        if (hasWeekly(itemReceipt)) {
            TextViewCompat.setTextAppearance(txtReceiptPrice, R.style.LatoRight16PxBoldBlue);
        } else {
            TextViewCompat.setTextAppearance(txtReceiptPrice, R.style.LatoRight16PxRegular);
        }
        txtReceiptPrice.setText(String.format(PRICE_FORMAT, currencySymbol, decimalFormat.format(itemReceipt.getTotal())));
    }

    /**
     * Prints the subtotal struck through and without a currency symbol, so subtotal 10 shows a
     * crossed-out "10".
     */
    private void setStrikethroughPrice(TextView priceTextView, ItemReceipt itemReceipt) {
        priceTextView.setText(String.valueOf(decimalFormat.format(itemReceipt.getSubtotal())));
        priceTextView.setPaintFlags(priceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        priceTextView.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("PMD.DefaultPackage")
    @Override
    public void bindView(final Object value, final Boolean visible) {
        // The flag must be stored before loadView, which reads it for the divider.
        setVisible(visible);
        loadView((ItemReceipt) value);
    }

    @SuppressWarnings("PMD.DefaultPackage")
    @Override
    public void bindView(final Object value) {
        //not used
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(final Boolean visible) {
        this.visible = visible;
    }
}
