/*
 * Binds one cuisine tile in a swimlane: its name, an image loaded from a URL with the file
 * extension stripped, and a click that posts a CuisineItemClick event on the RxBus. When
 * fwfFilterCombination is on, the tile whose name matches categorySelected gets the selected
 * background and all others get the default selector. The two nested classes are the event
 * payloads for these clicks.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.cuisines;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.utils.ui.UIViewsUtil;
import com.renretix.extensions.StringExt;
import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneViewHolder;
import com.renretix.models.enums.OpenOrigin;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.services.core.RxBus;
import com.renretix.utils.imageloader.ImageLoader;

public class CuisineItemViewHolder extends SwimlaneViewHolder<FoodCategoryViewModel> {

    @BindView(R.id.cuisine_name) TextView cuisineNameTextView;
    @BindView(R.id.cuisine_item_container) LinearLayout categoryContainer;
    @BindView(R.id.image_view_cuisine) ImageView cuisineImageView;

    private ImageLoader imageLoader;
    private ImageUrlProvider imageUrlProvider;
    /**
     * Compared case-insensitively with each cuisine name to decide which tile is selected.
     */
    private String categorySelected;
    private boolean fwfFilterCombination;

    public CuisineItemViewHolder(final View view, ImageLoader imageLoader, ImageUrlProvider imageUrlProvider, String categorySelected, boolean fwfFilterCombination) {
        super(view);

        this.imageLoader =imageLoader;
        this.imageUrlProvider = imageUrlProvider;
        ButterKnife.bind(this, view);
        this.categorySelected = categorySelected;
        this.fwfFilterCombination = fwfFilterCombination;
    }

    /**
     * Differs from unCheck only in the background drawable; both restore the same text style.
     */
    private void check() {
        UIViewsUtil.restoreTextView(cuisineNameTextView, R.style.LatoLeft12PxBold);
        UIViewsUtil.restoreBackground(itemView.getContext(), categoryContainer, R.drawable.cuisine_rounded_bg_selected);
    }

    private void loadImageView(String imageUrlResource) {
        if (imageUrlResource != null) {
            // Strips a .jpg or .png extension, so the provider receives the bare name. A null URL
            // is passed on unchanged.
            imageUrlResource = StringExt.removeExtension(imageUrlResource, "(.jpg)|(.png)");
        }

        imageLoader.load(imageUrlProvider.getDHCuisines(imageUrlResource)).placeholderAndError(R.drawable.ic_cuisine_placeholder).into(cuisineImageView);
    }

    private void unCheck() {
        UIViewsUtil.restoreTextView(cuisineNameTextView, R.style.LatoLeft12PxBold);
        UIViewsUtil.restoreBackground(itemView.getContext(), categoryContainer, R.drawable.cuisine_rounded_selector);
    }

    @Override
    public void bindView(final FoodCategoryViewModel cuisineModel, int position, TrackingSwimlane swimlane) {
        // This writes the selection into the model itself. For example, "pizza" matches "PIZZA"
        // because both sides are upper-cased first.
        cuisineModel.setSelected(categorySelected != null && cuisineModel.getName().toUpperCase().equals(categorySelected.toUpperCase()));
        cuisineNameTextView.setText(cuisineModel.getName());
        loadImageView(cuisineModel.getImageUrl());
        // The click handler is replaced on each bind, so the event always carries this bind's
        // model, position and swimlane.
        itemView.setOnClickListener(v -> RxBus.getInstance().send(new CuisineItemClick(cuisineModel, position, swimlane)));


        // When fwfFilterCombination is false, neither style is applied and the views keep whatever
        // styling they already had.
        if(cuisineModel.isSelected() && fwfFilterCombination) {
            check();
        } else if(fwfFilterCombination){
            unCheck();
        }

    }

    /**
     * Event payload posted on a tile click.
     */
    public static class CuisineItemClick {

        private FoodCategoryViewModel category;
        private int position;
        private TrackingSwimlane swimlane;

        public CuisineItemClick(FoodCategoryViewModel category, int position, TrackingSwimlane swimlane) {
            this.category = category;
            this.position = position;
            this.swimlane = swimlane;
        }

        public FoodCategoryViewModel getCategory() {
            return category;
        }

        public int getPosition() {
            return position;
        }

        public TrackingSwimlane getSwimlane() {
            return swimlane;
        }
    }

    /**
     * Event payload that carries the origin of a "view all" action; this holder does not send it.
     */
    public static class CuisineViewAllClick {

        private OpenOrigin origin;

        public CuisineViewAllClick(OpenOrigin origin) {
            this.origin = origin;
        }

        public OpenOrigin getOpenOrigin() {
            return origin;
        }
    }
}
