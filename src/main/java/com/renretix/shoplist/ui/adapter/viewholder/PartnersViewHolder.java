/*
 * Binds one partner shop card. bindView takes a PartnersViewModel and fills the header image,
 * logo, name, discount, rating, delivery time and favourite button from its Shop. The constructor
 * sets touch listeners that record which part of the card was touched in touchedZone. The card's
 * click listener then reports that zone together with the adapter position and clears it, using
 * the whole-card zone when nothing more specific was recorded. The favourite button flips the
 * shop's flag in place, redraws the icon, sends a tracking event and notifies the favourites
 * callback.
 */
package com.renretix.shoplist.ui.adapter.viewholder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.common.base.Strings;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.baseui.extensions.ImageViewExtensionsKt;
import com.renretix.databinding.PartnerSwimlaneItemBinding;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.dx.view.utils.DeliveryInfoUtilsKt;
import com.renretix.gtmtracking.favorites.FavoritesDispatcher;
import com.renretix.listadapters.callbacks.FavouritesOnClickCallback;
import com.renretix.listadapters.homerestaurantlistadapter.ShopListItemClickListener;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.shoplist.R;
import com.renretix.shoplist.ui.vo.PartnersViewModel;

@Deprecated
public class PartnersViewHolder extends PagedViewHolder {

    /**
     * Zone names passed to the shop click listener; CARD_TOUCHED is the fallback when no sub-view
     * touch was recorded.
     */
    private static final String CARD_TOUCHED = "infocard";
    private static final String LOGO_TOUCHED = "logo";
    private static final String NAME_TOUCHED = "name";
    private static final String RATING_TOUCHED = "rating";

    /**
     * Shared by the touch listeners and the item click listener. The touch arrives before the
     * click, so the click reads the zone the touch set and then resets it to an empty string.
     */
    private String touchedZone;
    /**
     * Looked up from the Koin container once per holder, when the holder is constructed.
     */
    private ImageUrlProvider imageUrlProvider = PeyaKoinJavaComponent.get(ImageUrlProvider.class);
    private PartnerSwimlaneItemBinding binding;
    private FavouritesOnClickCallback favouriteClickedListener;
    private ShopListItemClickListener shopClickedListener;

    public static PartnersViewHolder from(ViewGroup parent, ShopListItemClickListener shopClickedListener, FavouritesOnClickCallback favouriteClickedListener) {
        PartnerSwimlaneItemBinding binding = PartnerSwimlaneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PartnersViewHolder(binding, shopClickedListener, favouriteClickedListener);
    }

    public PartnersViewHolder(PartnerSwimlaneItemBinding binding, ShopListItemClickListener shopClickedListener, FavouritesOnClickCallback favouriteClickedListener) {
        super(binding.getRoot());

        this.binding = binding;
        this.shopClickedListener = shopClickedListener;
        this.favouriteClickedListener = favouriteClickedListener;

        int padding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.one_standard_size);
        int paddingSystem = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.half_bit_standard_size);

        // The same one-standard-size padding is applied to all four sides of the main container.
        binding.partnerMainContainer.setPadding(padding, padding, padding, padding);

        init();
    }

    private void init() {
        // Only the rating, name and logo have zones; a touch anywhere else leaves touchedZone
        // empty, and the click reports CARD_TOUCHED.
        setTouchListener(RATING_TOUCHED, binding.partnerRating);
        setTouchListener(NAME_TOUCHED, binding.textViewName);
        setTouchListener(LOGO_TOUCHED, binding.partnerLogo);
    }

    private void loadDiscount(Shop shop) {
        boolean discountEnabled = shop.isDiscountEnabled();
        binding.partnerDiscount.setVisibility(discountEnabled ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden; for example, a discount of 15 shows as
        // "15%".
        binding.partnerDiscount.setText(shop.getDiscount() + "%");
    }

    private void loadFavorite(Shop shop, boolean userLogged) {
        // Logged-out users see no button, and no click listener is attached in that case.
        binding.partnerFavorite.setVisibility(userLogged ? View.VISIBLE : View.GONE);
        if (userLogged){
            updateFavorite(shop.isFavorite());
            binding.partnerFavorite.setOnClickListener(view -> {
                // The icon flips first, then the flag. After setFavorite the shop holds the new
                // value, so trackFavorites gets the negated new value and the callback gets the
                // new one. Starting from false: the icon shows favourite, the flag becomes true,
                // tracking gets false and the callback gets true.
                updateFavorite(!shop.isFavorite());
                shop.setFavorite(!shop.isFavorite());
                trackFavorites(shop.getId(), !shop.isFavorite());
                favouriteClickedListener.onFavouriteClick(shop.getId(), shop.isFavorite());
            });
        }
    }

    private void loadHeader(Shop shop) {
        // Custom headers use the profile URL variant and other headers use the background variant;
        // both are built from the same header image value.
        final String imageUrl = shop.isHeaderCustom() ? imageUrlProvider.getDHHeaderProfile(shop.getHeaderImage())
                : imageUrlProvider.getDHHeaderBackground(shop.getHeaderImage());

        ImageViewExtensionsKt.setImage(binding.partnerHeaderImage, imageUrl,
                R.drawable.popular_dishes_restaurant,
                R.drawable.popular_dishes_restaurant);
    }

    private void loadLogo(Shop shop) {
        // The logo string is appended straight onto the S3 base URL, with no separator added
        // between them.
        final String imageUrl = imageUrlProvider.getS3BaseUrlImage() + shop.getLogo();
        ImageViewExtensionsKt.setImage(binding.partnerLogo, imageUrl,
                R.drawable.no_photo_placeholder,
                R.drawable.no_photo_placeholder);
    }

    private void loadRating(Shop shop) {
        // Only restaurants show the rating and its separator; every other business type hides
        // both.
        if (shop.getBusinessType() == BusinessType.RESTAURANT) {
            binding.partnerRating.setVisibility(View.VISIBLE);
            binding.textViewSeparator.setVisibility(View.VISIBLE);
            binding.partnerRating.setRating(shop.getGeneralScore());
        } else {
            binding.partnerRating.setVisibility(View.GONE);
            binding.textViewSeparator.setVisibility(View.GONE);
        }
    }

    private void loadTime(Shop shop) {
        String time;
        // When there is no delivery time, the text is cleared, so a recycled row never shows a
        // previous shop's time.
        if (shop.getDeliveryTime() != null) {
            time = DeliveryInfoUtilsKt.rebuildDeliveryTime(shop);

            binding.partnerDeliveryTime.setText(time);
        } else {
            binding.partnerDeliveryTime.setText("");
        }
        // The express icon is set or cleared on every bind, because a null drawable removes any
        // icon left over from a previous shop.
        Drawable deliveryIcon = shop.isExpress() ? ContextCompat.getDrawable(itemView.getContext(), com.renretix.R.drawable.ic_express) : null;
        binding.partnerDeliveryTime.setCompoundDrawablesRelativeWithIntrinsicBounds(deliveryIcon, null, null, null);
    }

    @Override
    public void bindView(Object object) {
        if (object != null) {
            // The cast expects a PartnersViewModel; a null object leaves the row exactly as it
            // was.
            PartnersViewModel model = (PartnersViewModel) object;
            loadHeader(model.getShop());
            loadLogo(model.getShop());
            binding.textViewName.setText(model.getShop().getName());
            loadDiscount(model.getShop());
            loadRating(model.getShop());
            loadTime(model.getShop());
            loadFavorite(model.getShop(), model.isUserLogged());
            // Each bind replaces the previous listener, and getAdapterPosition is read at click
            // time, so the position reported is the current one.
            itemView.setOnClickListener(view -> {
                if (Strings.isNullOrEmpty(touchedZone)) touchedZone = CARD_TOUCHED;
                shopClickedListener.onItemClicked(itemView, getAdapterPosition(), touchedZone);
                touchedZone = "";
            });
        }
    }

    private void setTouchListener(final String zone, final View... views) {
        for (View view : views) {
            view.setOnTouchListener((v, event) -> {
                // This runs for each MotionEvent the view receives and calls performClick every
                // time; returning false leaves the event unconsumed, so normal handling still
                // runs.
                v.performClick();
                touchedZone = zone;
                return false;
            });
        }
    }

    private void trackFavorites(long shopId, boolean isFavorite){
        FavoritesDispatcher favoritesDispatcher = new FavoritesDispatcher(itemView.getContext());
        // Each toggle creates a new dispatcher from the view's context and tags the event with the
        // swimlane_list origin.
        favoritesDispatcher.clicked(shopId, isFavorite, "swimlane_list");
    }

    private void updateFavorite(boolean isFavorite) {
        // mutate gives this drawable its own state, so the white tint does not affect other users
        // of the same resource.
        Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), isFavorite ? com.renretix.R.drawable.ic_favorite_yes : com.renretix.R.drawable.ic_favorite_no).mutate();
        drawable.setColorFilter(ContextCompat.getColor(itemView.getContext(), com.renretix.R.color.white), PorterDuff.Mode.SRC_IN);

        binding.partnerFavorite.setImageDrawable(drawable);
    }
}
