/*
 * Gives typed access to the card_view_generic layout: a PeyaCard root holding 23 required child
 * views, among them images, price texts, three tags and a one-click add view. Both inflate
 * overloads produce a root and pass it to bind, so bind is the one place where views are checked.
 * bind looks up each child by id in a fixed order and stops at the first one missing. It returns a
 * binding only when all 23 views were found; otherwise it throws with that view's resource name.
 * The private constructor just copies the found references into final public fields, so callers
 * read views straight off the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.detail.views.component.oneclick.OneClickToAddView;
import com.renretix.fintech_checkout.R;

public final class CardViewGenericBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns it typed as PeyaCard.
     */
    @NonNull
    private final PeyaCard rootView;

    /**
     * Each public field below holds the child view that bind found under one id. productStar is
     * the only one whose id is spelled differently, as product_star.
     */
    @NonNull
    public final CardView cardImage;

    @NonNull
    public final CardView cardOverlay;

    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final LinearLayout layoutInformation;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final OneClickToAddView oneClickToAddView;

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
    public final PeyaTag tagBottom;

    @NonNull
    public final PeyaTag tagMiddle;

    @NonNull
    public final PeyaTag tagTop;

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
     * Arguments are assigned purely by position, and many share a type, for example nine TextView
     * ones and three RelativeLayout ones. Swapping two of them in the call inside bind would still
     * compile but wire a view into the wrong field.
     */
    private CardViewGenericBinding(@NonNull PeyaCard rootView, @NonNull CardView cardImage,
            @NonNull CardView cardOverlay, @NonNull LinearLayout cardView, @NonNull LinearLayout layoutInformation,
            @NonNull RelativeLayout nameLayout, @NonNull OneClickToAddView oneClickToAddView,
            @NonNull TextView priceFrom, @NonNull RelativeLayout priceLayout, @NonNull TextView productDescription,
            @NonNull ImageView productImage, @NonNull RelativeLayout productInfoLayout, @NonNull TextView productName,
            @NonNull ImageView productStar, @NonNull TextView shopName, @NonNull PeyaTag tagBottom,
            @NonNull PeyaTag tagMiddle, @NonNull PeyaTag tagTop, @NonNull TextView textViewPrice,
            @NonNull TextView textViewPriceDiscount, @NonNull TextView textViewPricePerUnit,
            @NonNull TextView textViewSeePrice, @NonNull ImageView thunderIcon, @NonNull TextView time) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cardOverlay = cardOverlay;
        this.cardView = cardView;
        this.layoutInformation = layoutInformation;
        this.nameLayout = nameLayout;
        this.oneClickToAddView = oneClickToAddView;
        this.priceFrom = priceFrom;
        this.priceLayout = priceLayout;
        this.productDescription = productDescription;
        this.productImage = productImage;
        this.productInfoLayout = productInfoLayout;
        this.productName = productName;
        this.productStar = productStar;
        this.shopName = shopName;
        this.tagBottom = tagBottom;
        this.tagMiddle = tagMiddle;
        this.tagTop = tagTop;
        this.textViewPrice = textViewPrice;
        this.textViewPriceDiscount = textViewPriceDiscount;
        this.textViewPricePerUnit = textViewPricePerUnit;
        this.textViewSeePrice = textViewSeePrice;
        this.thunderIcon = thunderIcon;
        this.time = time;
    }

    @Override
    @NonNull
    public PeyaCard getRoot() {
        // Returns the same instance each time: the view bind received, cast once to PeyaCard.
        return rootView;
    }

    @NonNull
    public static CardViewGenericBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardViewGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout id comes from com.renretix.R rather than from the imported R. The inflater
        // always gets false, so the parent only shapes the root's layout params and attaching is
        // left to the step below.
        View root = inflater.inflate(com.renretix.R.layout.card_view_generic, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException, so a caller
        // that wants attachment must pass a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If bind throws, the root has already been added to the
        // parent and stays there.
        return bind(root);
    }

    @NonNull
    public static CardViewGenericBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The labeled block gives the nested checks a single exit. Success returns from the
        // innermost branch, and any null falls through to the break and then to the throw after
        // the block.
        missingId: {
            // This first lookup uses the R class imported at the top of the file. Every later
            // lookup spells out com.renretix.R. Ids from the two classes are separate constants,
            // so a view counts as found only when it carries the exact id named here.
            id = R.id.cardImage;
            CardView cardImage = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardImage);
            if (cardImage != null) {
                // Each step repeats the same pattern, and the lookups run in a fixed order, so
                // when several views are missing only the first one in that order is reported.
                // With both tagTop and time absent, the message names tagTop, because the lookup
                // for time never runs.
                id = com.renretix.R.id.cardOverlay;
                CardView cardOverlay = (CardView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.cardOverlay);
                if (cardOverlay != null) {
                    id = com.renretix.R.id.cardView;
                    LinearLayout cardView = (LinearLayout) ViewBindings.findChildViewById(rootView, com.renretix.R.id.cardView);
                    if (cardView != null) {
                        id = com.renretix.R.id.layoutInformation;
                        LinearLayout layoutInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, com.renretix.R.id.layoutInformation);
                        if (layoutInformation != null) {
                            id = com.renretix.R.id.nameLayout;
                            RelativeLayout nameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, com.renretix.R.id.nameLayout);
                            if (nameLayout != null) {
                                id = com.renretix.R.id.oneClickToAddView;
                                // The cast to OneClickToAddView, like every cast in this chain, is
                                // applied only to a view that was found. A view with the right id
                                // but another class throws ClassCastException instead of the
                                // missing-view message.
                                OneClickToAddView oneClickToAddView = (OneClickToAddView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.oneClickToAddView);
                                if (oneClickToAddView != null) {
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
                                                            // The id constant is product_star while the field is
                                                            // productStar, so renaming the id in the layout
                                                            // means changing this constant, not the field.
                                                            id = com.renretix.R.id.product_star;
                                                            ImageView productStar = (ImageView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.product_star);
                                                            if (productStar != null) {
                                                                id = com.renretix.R.id.shopName;
                                                                TextView shopName = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.shopName);
                                                                if (shopName != null) {
                                                                    id = com.renretix.R.id.tagBottom;
                                                                    // The three tags are looked up bottom, middle, then
                                                                    // top, and a missing tag is reported in that same
                                                                    // order.
                                                                    PeyaTag tagBottom = (PeyaTag) ViewBindings.findChildViewById(rootView, com.renretix.R.id.tagBottom);
                                                                    if (tagBottom != null) {
                                                                        id = com.renretix.R.id.tagMiddle;
                                                                        PeyaTag tagMiddle = (PeyaTag) ViewBindings.findChildViewById(rootView, com.renretix.R.id.tagMiddle);
                                                                        if (tagMiddle != null) {
                                                                            id = com.renretix.R.id.tagTop;
                                                                            PeyaTag tagTop = (PeyaTag) ViewBindings.findChildViewById(rootView, com.renretix.R.id.tagTop);
                                                                            if (tagTop != null) {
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
                                                                                                ImageView thunderIcon = (ImageView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.thunderIcon);
                                                                                                if (thunderIcon != null) {
                                                                                                    id = com.renretix.R.id.time;
                                                                                                    TextView time = (TextView) ViewBindings.findChildViewById(rootView, com.renretix.R.id.time);
                                                                                                    if (time != null) {
                                                                                                        // Reached only when all 23 lookups returned a view.
                                                                                                        // The root cast needs the layout's root to be a
                                                                                                        // PeyaCard, and the arguments must stay in the
                                                                                                        // constructor's parameter order.
                                                                                                        return new CardViewGenericBinding((PeyaCard) rootView, cardImage,
                                                                                                                cardOverlay, cardView, layoutInformation, nameLayout,
                                                                                                                oneClickToAddView, priceFrom, priceLayout, productDescription,
                                                                                                                productImage, productInfoLayout, productName, productStar,
                                                                                                                shopName, tagBottom, tagMiddle, tagTop, textViewPrice,
                                                                                                                textViewPriceDiscount, textViewPricePerUnit,
                                                                                                                textViewSeePrice, thunderIcon, time);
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
                            }
                        }
                    }
                }
            }
            // Runs only after a failed check, since the success path has already returned. id is
            // left at the constant of the view that was null.
            break missingId;
        }
        // getResourceName turns the id into its package:type/entry form, so the message names the
        // missing view rather than a bare number. If rootView's resources do not know the id, that
        // call throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
