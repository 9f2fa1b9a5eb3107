package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import static com.renretix.di.java.PeyaKoinJavaComponent.get;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.baseui.views.PeyaMessageBox;
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodItemClickListener;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WebPayVM;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.utils.imageloader.ImageLoader;
import com.renretix.utils.payment.CardUtils;

/**
 * Row for the WebPay online method: its logo, description and reminder; tapping the row selects it
 * and reports to the click listener. (Stood nowhere: written from its callers, the view holder
 * creator and binder, its ButterKnife binding and the fintech checkout's WebPay row.)
 */
public class WebPayVH extends BasePaymentMethodVH<WebPayVM> implements View.OnClickListener {

    /** Stripped from the image URL before loading, as the fintech checkout's WebPay row does. */
    private static final String AND_WEBP = "&webp=1";

    @BindView(R.id.rbPaymentOptionSelected)
    RadioButton rbPaymentOptionSelected;
    @BindView(R.id.imageLoaderLinearLayout)
    ImageView imageView;
    @BindView(R.id.tvRemember)
    PeyaMessageBox tvRemember;
    @BindView(R.id.tvWebPayDescription)
    TextView tvWebPayDescription;

    private final Context context;
    private final PaymentMethodItemClickListener paymentMethodItemClickListener;
    private final ImageLoader imageLoader;
    private final boolean hasDebitPrepaidEnabled;
    private WebPayVM viewModel;

    public WebPayVH(Context context,
                    View itemView,
                    PaymentMethodItemClickListener paymentMethodItemClickListener,
                    ImageLoader imageLoader,
                    boolean hasDebitPrepaidEnabled) {
        super(itemView);
        this.context = context;
        this.paymentMethodItemClickListener = paymentMethodItemClickListener;
        this.imageLoader = imageLoader;
        this.hasDebitPrepaidEnabled = hasDebitPrepaidEnabled;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(WebPayVM viewModel, BasePaymentMethodListVM selectedPayment) {
        this.viewModel = viewModel;
        if (viewModel != null) {
            setSelected(viewModel.isSelected());
            if (hasDebitPrepaidEnabled) {
                tvRemember.setVisibility(View.GONE);
                tvWebPayDescription.setText(context.getString(R.string.webPay_description_new_payment_screen_debit_prepaid));
            }
            String url = get(ImageUrlProvider.class).getDHNoCacheWebPay();
            if (url.endsWith(AND_WEBP)) {
                url = url.substring(0, url.length() - AND_WEBP.length());
            }
            imageLoader.load(url).into(imageView);
        }
    }

    @Override
    public void bindView(WebPayVM viewModel, BasePaymentMethodListVM selectedPayment, CardUtils.CardLocationType pixType) {
        bindView(viewModel, selectedPayment);
    }

    /** Keeps the row model in step with the radio button. */
    @Override
    public void setSelected(boolean selected) {
        rbPaymentOptionSelected.setChecked(selected);
        if (viewModel != null) {
            viewModel.setSelected(selected);
        }
    }

    @Override
    public void onClick(View view) {
        setSelected(true);
        if (viewModel != null && paymentMethodItemClickListener != null) {
            paymentMethodItemClickListener.onWebPayClicked(this, viewModel);
        }
    }
}
