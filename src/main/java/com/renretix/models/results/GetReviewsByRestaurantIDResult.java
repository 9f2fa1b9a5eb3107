package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.shopping.Review;

import java.util.ArrayList;

/**
 * Server answer with one page of a shop's reviews; the list is null when the server sends none.
 */
public class GetReviewsByRestaurantIDResult extends WSResult {

    @SerializedName("reviews")
    private ArrayList<Review> reviews;

    public ArrayList<Review> getReviews() {
        return reviews;
    }
}
