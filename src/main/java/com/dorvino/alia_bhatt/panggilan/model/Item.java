/*
 * Plain holder, filled field by field from the JSON for the caller list.
 */
package com.dorvino.alia_bhatt.panggilan.model;

/**
 * A caller from the "Item" array of fake_call.json.
 */
public class Item {
    public String name;
    public String image_url;
}
