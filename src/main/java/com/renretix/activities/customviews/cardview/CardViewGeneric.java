/*
 * Product card that inflates one of two layouts into itself, binds its subviews with ButterKnife,
 * and restyles them for a CardViewType through image height, scale type, margins, padding and
 * visibility. Cards built in code take the type directly. Cards built from XML start as
 * FEATURE_PRODUCTS_ITEM and may take a type from the first styleable attribute. Both paths end in
 * setCardViewType, which dispatches to one private method per type. Callers then fill the card
 * through the getters and setters.
 */
package com.renretix.activities.customviews.cardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.detail.views.component.oneclick.OneClickToAddView;

@Deprecated
public class CardViewGeneric extends LinearLayout {

    @BindView(R.id.cardView)
    LinearLayout cardView;

    @BindView(R.id.cardOverlay)
    CardView cardOverlay;

    @BindView(R.id.textViewSeePrice)
    TextView textViewSeePrice;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.tagTop)
    PeyaTag tagTop;

    @BindView(R.id.tagBottom)
    PeyaTag tagBottom;

    @BindView(R.id.tagMiddle)
    PeyaTag tagMiddle;

    @BindView(R.id.textViewPrice)
    TextView textViewPrice;

    @BindView(R.id.textViewPriceDiscount)
    TextView textViewPriceDiscount;

    @BindView(R.id.priceFrom)
    TextView priceFrom;

    @BindView(R.id.textViewPricePerUnit)
    TextView textViewPricePerUnit;

    @BindView(R.id.textViewProductDescription)
    TextView textViewProductDescription;

    @BindView(R.id.oneClickToAddView)
    OneClickToAddView oneClickToAddView;

    @BindView(R.id.product_name_layout)
    RelativeLayout nameLayout;

    @BindView(R.id.priceLayout)
    RelativeLayout priceLayout;

    @BindView(R.id.layoutInformation)
    LinearLayout layoutInformation;

    @BindView(R.id.productInfoLayout)
    RelativeLayout productInfoLayout;

    @BindView(R.id.productImage)
    ImageView productImage;

    @BindView(R.id.product_star)
    ImageView productStar;

    @BindView(R.id.shopName)
    TextView shopName;

    @BindView(R.id.product_name)
    TextView productName;

    @BindView(R.id.thunderIcon)
    ImageView thunderIcon;

    /**
     * Holds the type applied by the init path; a later outside call to setCardViewType does not
     * update it.
     */
    private CardViewType cardViewType;

    private Context context;

    /**
     * A null type leaves the card empty: nothing is inflated and every bound field stays null.
     */
    public CardViewGeneric(Context context, CardViewType cardViewType) {
        super(context);
        initView(context, null, cardViewType);
    }

    public CardViewGeneric(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CardViewGeneric(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public enum CardViewType {
        SHELVES_DETAIL_NO_RESULT_ITEM,
        FEATURE_PRODUCTS_ITEM,
        FEATURE_PRODUCTS_SINGLE_ITEM,
        SHELVES_ITEM,
        SHELVES_DETAIL_ITEM,
        POPULAR_DISHES_ITEM
    }

    /**
     * The default comes first and loadXMLAttrs may replace it; the generic layout is inflated
     * whatever type the XML names, including SHELVES_DETAIL_NO_RESULT_ITEM.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        cardViewType = CardViewType.FEATURE_PRODUCTS_ITEM;

        // Inflating with this as root attaches the layout and returns this, so bind(view) fills
        // this card's own fields.
        View view = LinearLayout.inflate(getContext(), R.layout.card_view_generic, this);

        loadXMLAttrs(attrs);
        ButterKnife.bind( view );
        // Binding must come before this call, since every type method writes to bound fields.
        setCardViewType(cardViewType);
    }

    private void initView(Context context, AttributeSet attrs, CardViewType cardViewType) {
        this.context = context;
        if (cardViewType != null) {
            this.cardViewType = cardViewType;
            View view;
            switch (cardViewType) {
                case SHELVES_DETAIL_NO_RESULT_ITEM:
                    // Every @BindView here is required, so both layouts must contain all these
                    // ids.
                    view = LinearLayout.inflate(getContext(), R.layout.card_view_product_no_result, this);
                    break;
                default:
                    view = LinearLayout.inflate(getContext(), R.layout.card_view_generic, this);
                    break;
            }
            // attrs is null on this path, so this call does nothing and the given type stands.
            loadXMLAttrs(attrs);
            ButterKnife.bind( view );
            setCardViewType(this.cardViewType);
        }
    }

    private void loadXMLAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CardViewGeneric, 0, 0);

            try {
                // getInt returns 0 when the attribute is absent, which maps to
                // FEATURE_PRODUCTS_ITEM; any exception is logged, and the recycle in finally still
                // runs.
                cardViewType = xmlEnumToCardViewTypeEnum(array.getInt(0, 0));
            } catch (Exception e) {
                Log.e("CardViewGeneric", e.getMessage());
            } finally {
                array.recycle();
            }
        }
    }

    public LinearLayout getCardView() {
        return cardView;
    }

    public CardView getCardOverlay() {
        return cardOverlay;
    }

    public RelativeLayout getProductInfoLayout() {
        return productInfoLayout;
    }

    public TextView getProductNameTextView() {
        return productName;
    }

    public TextView getSeePriceTextView() {
        return textViewSeePrice;
    }

    public TextView getTimeTextView() {
        return time;
    }

    public PeyaTag getTopTag() {
        return tagTop;
    }

    public PeyaTag getBottomTag() {
        return tagBottom;
    }

    public PeyaTag getMiddleTag() {
        return tagMiddle;
    }

    public TextView getPriceTextView() {
        return textViewPrice;
    }

    public TextView getPriceDiscountTextView() {
        return textViewPriceDiscount;
    }

    public TextView getPricePerUnitTextView() {
        return textViewPricePerUnit;
    }

    public TextView getProductDescriptionTextView() {
        return textViewProductDescription;
    }

    public OneClickToAddView getOneClickToAddView() {
        return oneClickToAddView;
    }

    public ImageView getThunderIcon() {
        return thunderIcon;
    }

    public ImageView getProductImage() {
        return productImage;
    }

    public void setShopName(String name) {
        shopName.setText(name);
        shopName.requestLayout();
    }

    public void setMostRequested(boolean mostRequested) {
        // GONE rather than INVISIBLE, so a hidden star frees its space.
        if(mostRequested) productStar.setVisibility(VISIBLE);
        else productStar.setVisibility(GONE);
    }

    /**
     * Each branch sets only some properties, so a second call with another type keeps what the
     * first set and the second leaves alone. For example, SHELVES_ITEM then FEATURE_PRODUCTS_ITEM
     * keeps CENTER_INSIDE. A null type throws NullPointerException at the switch.
     */
    public void setCardViewType(CardViewType cardViewType) {
        switch (cardViewType) {
            case SHELVES_DETAIL_NO_RESULT_ITEM:
                setCardViewTypeShelveDetailNoResultItem();
                break;
            case FEATURE_PRODUCTS_ITEM:
                setCardViewTypeFeaturedProducts();
                break;
            case FEATURE_PRODUCTS_SINGLE_ITEM:
                setCardViewTypeFeaturedProductsSingleItem();
                break;
            case SHELVES_ITEM:
                setCardViewTypeShelveItem();
                break;
            case SHELVES_DETAIL_ITEM:
                setCardViewTypeShelveDetailItem();
                break;
            case POPULAR_DISHES_ITEM:
                setCardViewTypePopularDishesItem();
                break;
        }
    }

    private void setCardViewTypeFeaturedProducts() {
        // getDimension returns pixels as a float and the cast truncates, e.g. 180.6 becomes 180;
        // the height is written into the existing params and used at the next layout pass.
        productImage.getLayoutParams().height = (int) getResources().getDimension(R.dimen.feature_products_image_height);
        layoutInformation.setVisibility(View.VISIBLE);
        textViewProductDescription.setVisibility(GONE);
        priceFrom.setVisibility(GONE);
        // Margins are reset only when the params support them; the popular-dishes type sets top
        // margins on these same layouts.
        if (nameLayout.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) nameLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
            nameLayout.requestLayout();
        }
        if (priceLayout.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) priceLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
            priceLayout.requestLayout();
        }
    }

    private void setCardViewTypeFeaturedProductsSingleItem() {
        productImage.getLayoutParams().height = (int) getResources().getDimension(R.dimen.feature_products_image_height);
        layoutInformation.setVisibility(View.VISIBLE);
        textViewProductDescription.setVisibility(GONE);
        priceFrom.setVisibility(GONE);
        // New LinearLayout params replace those the layout declared; being margin params, they
        // always pass the check below.
        cardView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));

        if (cardView.getLayoutParams() instanceof MarginLayoutParams) {
            // getDimensionPixelSize rounds to whole pixels; only the left margin is set.
            int margin = context.getResources().getDimensionPixelSize(R.dimen.half_bit_standard_size);
            ((MarginLayoutParams) cardView.getLayoutParams()).setMargins(margin, 0, 0, 0);
            nameLayout.requestLayout();
        }

        if (nameLayout.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) nameLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
            nameLayout.requestLayout();
        }
        if (priceLayout.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) priceLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
            priceLayout.requestLayout();
        }
    }

    private void setCardViewTypePopularDishesItem() {
        // Same horizontal padding on both sides and no vertical padding.
        productInfoLayout.setPadding((int) context.getResources().getDimension(R.dimen.text_padding_card), 0, (int) context.getResources().getDimension(R.dimen.text_padding_card), 0);
        productImage.getLayoutParams().height = (int) getResources().getDimension(R.dimen.highlighted_products_image_height);
        // The two unchecked casts that follow require margin params on nameLayout and priceLayout
        // and throw ClassCastException otherwise.
        layoutInformation.setVisibility(View.GONE);
        ((MarginLayoutParams) nameLayout.getLayoutParams()).setMargins(0, (int) context.getResources().getDimension(R.dimen.half_bit_standard_size), 0, 0);
        ((MarginLayoutParams) priceLayout.getLayoutParams()).setMargins(0, (int) context.getResources().getDimension(R.dimen.half_bit_standard_size), 0, 0);
    }

    private void setCardViewTypeShelveItem() {
        layoutInformation.setVisibility(View.GONE);
        // CENTER_INSIDE keeps the whole image visible and never enlarges it.
        productImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        textViewProductDescription.setVisibility(GONE);
        productImage.getLayoutParams().height = (int) getResources().getDimension(R.dimen.shelves_product_image_height);
        // This is the only type that fixes the card's width.
        cardView.getLayoutParams().width = (int) getResources().getDimension(R.dimen.shelves_product_card_width);
    }

    private void setCardViewTypeShelveDetailItem() {
        productImage.getLayoutParams().height = (int) getResources().getDimension(R.dimen.shelves_product_detail_image_height);
        productImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cardView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        layoutInformation.setVisibility(View.GONE);
        textViewProductDescription.setVisibility(GONE);
    }

    /**
     * Same steps as setCardViewTypeShelveDetailItem except for the image height dimension.
     */
    private void setCardViewTypeShelveDetailNoResultItem() {
        productImage.getLayoutParams().height = (int) getResources().getDimension(R.dimen.shelves_product_detail_image_no_result_height);
        productImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cardView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        layoutInformation.setVisibility(View.GONE);
        textViewProductDescription.setVisibility(GONE);
    }

    /**
     * Nothing here hides the label again; setCardViewType hides it only for the two featured
     * types.
     */
    public void setFromPriceLabelVisible() {
        priceFrom.setVisibility(VISIBLE);
    }

    /**
     * The XML order differs from the declaration order: 5 gives SHELVES_DETAIL_NO_RESULT_ITEM, the
     * first constant, while 0 or any unknown value such as 9 gives FEATURE_PRODUCTS_ITEM.
     */
    private CardViewType xmlEnumToCardViewTypeEnum(int xmlEnum) {
        switch (xmlEnum) {
            case 0:default: return CardViewType.FEATURE_PRODUCTS_ITEM;
            case 1: return CardViewType.FEATURE_PRODUCTS_SINGLE_ITEM;
            case 2: return CardViewType.SHELVES_ITEM;
            case 3: return CardViewType.SHELVES_DETAIL_ITEM;
            case 4: return CardViewType.POPULAR_DISHES_ITEM;
            case 5: return CardViewType.SHELVES_DETAIL_NO_RESULT_ITEM;
        }
    }
}
