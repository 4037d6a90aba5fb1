/*
 * Gson model of one AppData entry, mapping the JSON keys name, link and img; toString joins the
 * three with spaces.
 */
package com.ixrera.howtodrawweapons;

import com.google.gson.annotations.SerializedName;

public final class AppItem {
    @SerializedName("name")
    String name;
    @SerializedName("link")
    String link;
    @SerializedName("img")
    String image;

    @Override
    public final String toString() {
        return name + " " + link + " " + image;
    }
}
