/*
 * Gives typed access to the card_repeat_product layout. Both inflate overloads build the view tree
 * and hand its root to bind. bind finds four required child views by id, and the private
 * constructor stores them with the ConstraintLayout root. The result is either a binding with
 * every field set or an exception that names the first view bind could not find.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.activities.customviews.customviewpricewithdiscount.CustomViewPriceWithDiscount;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public final class CardRepeatProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomViewPriceWithDiscount customViewPrice;

    @NonNull
    public final ImageView imageViewArrow;

    @NonNull
    public final RoundedImageView imageViewLogo;

    @NonNull
    public final TextView textViewName;

    /**
     * Only bind calls this, and only after every lookup returned a view, so each final field is
     * set once and is never null.
     */
    private CardRepeatProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomViewPriceWithDiscount customViewPrice, @NonNull ImageView imageViewArrow,
            @NonNull RoundedImageView imageViewLogo, @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.customViewPrice = customViewPrice;
        this.imageViewArrow = imageViewArrow;
        this.imageViewLogo = imageViewLogo;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardRepeatProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRepeatProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attachment
        // is done by addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.card_repeat_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRepeatProductBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.customViewPrice;
            CustomViewPriceWithDiscount customViewPrice = (CustomViewPriceWithDiscount) ViewBindings.findChildViewById(rootView, R.id.customViewPrice);
            if (customViewPrice != null) {
                id = R.id.imageViewArrow;
                ImageView imageViewArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewArrow);
                if (imageViewArrow != null) {
                    id = R.id.imageViewLogo;
                    RoundedImageView imageViewLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewLogo);
                    if (imageViewLogo != null) {
                        id = R.id.textViewName;
                        TextView textViewName = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewName);
                        if (textViewName != null) {
                            // The cast needs the layout's root to be a ConstraintLayout. A root of
                            // another type throws ClassCastException here rather than the
                            // missing-view exception.
                            return new CardRepeatProductBinding((ConstraintLayout) rootView, customViewPrice,
                                    imageViewArrow, imageViewLogo, textViewName);
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, so id holds the first lookup that failed. For example,
        // with customViewPrice and imageViewArrow found but imageViewLogo absent, the message ends
        // with the resource name of imageViewLogo.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
