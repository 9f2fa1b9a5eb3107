package com.renretix.models.models.filter.shops;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A food category of a shop (pizza, sushi...) with its share of the shop's menu and its sort order.
 */
public class Category implements Serializable {

    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("percentage")
    private Double percentage;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("sortingIndex")
    private Integer sortingIndex;
    private boolean selected;
    private String background;
    private ArrayList<Long> restaurantsIds = new ArrayList<>();
    @SerializedName("foodCategory")
    private FoodCategory foodCategory = new FoodCategory();

    /** The food category this entry counts shops of, with its pictures. */
    public FoodCategory getFoodCategory() {
        return foodCategory;
    }

    public void setFoodCategory(FoodCategory foodCategory) {
        this.foodCategory = foodCategory;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Integer getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(Integer sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public ArrayList<Long> getRestaurantsIds() {
        return restaurantsIds;
    }

    public void setRestaurantsIds(ArrayList<Long> restaurantsIds) {
        this.restaurantsIds = restaurantsIds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Category && name != null && name.equals(((Category) other).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
