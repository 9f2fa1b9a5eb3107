/*
 * Gives typed access to the card_view_product_no_result layout, a LinearLayout root holding 18
 * required child views for a product card's image, name, description and prices. Both inflate
 * overloads only produce a root and hand it to bind. bind checks the children one by one in a
 * fixed order and stops at the first missing id. Only when every view is present does it pass them
 * to the private constructor, which copies them into final public fields. A failure ends in an
 * exception that carries the resource name of the missing view.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.fintech_checkout.R;

public final class CardViewProductNoResultBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as LinearLayout to match the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the root, cardImage is a PeyaCard child. It is found under the id cardImage and cast
     * to PeyaCard in bind.
     */
    @NonNull
    public final PeyaCard cardImage;

    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final LinearLayout layoutInformation;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final TextView priceFrom;

    @NonNull
    public final RelativeLayout priceLayout;

    @NonNull
    public final TextView productDescription;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final RelativeLayout productInfoLayout;

    @NonNull
    public final TextView productName;

    @NonNull
    public final ImageView productStar;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final TextView textViewPriceDiscount;

    @NonNull
    public final TextView textViewPricePerUnit;

    @NonNull
    public final TextView textViewSeePrice;

    @NonNull
    public final ImageView thunderIcon;

    @NonNull
    public final TextView time;

    /**
     * Arguments are taken by position. Nine are TextViews and three are RelativeLayouts, so
     * swapping two of the same type in the call inside bind would still compile but bind a view to
     * the wrong field.
     */
    private CardViewProductNoResultBinding(@NonNull LinearLayout rootView, @NonNull PeyaCard cardImage,
            @NonNull LinearLayout cardView, @NonNull LinearLayout layoutInformation, @NonNull RelativeLayout nameLayout,
            @NonNull TextView priceFrom, @NonNull RelativeLayout priceLayout, @NonNull TextView productDescription,
            @NonNull ImageView productImage, @NonNull RelativeLayout productInfoLayout, @NonNull TextView productName,
            @NonNull ImageView productStar, @NonNull TextView shopName, @NonNull TextView textViewPrice,
            @NonNull TextView textViewPriceDiscount, @NonNull TextView textViewPricePerUnit,
            @NonNull TextView textViewSeePrice, @NonNull ImageView thunderIcon, @NonNull TextView time) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cardView = cardView;
        this.layoutInformation = layoutInformation;
        this.nameLayout = nameLayout;
        this.priceFrom = priceFrom;
        this.priceLayout = priceLayout;
        this.productDescription = productDescription;
        this.productImage = productImage;
        this.productInfoLayout = productInfoLayout;
        this.productName = productName;
        this.productStar = productStar;
        this.shopName = shopName;
        this.textViewPrice = textViewPrice;
        this.textViewPriceDiscount = textViewPriceDiscount;
        this.textViewPricePerUnit = textViewPricePerUnit;
        this.textViewSeePrice = textViewSeePrice;
        this.thunderIcon = thunderIcon;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind received, the same instance on every call.
        return rootView;
    }

    @NonNull
    public static CardViewProductNoResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardViewProductNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout id is taken from com.renretix.R, while the first lookup in bind uses the
        // imported R. The inflater is always told not to attach, so the parent only supplies
        // layout params.
        View root = inflater.inflate(com.renretix.R.layout.card_view_product_no_result, parent, false);
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so if it throws, the root stays added to the parent.
        return bind(root);
    }

    @NonNull
    public static CardViewProductNoResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Success returns from inside the innermost branch. Any failed check drops out to the
        // break, so the code after the block runs only on failure.
        missingId: {
            // This lookup uses the imported R class, while the lookups after it use
            // com.renretix.R. A match requires the view to have this exact id constant.
            id = R.id.cardImage;
            PeyaCard cardImage = (PeyaCard) ViewBindings.findChildViewById(rootView, R.id.cardImage);
            if (cardImage != null) {
                // Lookups go in a fixed order and the first null stops the chain. For example,
                // with both productName and shopName missing, the message names productName,
                // because shopName is never searched.
                id = com.renretix.R.id.cardView;
                LinearLayout cardView = (LinearLayout) ViewBindings.findChildViewById(rootView, com.renretix.R.id.cardView);
                if (cardView != null) {
                    id = com.renretix.R.id.layoutInformation;
                    LinearLayout layoutInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, com.renretix.R.id.layoutInformation);
                    if (layoutInformation != null) {
                        id = com.renretix.R.id.nameLayout;
                        RelativeLayout nameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, com.renretix.R.id.nameLayout);
                        if (nameLayout != null) {
                            id = com.renretix.R.id.priceFrom;
                            TextView priceFrom = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.priceFrom);
                            if (priceFrom != null) {
                                id = com.renretix.R.id.priceLayout;
                                RelativeLayout priceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, com.renretix.R.id.priceLayout);
                                if (priceLayout != null) {
                                    id = com.renretix.R.id.productDescription;
                                    TextView productDescription = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.productDescription);
                                    if (productDescription != null) {
                                        id = com.renretix.R.id.productImage;
                                        ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.productImage);
                                        if (productImage != null) {
                                            id = com.renretix.R.id.productInfoLayout;
                                            RelativeLayout productInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, com.renretix.R.id.productInfoLayout);
                                            if (productInfoLayout != null) {
                                                id = com.renretix.R.id.productName;
                                                TextView productName = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.productName);
                                                if (productName != null) {
                                                    id = com.renretix.R.id.product_star;
                                                    // The id constant is product_star though the field
                                                    // is productStar, so the layout id and this constant
                                                    // must change together.
                                                    ImageView productStar = (ImageView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.product_star);
                                                    if (productStar != null) {
                                                        id = com.renretix.R.id.shopName;
                                                        TextView shopName = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.shopName);
                                                        if (shopName != null) {
                                                            id = com.renretix.R.id.textViewPrice;
                                                            TextView textViewPrice = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.textViewPrice);
                                                            if (textViewPrice != null) {
                                                                id = com.renretix.R.id.textViewPriceDiscount;
                                                                TextView textViewPriceDiscount = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.textViewPriceDiscount);
                                                                if (textViewPriceDiscount != null) {
                                                                    id = com.renretix.R.id.textViewPricePerUnit;
                                                                    TextView textViewPricePerUnit = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.textViewPricePerUnit);
                                                                    if (textViewPricePerUnit != null) {
                                                                        id = com.renretix.R.id.textViewSeePrice;
                                                                        TextView textViewSeePrice = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.textViewSeePrice);
                                                                        if (textViewSeePrice != null) {
                                                                            id = com.renretix.R.id.thunderIcon;
                                                                            // A view found under an id but of another class
                                                                            // throws ClassCastException at its cast, not the
                                                                            // missing-view message.
                                                                            ImageView thunderIcon = (ImageView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.thunderIcon);
                                                                            if (thunderIcon != null) {
                                                                                id = com.renretix.R.id.time;
                                                                                TextView time = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.time);
                                                                                if (time != null) {
                                                                                    // Reached only when all 18 lookups returned a view.
                                                                                    // The cast needs the layout's root to be a
                                                                                    // LinearLayout, and the arguments must stay in the
                                                                                    // constructor's parameter order.
                                                                                    return new CardViewProductNoResultBinding((LinearLayout) rootView, cardImage,
                                                                                            cardView, layoutInformation, nameLayout, priceFrom, priceLayout,
                                                                                            productDescription, productImage, productInfoLayout, productName,
                                                                                            productStar, shopName, textViewPrice, textViewPriceDiscount,
                                                                                            textViewPricePerUnit, textViewSeePrice, thunderIcon, time);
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
                            }
                        }
                    }
                }
            }
            // Runs only after a failed check. id still holds the constant of the lookup that
            // returned null.
            break missingId;
        }
        // getResourceName turns that id into its package:type/entry name for the message. If
        // rootView's resources do not know the id, the call throws Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
