/*
 * Immutable name and picture address, built by MenuActivity from each JSON entry and read by the
 * jigsaw through MenuGame.webLists.
 */
package com.dorvino.alia_bhatt.zigzag.model;

/**
 * A named picture: a game picture from "Item" or a wallpaper from "Wallpaper".
 */
public class Wallpaper {
    private final String name;
    private final String image_url;

    public Wallpaper(String name, String image_url) {
        this.name = name;
        this.image_url = image_url;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }
}
