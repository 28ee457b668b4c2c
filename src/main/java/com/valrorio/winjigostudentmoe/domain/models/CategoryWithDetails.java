package com.valrorio.winjigostudentmoe.domain.models;

/**
 * One row of a category summary: its type key (for the click), a title, an optional details line
 * and an icon.
 */
public class CategoryWithDetails {

    private String type;
    private String title;
    private String details;
    private int imageResource;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
