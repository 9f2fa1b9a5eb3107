/*
 * Caches the start-up catalog for the shop list: channels, verticals, business categories, food
 * category images and a cuisine swimlane. They are filled either in one step by setup from an
 * InitialDataResult or piece by piece by the setters. Derived lists are built on demand:
 * calculateFilteredChannels splits channels using a ShopFiltersManager, and
 * calculateVerticalInFilters keeps the verticals present in a list of simple verticals, so both
 * must run after their source lists are set. shouldUpdateData tells callers whether the cache
 * needs reloading, and the getters hand out the stored lists themselves.
 */
package com.renretix.shoplist.ui.presenter.managers;

import androidx.annotation.Nullable;

import com.renretix.models.models.filter.shops.BusinessCategory;
import com.renretix.models.models.filter.shops.FoodCategory;
import com.renretix.home.network.SimpleVertical;
import com.renretix.home.network.Vertical;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.shop.Swimlane;
import com.renretix.home.enums.BusinessType;
import com.renretix.home.network.InitialDataResult;
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@SuppressWarnings({"ReturnOfCollectionOrArrayField","checkstyle:MethodCount"})
@Singleton
public class InitialDataManager {

  private List<Channel> channels;
  private List<Channel> filteredChannels;
  // Starts empty, unlike the other lists, so getShopListChannels returns an empty list rather than
  // null before calculateFilteredChannels first runs.
  private List<Channel> shopListChannels = new ArrayList<>();
  private List<Vertical> verticals;
  private List<Vertical> launcherVerticals;
  private List<FoodCategory> foodCategoryImages;
  private List<BusinessCategory> businessCategories;
  private Swimlane swimlaneCuisine;
  // Starts true so a fresh instance reports that data must be loaded; setChannels,
  // setFoodCategoryImages and setVerticals clear it, and invalidateData sets it again.
  private boolean shouldUpdateData = true;

  @Inject
  public InitialDataManager() {
  }

  // Sorts in place, ascending by Channel index: indices 3, 1, 2 become 1, 2, 3. Collections.sort
  // is stable, so channels with equal index keep their earlier order.
  private void sortChannelsList(final List<Channel> list) {
    Collections.sort(list, (final Channel first, final Channel second) -> {
      if (first.getIndex() == second.getIndex()) {
        return 0;
      }
      return first.getIndex() < second.getIndex() ? -1 : 1;
    });
  }

  @SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.StdCyclomaticComplexity"})
  public void calculateFilteredChannels(final ShopFiltersManager shopFiltersManager) {
    // New lists are created on each call, so lists handed out by earlier getter calls keep their
    // contents instead of being refilled.
    shopListChannels = new ArrayList<>();
    filteredChannels = new ArrayList<>();
    if(channels != null) {
      for (final Channel channel : channels) {
        // shopListChannels takes every channel the filter manager accepts, in the original order;
        // filteredChannels narrows that to restaurant channels whose filter is visible.
        if (shopFiltersManager.shouldShowChannel(channel)) {
          shopListChannels.add(channel);
          if (channel.getBusinessType() == BusinessType.RESTAURANT) {
            if (channel.isFilterVisible()) {
              filteredChannels.add(channel);
            }
          }
        }
      }
    }
    // Only filteredChannels is sorted by index; shopListChannels keeps the order of channels.
    sortChannelsList(filteredChannels);
  }

  // Keeps each stored vertical whose business type equals, case-sensitively, the id of some simple
  // vertical, in the order of verticals; a null simpleVerticals or unset verticals gives an empty
  // list.
  public void calculateVerticalInFilters(final List<SimpleVertical> simpleVerticals) {
    launcherVerticals = new ArrayList<>();
    Vertical vertical;
    if(verticals != null) {
      for (int index = 0; index < verticals.size(); index++) {
        vertical = verticals.get(index);
        if (getVertical(simpleVerticals, vertical) != null) {
          launcherVerticals.add(vertical);
        }
      }
    }
  }

  public List<BusinessCategory> getBusinessCategories() {
    return getBusinessCategories(null);
  }

  public List<Channel> getChannels() {
    return channels;
  }

  // Returns the first channel whose slug equals the given one, or null when none matches or
  // channels has not been set.
  public Channel getDeepLinkChannel(final String slug) {
    if(channels != null) {
      for (final Channel channel : channels) {
        if (channel.getSlug().equals(slug)) {
          return channel;
        }
      }
    }
    return null;
  }

  // Picks the first vertical whose business type is exactly "RESTAURANT"; with no match or no
  // verticals it falls back to Vertical.getFakeVertical().
  public Vertical getDefaultVertical() {
    if(verticals != null) {
      for (final Vertical vertical : verticals) {
        if (vertical.getBusinessType().equals("RESTAURANT")) {
          return vertical;
        }
      }
    }
    return Vertical.getFakeVertical();
  }

  public List<Channel> getFilteredChannels() {
    return filteredChannels;
  }

  public List<FoodCategory> getFoodCategoryImages() {
    return foodCategoryImages;
  }

  public List<Vertical> getLauncherVerticals() {
    return launcherVerticals;
  }

  public List<Channel> getShopListChannels() {
    return shopListChannels;
  }

  @Nullable
  public Swimlane getSwimlaneCuisine() {
    return swimlaneCuisine;
  }

  // Compares business types case-insensitively, so "restaurant" finds a vertical of type
  // "RESTAURANT"; returns the first match or null.
  @Nullable
  public Vertical getVertical(final String businessType) {
    Vertical vertical;
    if(verticals != null) {
      for (int index = 0; index < verticals.size(); index++) {
        vertical = verticals.get(index);
        if (vertical.getBusinessType().toLowerCase().equals(businessType.toLowerCase())) {
          return vertical;
        }
      }
    }
    return null;
  }

  public List<Vertical> getVerticals() {
    return verticals;
  }

  // Makes shouldUpdateData report true until one of the setters for channels, food categories or
  // verticals runs.
  public void invalidateData() {
    shouldUpdateData = true;
  }

  public void setBusinessCategories(final List<BusinessCategory> businessCategories) {
    this.businessCategories = businessCategories;
  }

  public void setChannels(final List<Channel> channels) {
    shouldUpdateData = false;
    this.channels = channels;
  }

  public void setFoodCategoryImages(final List<FoodCategory> foodCategoryImages) {
    shouldUpdateData = false;
    this.foodCategoryImages = foodCategoryImages;
  }

  public void setSwimlaneCuisine(final Swimlane swimlaneCuisine) {
    this.swimlaneCuisine = swimlaneCuisine;
  }

  public void setVerticals(final List<Vertical> verticals) {
    shouldUpdateData = false;
    this.verticals = verticals;
  }

  // Replaces the four lists from the result but leaves shouldUpdateData as it is, unlike
  // setChannels, setFoodCategoryImages and setVerticals, and does not rebuild the derived channel
  // and vertical lists.
  public void setup(final InitialDataResult initialData) {
    channels = initialData.getChannels();
    verticals = initialData.getVerticals();
    businessCategories = initialData.getBusinessCategories();
    foodCategoryImages = initialData.getFoodCategories();
  }

  // Business categories and the cuisine swimlane are not checked; a reload is reported while
  // flagged or while any of channels, food category images or verticals is null.
  public boolean shouldUpdateData() {
    return shouldUpdateData || channels == null || foodCategoryImages == null || verticals == null;
  }

  /**
   * Get the business categories for a specific business type.
   *
   * @param businessType The business type used to filter the categories.
   *
   * @return The business categories of a specific business type.
   */
  public List<BusinessCategory> getBusinessCategories(@Nullable final String businessType) {
    final List<BusinessCategory> businessCategoryList;
    // A null type returns the stored list itself; any other type builds a new list of the
    // categories whose type matches exactly, in stored order.
    if (businessType == null) {
      businessCategoryList = businessCategories;
    } else {
      businessCategoryList = new ArrayList<>();
      for (final BusinessCategory businessCategory : businessCategories) {
        if (Objects.equals(businessCategory.getBusinessType(), businessType)) {
          businessCategoryList.add(businessCategory);
        }
      }
    }
    return businessCategoryList;
  }

  // Matches each simple vertical's id against the vertical's business type and returns the first
  // such simple vertical, or null.
  private SimpleVertical getVertical(final List<SimpleVertical> simpleVerticals, final Vertical vertical) {
    if (simpleVerticals != null) {
      for (final SimpleVertical simpleVertical : simpleVerticals) {
        if (simpleVertical.getId().equals(vertical.getBusinessType())) {
          return simpleVertical;
        }
      }
    }
    return null;
  }

}
