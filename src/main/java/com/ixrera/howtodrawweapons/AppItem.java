package com.ixrera.howtodrawweapons;

/**
 * One entry of the app data list, filled from JSON by Gson.
 */
public final class AppItem {
    @com.google.a.a.c_2(a = "name")
    String name;
    @com.google.a.a.c_2(a = "link")
    String link;
    @com.google.a.a.c_2(a = "img")
    String image;

    @Override
    public final String toString() {
        return name + " " + link + " " + image;
    }
}
