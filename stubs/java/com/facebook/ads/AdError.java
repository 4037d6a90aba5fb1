package com.facebook.ads;

/** Stand-in for the Audience Network SDK's load error; the stand-in reports none. */
public final class AdError {
}
