/*
 * Plain public fields, read by MoreAdapter to show each row and open link_url.
 */
package com.dorvino.alia_bhatt.panggilan.model;

/**
 * An app of the "More" list: id, title, picture and store link.
 */
public class MoreList {
    public int id;
    public String name;
    public String image_url;
    public String link_url;
}
