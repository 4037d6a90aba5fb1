/*
 * Pairs a cover drawable resource with the image resources that Third steps through once the cover
 * is tapped.
 */
package com.ixrera.howtodrawweapons;

import java.util.ArrayList;

public final class ImageGroup {
    int imageRes;
    ArrayList<Integer> imageIds;

    public ImageGroup(int imageRes, ArrayList<Integer> imageIds) {
        this.imageRes = imageRes;
        this.imageIds = imageIds;
    }
}
