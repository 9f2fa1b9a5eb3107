package com.renretix.models.results;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import newsfeed.NewsfeedCategory;
import serialization.SerializedName;

/**
 * Newsfeed categories under "data".
 */
public class NewsfeedCategoryResult extends BaseModel implements Serializable {

  /**
   * Starts as an empty list, so it is non-null when the key is absent.
   */
  @SerializedName("data")
  private List<NewsfeedCategory> data = new ArrayList<>();
}
