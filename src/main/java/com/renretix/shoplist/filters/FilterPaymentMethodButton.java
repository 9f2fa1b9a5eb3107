/*
 * Toggle button for one payment method in the refine filters. Each constructor inflates the
 * layout, binds the views through ButterKnife and resolves the two text colours. init attaches a
 * PaymentMethodForRefine, shows its description, derives a tag and copies its selection. A click
 * flips the selection, restyles the button and writes the new state back to the model.
 * setSelected(boolean) restyles only and does not update the model.
 */
package com.renretix.shoplist.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renretix.R;
import com.renretix.baseui.utils.ui.ResourceHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.home.model.PaymentMethodForRefine;
import com.renretix.utils.StringFormatter;

public class FilterPaymentMethodButton extends LinearLayout {
    /**
     * The view tag is one of these prefixes followed by the description with its spaces removed
     * and formatted by StringFormatter.
     */
    private static final String TAG_PREFIX_ONLINE = "btnOnlinePayment";
    private static final String TAG_PREFIX_OFFLINE = "btnDeliveryPayment";
    @BindView(R.id.llFilterPaymentMethodButtonMain)
    LinearLayout llFilterPaymentMethodButtonMain;
    @BindView(R.id.tvFilterPaymentMethodName)
    AppCompatTextView tvFilterPaymentMethodName;
    private ResourceHelper resourceHelper = PeyaKoinJavaComponent.get(ResourceHelper.class);
    private PaymentMethodForRefine paymentMethodForRefine;
    /**
     * Replaces View's own selection state: isSelected() returns this field, and
     * setSelected(boolean) changes it without calling super.
     */
    private boolean isSelected;
    private int selectedTextColor;
    private int notSelectedTextColor;


    public FilterPaymentMethodButton(Context context) {
        super(context);
        initView();
    }
    public FilterPaymentMethodButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterPaymentMethodButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from every constructor, so the bound views and colours exist before init or a click
     * can use them.
     */
    private void initView() {
        final View view = inflate(getContext(), R.layout.filter_payment_method_button, this);
        ButterKnife.bind(view);
        this.selectedTextColor = this.resourceHelper.getColor(R.color.white);
        this.notSelectedTextColor = this.resourceHelper.getColor(com.renretix.shoplist.R.color.deep_purple);
    }

    /**
     * With a null model the text and tag stay unset and isSelected keeps its current value, but
     * the matching style is still applied.
     */
    public void init(PaymentMethodForRefine paymentMethodForRefine, boolean isOnline){
        this.paymentMethodForRefine = paymentMethodForRefine;
        if(this.paymentMethodForRefine != null) {
            tvFilterPaymentMethodName.setText(paymentMethodForRefine.getDescriptionES());
            // Reads the description back from the TextView so the tag is built from the text
            // actually shown.
            String strName = tvFilterPaymentMethodName.getText().toString();
            strName = StringFormatter.removeSpaces(strName);
            strName = StringFormatter.capitalizeFirstOnly(strName);
            if(isOnline){
                setTag(TAG_PREFIX_ONLINE + strName);
            } else {
                setTag(TAG_PREFIX_OFFLINE + strName);
            }
            isSelected = paymentMethodForRefine.isSelected();
        }
        setSelected();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Wired through the binding's click listener. It needs init to have received a non-null model,
     * because the new state is written to it.
     */
    @OnClick(R.id.llFilterPaymentMethodButtonMain)
    public void onLayoutClick() {
        isSelected = !isSelected;
        setSelected();
        paymentMethodForRefine.setSelected(isSelected);
    }

    /**
     * Updates the field and the style only; the model's selection is left as it was.
     */
    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        setSelected();
    }

    /**
     * Applies the background and text colour that match the isSelected field.
     */
    private void setSelected() {
        if (isSelected) {
            llFilterPaymentMethodButtonMain.setBackgroundResource(R.drawable.bg_filter_button_selected);
            tvFilterPaymentMethodName.setTextColor(selectedTextColor);
        } else {
            llFilterPaymentMethodButtonMain.setBackgroundResource(R.drawable.bg_filter_button_not_selected);
            tvFilterPaymentMethodName.setTextColor(notSelectedTextColor);
        }
    }
}
