/*
 * Binds the parts of an order row that pending and confirmed orders share: shop logo, discount
 * tag, name, formatted date, payment method, open/closed status and one text line per product.
 * bindView takes the OrdersListData from either view model type and hands it to loadView, which
 * reads the shop and calls each loader in turn. Subclasses call this first and then add their own
 * views. The injected ImageLoader, ShopUtils and FontsUtil supply the logo request, the logo URL,
 * the discount and closed texts, and the product typeface. Rows are recycled, so loaders reset
 * what they change, such as the product list, the card alpha and label visibility.
 */
package com.renretix.userorders.oldversion.adapter.viewholders;

import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.utils.ui.UIViewsUtil;
import com.renretix.detail.R;
import com.renretix.models.models.shopping.OrderListDataMinimized;
import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.utils.DateFormatter;
import com.renretix.userorders.oldversion.adapter.viewmodels.ConfirmedOrderViewModel;
import com.renretix.userorders.oldversion.adapter.viewmodels.PendingOrderViewModel;
import com.renretix.utils.DoubleHelper;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.List;
import java.util.Locale;

public class OrderViewHolder extends PagedViewHolder {

    @BindView(com.renretix.R.id.image_view_logo)
    protected RoundedImageView logoRoundedImageView;

    @BindView(com.renretix.R.id.image_view_closed_alpha)
    protected RoundedImageView logoAlphaRoundedImageView;

    @BindView(com.renretix.R.id.text_view_vip)
    protected TextView vipTextView;

    @BindView(com.renretix.R.id.text_view_name)
    protected AppCompatTextView nameTextView;

    @BindView(com.renretix.R.id.content_layout)
    protected LinearLayout contentLinearLayout;

    @BindView(com.renretix.R.id.text_view_date)
    protected AppCompatTextView dateTextView;

    @BindView(com.renretix.R.id.text_view_payment)
    protected TextView paymentTextView;

    @BindView(com.renretix.R.id.text_view_separator)
    protected TextView separatorTextView;

    @BindView(com.renretix.R.id.text_view_discount)
    protected TextView discountTextView;

    /**
     * This id comes from the detail module's R, unlike the other fields. Subclasses decide its
     * visibility.
     */
    @BindView(R.id.buttons_container)
    protected ConstraintLayout buttonsContainer;

    @BindView(com.renretix.R.id.content_info_card)
    protected RelativeLayout contentInfoCard;

    private ImageLoader imageLoader;

    private ShopUtils shopUtils;

    private FontsUtil fontsUtil;

    public OrderViewHolder(
            View itemView,
            ImageLoader imageLoader,
            ShopUtils shopUtils,
            FontsUtil fontsUtil) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.shopUtils = shopUtils;
        this.fontsUtil = fontsUtil;
    }

    private void loadLogo(String imageUrl) {
        imageLoader.load(imageUrl).into(logoRoundedImageView);
    }

    private void loadTitle(String title) {
        nameTextView.setText(title);
    }

    private void loadDate(String date) {
        dateTextView.setText(date);
    }

    /**
     * Builds one product line in code, styled through a ContextThemeWrapper, limited to one line
     * and ellipsized at the end. For example, quantity 2 and product "Salad" gives "2x Salad".
     */
    private void addProductItem(OrderListDataMinimized orderListDataMinimized) {
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(itemView.getContext(), com.renretix.R.style.text_view_secondary_regular_twelve);

        TextView nameTextView = new TextView(contextThemeWrapper);

        nameTextView.setId(com.renretix.R.id.lblOrderProduct);
        nameTextView.setMaxLines(1);
        nameTextView.setEllipsize(TextUtils.TruncateAt.END);

        nameTextView.setText(String.format("%dx %s", orderListDataMinimized.getQuantity(), orderListDataMinimized.getProductName()));

        // The typeface is set after the view is built, so it applies on top of the themed style.
        nameTextView.setTypeface(fontsUtil.getRegular());
        contentLinearLayout.addView(nameTextView);
    }

    private void loadDetails(List<OrderListDataMinimized> orderListDataMinimizedList) {
        // Old product views are removed first; otherwise a recycled row would keep the lines of
        // earlier orders.
        contentLinearLayout.removeAllViews();
        for (OrderListDataMinimized orderListDataMinimized : orderListDataMinimizedList) {
            addProductItem(orderListDataMinimized);
        }
        // An empty list hides the layout. The list itself must not be null, because the loop reads
        // it before this check.
        contentLinearLayout.setVisibility(orderListDataMinimizedList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void loadPayment(String paymentName) {
        // The payment text and separator are shown on every bind, even when paymentName is null or
        // empty.
        paymentTextView.setVisibility(View.VISIBLE);
        separatorTextView.setVisibility(View.VISIBLE);
        paymentTextView.setText(paymentName);
    }

    /**
     * Shows the tag only for a positive discount; zero or a negative value hides it. The number is
     * formatted with the pattern DoubleHelper returns for it, then a percent sign is appended. For
     * example, a formatted "15" becomes "15%" before it is put into the string resource.
     */
    private void addDiscountTag(double discount, @StringRes int discountTagText) {
        boolean discountVisibility;

        if (discount > 0) {
            // Locale.US keeps the decimal separator the same whatever the device locale is.
            String discountFormatted = String.format(Locale.US, DoubleHelper.getDecimalFormatString(discount), discount);
            discountTextView.setText(String.format(itemView.getContext().getString(discountTagText), String.format("%s%%", discountFormatted)));
            discountVisibility = true;
        } else {
            discountVisibility = false;
        }

        discountTextView.setVisibility(discountVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the status label in this order of priority: open, then closed for demand, then opening
     * later, then closed or deleted, then the generic closed text from closedTextId.
     */
    private void loadStatus(boolean shopIsOpen, boolean willOpenLater, boolean isClosedForDemand, String[] nextOpenHour, boolean isShopClosedOrDeleted, int closedTextId) {

        // These are reset before the branches because only some closed branches change them again.
        logoAlphaRoundedImageView.setVisibility(View.INVISIBLE);
        contentInfoCard.setAlpha(1f);

        if (!shopIsOpen) {
            vipTextView.setVisibility(View.VISIBLE);
            // Closed for demand takes priority even when the shop would also open later.
            if (isClosedForDemand) {
                vipTextView.setText(com.renretix.R.string.no_delivery_momentarily);
                UIViewsUtil.restoreTextView(vipTextView, com.renretix.R.style.text_view_orange_bold_twelve);
            } else if (willOpenLater) {
                // nextOpenHour is empty or the parts of a split on "T"; index 1, when there, holds
                // the time part, e.g. "2020-01-01T18:30:00" gives "18:30".
                if (nextOpenHour.length > 1) {
                    String openAtText = itemView.getContext().getString(com.renretix.R.string.closed_by_now);
                    String[] hour = nextOpenHour[1].split(":");
                    // If the time part has no colon, the "closed by now" text is shown without a
                    // time.
                    if (hour.length > 1) {
                        openAtText = openAtText + " " + hour[0] + ":" + hour[1];
                    }
                    vipTextView.setText(openAtText);
                } else {
                    // With no time part the label is hidden but still keeps its space in the
                    // layout.
                    vipTextView.setVisibility(View.INVISIBLE);
                }
                UIViewsUtil.restoreTextView(vipTextView, com.renretix.R.style.text_view_orange_bold_twelve);
            } else {
                if (isShopClosedOrDeleted) {
                    vipTextView.setText(com.renretix.R.string.shop_state_closed_or_delete);
                    logoAlphaRoundedImageView.setVisibility(View.VISIBLE);
                    UIViewsUtil.restoreTextView(vipTextView, com.renretix.R.style.text_view_error_bold_thirteen);
                    // contentInfoCard alpha is set to 0.5 here and is reset to 1 on each bind.
                    contentInfoCard.setAlpha(0.5f);
                } else {
                    // closedTextId comes from shopUtils.getShopClosedText. In this branch the
                    // faded logo overlay shows, but the card keeps full opacity.
                    vipTextView.setText(closedTextId);
                    logoAlphaRoundedImageView.setVisibility(View.VISIBLE);
                    UIViewsUtil.restoreTextView(vipTextView, com.renretix.R.style.text_view_error_bold_thirteen);
                }
            }
        } else {
            // An open shop shows no label; INVISIBLE keeps the layout space.
            vipTextView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Expects order.getShop() to be non-null, because every loader below reads from it.
     */
    private void loadView(OrdersListData order) {
        Shop shop = order.getShop();

        loadLogo(shopUtils.getLogoImageUrl(shop.getLogo()));
        addDiscountTag(shop.getDiscount(), shopUtils.getDiscountTag(shop));
        loadTitle(shop.getName());
        loadDate(DateFormatter.formatDate(order.getRegisteredDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yy, HH:mm"));
        loadPayment(order.getPaymentMethodDescription());
        String[] nextOpenHour;

        // The next opening time is split only when it contains "T". A null value or one without
        // "T" gives an empty array, which loadStatus treats as no known time. A value such as
        // "dayT18:30:00" splits into two parts with the time second.
        if (shop.getNextHour() != null) {
            nextOpenHour = shop.getNextHour().contains("T") ? shop.getNextHour().split("T") : new String[0];
        } else {
            nextOpenHour = new String[0];
        }
        loadStatus(shop.isOpen(), shop.willOpenLater(), shop.isClosedForDemand(), nextOpenHour, shop.isShopClosedOrDeleted(), shopUtils.getShopClosedText(shop));

        loadDetails(order.getDetailsMinimized());
    }

    /**
     * Any other view model type leaves the row unchanged.
     */
    @Override
    public void bindView(Object viewModel) {
        if (viewModel instanceof PendingOrderViewModel) {
            loadView(((PendingOrderViewModel) viewModel).getOrdersListData());
        } else if (viewModel instanceof ConfirmedOrderViewModel) {
            loadView(((ConfirmedOrderViewModel) viewModel).getOrdersListData());
        }
    }
}
