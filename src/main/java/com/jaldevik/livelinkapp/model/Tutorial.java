/*
 * Immutable: all three values are set once in the constructor and only read through getters
 * afterwards. resourceId is the Android resource id of the page's image.
 */
package com.jaldevik.livelinkapp.model;

/**
 * One page of the tutorial and premium pagers: an image resource with its title and description.
 */
public class Tutorial {

    private final int resourceId;
    private final String title;
    private final String description;

    public Tutorial(int resourceId, String title, String description) {
        this.resourceId = resourceId;
        this.title = title;
        this.description = description;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
