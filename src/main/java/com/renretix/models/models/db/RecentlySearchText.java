package com.renretix.models.models.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity
public class RecentlySearchText {

    /**
     * With autoGenerate, a uid of 0 at insert lets Room assign the next key, and Room fills it
     * back through setUid when reading rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    private String text;

    private Date updatedDate;

    private long userId;

    private String vertical;

    /**
     * Room can create rows through this constructor by matching parameter names to fields, and uid
     * stays 0 until it is assigned.
     */
    public RecentlySearchText(String text, Date updatedDate, long userId, String vertical) {
        this.text = text;
        this.updatedDate = updatedDate;
        this.userId = userId;
        this.vertical = vertical;
    }

    public String getText() {
        return text;
    }

    public int getUid() {
        return uid;
    }

    public Date getUpdatedDate() { return updatedDate; }

    public long getUserId() {
        return userId;
    }

    public String getVertical() {
        return vertical;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdatedDate(Date updatedDate) { this.updatedDate = updatedDate; }

}
