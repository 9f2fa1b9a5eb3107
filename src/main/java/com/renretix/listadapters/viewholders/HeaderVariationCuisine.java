/*
 * Shows one cuisine category as a tappable card in a list header. initializeComponents must run
 * first: it keeps the root view and binds the card, image and name views, which every other method
 * uses. loadInformationInLayout then reads a HeaderControlCategoryModel, keeps its listener and
 * position, fills the name and image, and darkens the card when the category is selected.
 * cleanLayout is the only method here that sets the lighter background, so it should run before a
 * view is reused. A click on the root view is forwarded to the stored listener with the stored
 * position.
 */
package com.renretix.listadapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;
import com.renretix.activities.callbacks.OnRestaurantListItemClicked;
import com.renretix.listadapters.viewholdermodels.HeaderControlCategoryModel;
import com.renretix.listadapters.viewholdermodels.IViewHolderModel;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.utils.imageloader.ImageLoader;

public class HeaderVariationCuisine implements IComponent, View.OnClickListener {

    @BindView(R.id.cuisine_container)
    MaterialCardView cuisineCardContainer;

    @BindView(R.id.image_view_cuisine)
    ImageView cuisineImageView;

    @BindView(R.id.cuisine_name)
    TextView cuisineTextView;

    private ImageLoader imageLoader;
    private ImageUrlProvider imageUrlProvider;
    private OnRestaurantListItemClicked listener;
    /**
     * Position taken from the model at load time, not from the adapter; onClick reports this
     * value.
     */
    private int position;
    private View itemView;

    public HeaderVariationCuisine(ImageLoader imageLoader, ImageUrlProvider imageUrlProvider) {
        this.imageLoader = imageLoader;
        this.imageUrlProvider = imageUrlProvider;
    }

    private void setSelectedItem() {
        cuisineCardContainer.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                R.color.french_gray));
    }

    @Override
    public void cleanLayout() {
        cuisineCardContainer.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                R.color.french_gray_30));
    }

    @Override
    public void initializeComponents(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void loadInformationInLayout(IViewHolderModel viewHolderModel){
        // Any other model type makes this cast throw ClassCastException.
        final HeaderControlCategoryModel model = (HeaderControlCategoryModel) viewHolderModel;
        listener = model.getListener();
        position = model.getPosition();
        // Set again on every load, so the click always uses the listener and position from the
        // latest model.
        itemView.setOnClickListener(this);

        cuisineTextView.setText(model.getCategory().getName());
        String url = model.getCategory().getImageUrl();
        // A missing image URL becomes an empty string, so the provider is never given null.
        if (url == null) {
            url = "";
        }
        url = imageUrlProvider.getDHCuisines(url);

        // The same placeholder drawable shows while loading and when loading fails.
        imageLoader.load(url)
                .placeholderAndError(R.drawable.ic_cuisine_placeholder)
                .into(cuisineImageView);

        // Only the selected state is applied here; an unselected category keeps whatever
        // background the card already has.
        if(model.getCategory().isSelected()){
            setSelectedItem();
        }
    }

    @Override
    public void onClick(View v) {
        listener.onItemClicked(v, position);
    }

}
