/*
 * Binds one product card in a shelf: it takes the card's child views from a CardViewGeneric, then
 * on each bind fills the tags, name, prices and image for the item. Tag text and colors come from
 * TagsHelper and the product's campaign data. Prices go through the normal or discounted display
 * first, then SubsidizedProductUtils, then the hide-price and per-unit rules, in that order. The
 * OneClickToAddView is wired once in the constructor and rebound with a new model on each bind.
 * Card clicks and image-load callbacks read the uiModel and loaded fields left by the latest
 * bindView.
 */
package com.renretix.shopdetail.shelvelist;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.activities.customviews.cardview.CardViewGeneric;
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.baseui.views.PeyaToast;
import com.renretix.commons.flows.ncr.TagsHelper;
import com.renretix.detail.entities.ui.shelve.GroceriesOneClickProductUiModel;
import com.renretix.detail.views.component.oneclick.OneClickToAddView;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.listadapters.homerestaurantlistadapter.ItemDisplayUtils;
import com.renretix.listadapters.items.RestaurantMenuItem;
import com.renretix.models.enums.ProductClickedSection;
import com.renretix.models.models.ncr.CampaignItem;
import com.renretix.models.models.shopping.product.MenuProductExtensionsKt;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.orderui.view.extensions.ViewExtentionsKtKt;
import com.renretix.shopdetail.MenuItemClickedListener;
import com.renretix.shopdetail.SubsidizedProductUtils;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.ImageLoader;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.java.KoinJavaComponent;

public class ShelveMenuItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * View type code the adapter switches on; it must differ from ShelveViewAllViewHolder.TYPE.
     */
    public static final int TYPE = 2;

    CardView cardOverlay;
    ImageView productImage;
    TextView productNameTextView;
    PeyaTag topTag;
    PeyaTag middleTag;
    PeyaTag bottomTag;
    TextView priceTextView;
    TextView priceDiscountTextView;
    TextView seePriceTextView;
    TextView pricePerUnitTextView;

    private Context context;
    private FontsUtil fontsUtil;
    private ImageLoader imageLoader;
    private String currencySymbol;
    private MenuItemClickedListener menuItemClickedListener;
    private BusinessType type;
    /**
     * Item from the most recent bindView; null until the first bind, and the click listener checks
     * for that.
     */
    private RestaurantMenuItem uiModel;
    private boolean loaded;
    /**
     * Built once and reused by every image load on this holder; see getCallback.
     */
    private Callback callback;
    /**
     * Text color for discounted prices, chosen once in initUi from the yellow-tag setting.
     */
    private int discountColor;
    private int normalColor;
    private boolean hidePrices = false;
    private Long shopId;

    private OneClickToAddView oneClickToAddView;

    /**
     * Resolved from Koin only on first use in bindView, whereas tagsHelper below is fetched when
     * the holder is built.
     */
    private Lazy<SubsidizedProductUtils> subsidizedProductUtils = PeyaKoinJavaComponent.inject(SubsidizedProductUtils.class);

    private TagsHelper tagsHelper = KoinJavaComponent.get(TagsHelper.class);

    public ShelveMenuItemViewHolder(
            final View itemView,
            final FontsUtil fontsUtil,
            final ImageLoader imageLoader,
            final String currencySymbol,
            final MenuItemClickedListener menuItemClickedListener,
            final BusinessType type,
            final boolean hidePrices,
            final Long shopId,
            final Function2<? super String, ? super PeyaToast.ToastType, Unit> onShowMessage,
            final Function1<? super GenericDialogUiModel, Unit> onShowSkuMessage
    ) {
        super(itemView);
        // The context is taken from the card view itself and is used for colors and strings.
        context = itemView.getContext();
        this.fontsUtil = fontsUtil;
        this.imageLoader = imageLoader;
        this.currencySymbol = currencySymbol;
        this.type = type;
        this.hidePrices = hidePrices;
        this.shopId = shopId;

        this.menuItemClickedListener = menuItemClickedListener;

        // The listener reads uiModel and the adapter position when the click happens, so it
        // reports the item bound at that moment, not the one bound when the holder was built.
        itemView.setOnClickListener(view -> {
            if (menuItemClickedListener != null && uiModel != null) {
                menuItemClickedListener.onMenuItemClicked(
                        uiModel.getMenuProduct(),
                        getAdapterPosition(),
                        getSectionTranckingType());
            }
        });

        // Must run before initComponent below, which needs the oneClickToAddView assigned here. It
        // also requires itemView to be a CardViewGeneric and throws ClassCastException otherwise.
        initUi();

        // Messages go to the adapter's toast function, overlay visibility to showOverlay,
        // enablement to the whole card, and SKU dialogs to the dialog function; each lambda
        // returns Unit to match the Kotlin function types.
        oneClickToAddView.initComponent(
                (message, toastType) -> {
                    onShowMessage.invoke(message, toastType);
                    return Unit.INSTANCE;
                },
                isOverlayVisible -> {
                    showOverlay(isOverlayVisible);
                    return Unit.INSTANCE;
                },
                isEnabled -> {
                    itemView.setEnabled(isEnabled);
                    return Unit.INSTANCE;
                },
                genericDialogUiModel -> {
                    onShowSkuMessage.invoke(genericDialogUiModel);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Loads a before-price tag onto the item only when its product has a before-price campaign;
     * bindView calls this first so the top-tag choice can read the result.
     */
    private void checkBeforePrice(RestaurantMenuItem item) {
        CampaignItem beforePriceCampaign = MenuProductExtensionsKt.getBeforePriceCampaign(item.getMenuProduct());
        if (beforePriceCampaign != null) {
            Pair<Boolean, String> beforePriceTag = tagsHelper.getBeforePriceTag(beforePriceCampaign, item.getMenuProduct().getPrice());
            item.loadBeforePriceTag(beforePriceTag.getFirst(), beforePriceTag.getSecond());
        }
    }

    /**
     * Lazily builds one Callback whose methods read the holder's fields when a load finishes, so
     * results apply to the current productImage and uiModel.
     */
    private Callback getCallback() {
        if (callback == null) {
            callback = new Callback() {
                @Override
                public void onSuccess() {
                    productImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // Only while the shelf is not marked loaded does a successful load record on
                    // the item, as tracking data, whether the image is visible on screen.
                    if (!loaded) {
                        uiModel.setTrackingCreative(ItemDisplayUtils.isVisibleOnScreen(productImage));
                    }
                }

                @Override
                public void onError() {
                    // A failed load shows the error drawable with CENTER_INSIDE instead of
                    // FIT_CENTER.
                    productImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            };
        }
        return callback;
    }

    /**
     * Tracking section for card clicks: BRANDED_SHELVE when the item's section exists and is
     * branded, otherwise MENU. The one-click binding always passes MENU instead.
     */
    private ProductClickedSection getSectionTranckingType() {
        ProductClickedSection sectionType = ProductClickedSection.MENU;
        if (uiModel.getSection() != null && uiModel.getSection().isBranded()) {
            sectionType = ProductClickedSection.BRANDED_SHELVE;
        }
        return sectionType;
    }

    private void initUi() {
        productImage = ((CardViewGeneric) itemView).getProductImage();
        oneClickToAddView = ((CardViewGeneric) itemView).getOneClickToAddView();
        productNameTextView = ((CardViewGeneric) itemView).getProductNameTextView();
        middleTag = ((CardViewGeneric) itemView).getMiddleTag();
        topTag = ((CardViewGeneric) itemView).getTopTag();
        bottomTag = ((CardViewGeneric) itemView).getBottomTag();
        priceTextView = ((CardViewGeneric) itemView).getPriceTextView();
        seePriceTextView = ((CardViewGeneric) itemView).getSeePriceTextView();
        pricePerUnitTextView = ((CardViewGeneric) itemView).getPricePerUnitTextView();
        priceDiscountTextView = ((CardViewGeneric) itemView).getPriceDiscountTextView();
        cardOverlay = ((CardViewGeneric) itemView).getCardOverlay();

        // When the yellow-tag setting is on, discounted prices use night_blue; otherwise they use
        // blue_darker_3.
        if (tagsHelper.showYellowTag()) {
            discountColor = ContextCompat.getColor(context, R.color.night_blue);
        } else {
            discountColor = ContextCompat.getColor(context, R.color.blue_darker_3);
        }

        normalColor = ContextCompat.getColor(context, R.color.primary);
    }

    private void setNormalPrice(final RestaurantMenuItem uiModel) {
        priceTextView.setText(currencySymbol + uiModel.getPrice());
        priceTextView.setTextColor(normalColor);
        priceDiscountTextView.setVisibility(View.GONE);
    }

    private void setPriceWithDiscount(final RestaurantMenuItem uiModel) {
        priceTextView.setText(currencySymbol + uiModel.getDiscountedPrice());
        priceTextView.setTextColor(discountColor);
        // ORs in the strike-through flag so the old price keeps the paint flags it already has.
        priceDiscountTextView.setPaintFlags(priceDiscountTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        priceDiscountTextView.setText(currencySymbol + uiModel.getOldPrice());
        priceDiscountTextView.setVisibility(View.VISIBLE);
    }

    private void setTagColorStyle(PeyaTag tag) {
        // Recolors only when the yellow-tag setting is on; otherwise the tag keeps its current
        // colors.
        if (tagsHelper.showYellowTag()) {
            tag.setTextColor(ContextCompat.getColor(context, R.color.night_blue));
            tag.setTagColor(ContextCompat.getColor(context, R.color.limon));
        }
    }

    /**
     * A chain-promotion style of "new" gets the base PeyaTag style on red; any other style, null
     * included, gets the straight discount style on blue.
     */
    private void setTagStyle(PeyaTag tag, String style) {
        if ("new".equals(style)) {
            ViewExtentionsKtKt.setStyle(tag, R.style.PeyaTag);
            tag.setTagColor(ContextCompat.getColor(context, R.color.red_lighter_2));
        } else {
            ViewExtentionsKtKt.setStyle(tag, R.style.PeyaTag_Discount_Straight);
            tag.setTagColor(ContextCompat.getColor(context, R.color.blue_lighter_2));
        }
    }

    private void setTextAndTurnTagVisible(String text, TextView textView) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        // Whenever a top or middle tag is shown, the yellow-tag test result is tracked, until
        // TagsHelper reports it as sent.
        if (!tagsHelper.isYellowTagABTestSent()) {
            tagsHelper.trackYellowTagFwfResult();
        }
    }

    private void showOverlay(boolean show) {
        cardOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
        // Swallows clicks so they do not reach the card below the overlay
        cardOverlay.setOnClickListener(view -> {});
    }

    public void bindView(@NonNull final RestaurantMenuItem restaurantMenuItem, final Boolean loaded) {
        // Must come before the top-tag logic below, which reads the before-price tag this call
        // loads onto the item.
        checkBeforePrice(restaurantMenuItem);
        uiModel = restaurantMenuItem;
        this.loaded = loaded;

        // Rebinds the one-click control with this item's id, shop, product, section and the
        // adapter position read at bind time.
        oneClickToAddView.bindComponent(new GroceriesOneClickProductUiModel(
                restaurantMenuItem.getId(),
                shopId,
                restaurantMenuItem.getMenuProduct(),
                ProductClickedSection.MENU,
                restaurantMenuItem.getSection(),
                getAdapterPosition(),
                ""
        ));

        CampaignItem discountCampaign = MenuProductExtensionsKt.getDiscountCampaign(restaurantMenuItem.getMenuProduct());
        CampaignItem xxYCampaign = MenuProductExtensionsKt.getXxYCampaign(restaurantMenuItem.getMenuProduct());

        // Top tag priority is a discount campaign, then a non-empty before-price tag, then a
        // non-empty XxY tag, otherwise the tag is hidden. The first two add a space and the
        // localized discount word, so a tag "20%" becomes "20%" followed by that word.
        setTagColorStyle(topTag);
        if (discountCampaign != null) {
            setTextAndTurnTagVisible(discountCampaign.getTag() + " " + context.getString(R.string.discount_tag), topTag);
        } else if (restaurantMenuItem.getNcrBeforePriceTag() != null && !restaurantMenuItem.getNcrBeforePriceTag().isEmpty()) {
            setTextAndTurnTagVisible(restaurantMenuItem.getNcrBeforePriceTag() + " " + context.getString(R.string.discount_tag), topTag);
        } else if (xxYCampaign != null && !xxYCampaign.getTag().isEmpty()) {
            setTextAndTurnTagVisible(xxYCampaign.getTag(), topTag);
        } else {
            topTag.setVisibility(View.GONE);
        }

        setTagColorStyle(middleTag);
        // The middle tag shows only the free delivery fee label, when the product has free
        // shipping.
        if (MenuProductExtensionsKt.hasFreeShippingFee(restaurantMenuItem.getMenuProduct())) {
            setTextAndTurnTagVisible(context.getString(R.string.free_delivery_fee_tag), middleTag);
        } else {
            middleTag.setVisibility(View.GONE);
        }

        // The bottom tag takes its colors from the campaign style instead of the yellow-tag
        // setting and does not trigger the yellow-tag tracking.
        if (MenuProductExtensionsKt.hasChainPromotion(restaurantMenuItem.getMenuProduct())) {
            String text = MenuProductExtensionsKt.getChainPromotionCampaign(restaurantMenuItem.getMenuProduct()).getTag();
            bottomTag.setText(text);
            setTagStyle(bottomTag, MenuProductExtensionsKt.getChainPromotionCampaign(restaurantMenuItem.getMenuProduct()).getTagStyle());
            bottomTag.setVisibility(View.VISIBLE);
        } else {
            bottomTag.setVisibility(View.GONE);
        }

        if (restaurantMenuItem.isPriceFrom()) {
            ((CardViewGeneric) itemView).setFromPriceLabelVisible();
        }

        productNameTextView.setText(restaurantMenuItem.getName());

        // Shown again on every bind because the hide-price branch below may have hidden it for an
        // earlier item.
        priceTextView.setVisibility(View.VISIBLE);
        if (restaurantMenuItem.mustShowDiscount()) {
            setPriceWithDiscount(restaurantMenuItem);
        } else {
            setNormalPrice(restaurantMenuItem);
        }
        // Runs after the normal or discounted price is set, so it works on those same two views
        // for subsidized products.
        subsidizedProductUtils.getValue()
                .setSubsidizedProductView(restaurantMenuItem.getMenuProduct(), priceTextView, priceDiscountTextView,
                        currencySymbol, fontsUtil);

        // A price is hidden only when the adapter enables hiding and the product is marked to hide
        // its price. This step comes after the subsidized step, so hiding wins over whatever that
        // step showed.
        final boolean isPriceHidden = this.hidePrices && restaurantMenuItem.getMenuProduct().isHidesPrice();
        if (isPriceHidden) {
            seePriceTextView.setVisibility(View.VISIBLE);
            priceDiscountTextView.setVisibility(View.GONE);
            priceTextView.setVisibility(View.GONE);
        } else {
            seePriceTextView.setVisibility(View.GONE);
        }

        // The per-unit line is built from the currency, the per-unit price and the unit's short
        // name, and never shows while the price is hidden.
        if (restaurantMenuItem.canShowPricePerUnit() && !isPriceHidden) {
            pricePerUnitTextView.setVisibility(View.VISIBLE);
            pricePerUnitTextView.setText(context.getString(R.string.price_per_unit,
                    currencySymbol, restaurantMenuItem.getPricePerMeasurementUnit(),
                    restaurantMenuItem.getMeasurementUnit().getShortName()));
        } else {
            pricePerUnitTextView.setVisibility(View.GONE);
        }


    // Most-requested items replace the name set above with the star-spacing format; other items
    // reset the flag to false so a recycled card is cleared.
    if (restaurantMenuItem.isMostRequested()) {
        productNameTextView.setText(String.format(context.getString(R.string.menu_pictures_star_spacing),
                restaurantMenuItem.getName()));
        ((CardViewGeneric) itemView).setMostRequested(true);
    } else {
        ((CardViewGeneric) itemView).setMostRequested(false);
    }

    // The placeholder depends on the business type: groceries, pharmacy, or the restaurant layout
    // for any other type. All three share the same error image and the reused callback.
    switch (type) {
        case GROCERIES:
            imageLoader.load(restaurantMenuItem.getImage()).placeholder(R.drawable.layout_2_3_market)
                    .error(R.drawable.no_photo_placeholder_45)
                    .callback(getCallback())
                    .into(productImage);
            break;
        case PHARMACY:
            imageLoader.load(restaurantMenuItem.getImage()).placeholder(R.drawable.layout_2_3_pharma)
                    .error(R.drawable.no_photo_placeholder_45)
                    .callback(getCallback())
                    .into(productImage);
            break;
        default:
            imageLoader.load(restaurantMenuItem.getImage()).placeholder(R.drawable.layout_2_3_restaurants)
                    .error(R.drawable.no_photo_placeholder_45)
                    .callback(getCallback())
                    .into(productImage);
            break;
    }

}

}
