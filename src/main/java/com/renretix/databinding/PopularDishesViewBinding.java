/*
 * Binds R.layout.popular_dishes_view, a product card whose MaterialCardView root contains a
 * bookmark button, image, name, description, discount tag, star and price texts, plus the layouts
 * grouping them. bind looks up thirteen children by id, in the order the fields are declared, and
 * stops at the first one missing. The root is not looked up: it is stored as both rootView and
 * productRootContainer. The inflate overloads create the card and delegate to bind, so both paths
 * give the same checks.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;
import com.renretix.baseui.views.PeyaTag;

public final class PopularDishesViewBinding implements ViewBinding
{
    /**
     * Typed MaterialCardView rather than a plain layout, so getRoot returns the card type
     * directly; it is the same object as productRootContainer.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageButton bookmarkButton;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final TextView priceFrom;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final TextView productDescription;
    @NonNull
    public final PeyaTag productDiscountTag;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RelativeLayout productInfoLayout;
    @NonNull
    public final TextView productName;
    /**
     * Not found by id: bind assigns the root view here, so this field and rootView always refer to
     * the same card.
     */
    @NonNull
    public final MaterialCardView productRootContainer;
    @NonNull
    public final ImageView productStar;
    @NonNull
    public final TextView textViewPrice;
    @NonNull
    public final TextView textViewPriceDiscount;

    /**
     * Private; only bind calls it, with every argument already checked non-null.
     */
    private PopularDishesViewBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton bookmarkButton, @NonNull LinearLayout cardView, @NonNull RelativeLayout nameLayout, @NonNull TextView priceFrom, @NonNull ConstraintLayout priceLayout, @NonNull TextView productDescription, @NonNull PeyaTag productDiscountTag, @NonNull ImageView productImage, @NonNull RelativeLayout productInfoLayout, @NonNull TextView productName, @NonNull MaterialCardView productRootContainer, @NonNull ImageView productStar, @NonNull TextView textViewPrice, @NonNull TextView textViewPriceDiscount) {
        this.rootView = rootView;
        this.bookmarkButton = bookmarkButton;
        this.cardView = cardView;
        this.nameLayout = nameLayout;
        this.priceFrom = priceFrom;
        this.priceLayout = priceLayout;
        this.productDescription = productDescription;
        this.productDiscountTag = productDiscountTag;
        this.productImage = productImage;
        this.productInfoLayout = productInfoLayout;
        this.productName = productName;
        this.productRootContainer = productRootContainer;
        this.productStar = productStar;
        this.textViewPrice = textViewPrice;
        this.textViewPriceDiscount = textViewPriceDiscount;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopularDishesViewBinding bind(@NonNull View view) {
        // i is reassigned just before each lookup, so on failure the message names the view whose
        // lookup returned null. For example, if every view through productImage is found but
        // productInfoLayout is absent, i equals R.id.productInfoLayout at the throw.
        int i;
        i = R.id.bookmarkButton;
        // findChildViewById searches the card's descendants. A view that has the id but the wrong
        // class causes ClassCastException rather than the missing-view error.
        ImageButton bookmarkButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.bookmarkButton);
        if (bookmarkButton != null) {
            i = R.id.cardView;
            LinearLayout cardView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cardView);
            if (cardView != null) {
                i = R.id.nameLayout;
                RelativeLayout nameLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.nameLayout);
                if (nameLayout != null) {
                    i = R.id.priceFrom;
                    TextView priceFrom = (TextView) ViewBindings.findChildViewById(view, R.id.priceFrom);
                    if (priceFrom != null) {
                        i = R.id.priceLayout;
                        ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.priceLayout);
                        if (priceLayout != null) {
                            i = R.id.productDescription;
                            TextView productDescription = (TextView) ViewBindings.findChildViewById(view, R.id.productDescription);
                            if (productDescription != null) {
                                i = R.id.productDiscountTag;
                                PeyaTag productDiscountTag = (PeyaTag) ViewBindings.findChildViewById(view, R.id.productDiscountTag);
                                if (productDiscountTag != null) {
                                    i = R.id.productImage;
                                    ImageView productImage = (ImageView) ViewBindings.findChildViewById(view, R.id.productImage);
                                    if (productImage != null) {
                                        i = R.id.productInfoLayout;
                                        RelativeLayout productInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.productInfoLayout);
                                        if (productInfoLayout != null) {
                                            i = R.id.productName;
                                            TextView productName = (TextView) ViewBindings.findChildViewById(view, R.id.productName);
                                            if (productName != null) {
                                                // The root is cast only after the first ten lookups
                                                // succeed, so a root of another type passes those
                                                // checks and then fails here with
                                                // ClassCastException.
                                                MaterialCardView productRootContainer = (MaterialCardView) view;
                                                // The id is named product_star while the field is
                                                // productStar; the lookup depends only on the id.
                                                i = R.id.product_star;
                                                ImageView productStar = (ImageView) ViewBindings.findChildViewById(view, R.id.product_star);
                                                if (productStar != null) {
                                                    i = R.id.textViewPrice;
                                                    TextView textViewPrice = (TextView) ViewBindings.findChildViewById(view, R.id.textViewPrice);
                                                    if (textViewPrice != null) {
                                                        i = R.id.textViewPriceDiscount;
                                                        TextView textViewPriceDiscount = (TextView) ViewBindings.findChildViewById(view, R.id.textViewPriceDiscount);
                                                        if (textViewPriceDiscount != null) {
                                                            return new PopularDishesViewBinding((MaterialCardView) view, bookmarkButton, cardView, nameLayout, priceFrom, priceLayout, productDescription, productDiscountTag, productImage, productInfoLayout, productName, productRootContainer, productStar, textViewPrice, textViewPriceDiscount);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; because of the nesting, no later view is looked
        // up after the first miss.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PopularDishesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopularDishesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
        // With attachToRoot false, inflate returns the card itself, which bind needs, and parent,
        // when given, still supplies layout params. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.popular_dishes_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
