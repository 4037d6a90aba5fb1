package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad listener. c() is called when an ad closes; the stand-in
 * calls no other.
 */
public abstract class c_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
