/*
 * Newsfeed categories read from data into a list that starts empty. The class is Serializable, so
 * each category type must be Serializable too.
 */
package com.renretix.models.results;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.renretix.models.models.newsfeed.NewsFeedCategory;
import com.google.gson.annotations.SerializedName;

public class NewsfeedCategoryResult extends BaseModel implements Serializable {

  @SerializedName("data")
  private List<NewsFeedCategory> data = new ArrayList<>();

  public List<NewsFeedCategory> getData() {
    return data;
  }
}
