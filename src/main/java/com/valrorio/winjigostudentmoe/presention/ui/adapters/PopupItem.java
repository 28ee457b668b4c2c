package com.valrorio.winjigostudentmoe.presention.ui.adapters;

/**
 * One entry of a popup menu: the title shown and the id reported when it is picked.
 */
public class PopupItem {
    private String title;
    private final int id;

    public PopupItem(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }
}
