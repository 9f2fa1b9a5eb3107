/*
 * Gson-mapped, Serializable category with a local selection flag and a list of restaurant ids.
 * Instances compare and hash by name only, so two categories with the same name but different ids
 * count as one entry in sets and maps.
 */
package com.renretix.home.network;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.filter.shops.FoodCategory;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("squid:S1948")
public class Category implements Serializable {

	/**
	 * A fixed value stops Java serialization from deriving a version from the class shape.
	 */
	private static final long serialVersionUID = 2898141605545138058L;
	/**
	 * Starts false and has no SerializedName annotation; it changes through setSelected.
	 */
	private boolean selected = false;
	@SerializedName("id")
    private Long id;
	@SerializedName("name")
    private String name;
	/**
	 * percentage and sortingIndex are boxed and stay null when the JSON omits them, while the
	 * primitive quantity falls back to 0.
	 */
	@SerializedName("percentage")
	private Double percentage;
	@SerializedName("quantity")
	private int quantity;
	@SerializedName("sortingIndex")
	private Integer sortingIndex;
	@SerializedName("foodCategory")
	private FoodCategory foodCategory;
    private ArrayList<Long> restaurantsIds;
    private String background;

    /**
     * Both constructors start with an empty, mutable id list, so getRestaurantsIds is non-null
     * until something replaces it.
     */
    public Category() {
        this.restaurantsIds = new ArrayList<Long>();
    }

    public Category(String aName) {
        this.name = aName;
        this.restaurantsIds = new ArrayList<Long>();
    }

    /**
     * Equality uses only the name and casts without a type check, so the argument must be a
     * Category and this name non-null. hashCode is derived from the name as well, so hash-based
     * collections follow this equality.
     */
    @Override
	public boolean equals(Object o) {
		Category categoryToCompare = (Category) o;
		return this.name.equals(categoryToCompare.getName());
	}

    @Override
	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}

    public String getBackground() {
        return background;
    }

	public FoodCategory getFoodCategory() {
		return foodCategory;
	}

	public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getPercentage() {
        return percentage;
    }

    public int getQuantity() {
        return quantity;
    }

    public ArrayList<Long> getRestaurantsIds() {
        return restaurantsIds;
    }

	public Integer getSortingIndex() {
		return sortingIndex;
	}

	public boolean isSelected() {
        return selected;
    }

    public void setBackground(String background) {
        this.background = background;
    }

	/**
	 * Stores the single FoodCategory that getFoodCategory returns.
	 */
	public void setFoodCategories(FoodCategory foodCategory) {
		this.foodCategory = foodCategory;
	}

	public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Keeps the given list itself, so later changes by the caller show through getRestaurantsIds.
     */
    public void setRestaurantsIds(ArrayList<Long> aRestaurantsIds) {
        this.restaurantsIds = aRestaurantsIds;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

	public void setSortingIndex(Integer sortingIndex) {
		this.sortingIndex = sortingIndex;
	}

    @Override
    public String toString() {
        return "Category [name=" + name + ", restaurantsIds=" + restaurantsIds
                + "]";
    }


}
