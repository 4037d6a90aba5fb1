/*
 * Builds a two-column grid screen: onCreate inflates the layout, attaches and loads a banner
 * AdView, and sets up the interstitialAd object with a listener. It then fills the static
 * imageSets list with 28 ImageGroup entries, each pairing one _main drawable with a list of
 * numbered drawables. That list goes to a WeaponAdapter on a RecyclerView laid out by a two-span
 * GridLayoutManager. The inner SpacingItemDecoration pads each cell so the outer edges and the
 * gaps between cells are spaced alike. onBackPressed checks interstitialAd before the default back
 * handling, the listener's c() callback issues a new request and finishes the activity, and
 * onDestroy releases the banner before the superclass teardown.
 */
package com.ixrera.howtodrawweapons;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.n;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from its views, the activity keeps the two ad objects below plus the static imageSets
 * list, and all of them are set up in onCreate.
 */
public class Second extends AppCompatActivity {
    RecyclerView imageRecycler;
    /**
     * Kept as a field so onDestroy calls destroy() on the same instance that onCreate added to the
     * fb_banner_1 container.
     */
    private AdView bannerAd;
    /**
     * Held as a field because onBackPressed and the listener's c() callback both reach it after
     * onCreate returns; it stays null until onCreate assigns it at the k constructor call.
     */
    k interstitialAd;

    /**
     * Checks interstitialAd first, so a back press does not always close the screen straight away.
     */
    @Override
    public void onBackPressed() {
        // Relies on onCreate having assigned interstitialAd. When the check on its a member
        // returns true, the press goes to that member's c() and super.onBackPressed() is skipped,
        // so this branch by itself leaves the activity open.
        if (interstitialAd.a.a()) {
            interstitialAd.a.c();
        } else {
            // Default back handling, reached only when the check above returns false.
            super.onBackPressed();
        }
    }
    /**
     * Static, so every Second instance shares it. onCreate replaces it with a new list and fills
     * it in a fixed order, group A at index 0 through group BB at index 27, and that order is what
     * WeaponAdapter receives.
     */
    static List<ImageGroup> imageSets;
    /**
     * Scratch list used only while onCreate builds the groups; after onCreate it still points at
     * the last group's list, the BB one.
     */
    ArrayList<Integer> currentImages;


    /**
     * Everything happens in this one call, in order: ads, then the image data, then the grid
     * setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls for fb_banner_1 and recycle_view_images;
        // otherwise they return null and the later addView and setLayoutManager calls throw.
        setContentView(R.layout.activity_second);

        // Instantiate an AdView view
        bannerAd = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_banner_1);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();

        // Runs once per onCreate with this activity and an ID string, before interstitialAd is
        // built.
        n.a(this, "YOUR_ADMOB_APP_ID");

        // Each onCreate replaces any earlier interstitialAd; the unit ID, first request and
        // listener are then set on this new instance.
        interstitialAd = new k(this);
        // set the ad unit ID
        interstitialAd.a("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        // Built once for the first load only; the c() callback builds a fresh request for each
        // reload.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.a(adRequest);

        // Anonymous c_2 listener: of its six overridden callbacks only c() has a body, and the
        // other five do nothing.
        interstitialAd.a(new com.google.android.gms.ads.c_2(){
            @Override
            public void a() {
            }

            @Override
            public void a(int i) {
            }

            @Override
            public void b() {
            }

            // Called when the interstitial is closed
            @Override
            public void c() {
                // Load the next interstitial.
                interstitialAd.a(new AdRequest.Builder().build());

                // Runs after the reload request is issued. This is the only finish() call in the
                // class, so apart from super.onBackPressed() it is the one way this code closes
                // the activity.
                finish();

            }

            @Override
            public void d() {
            }

            @Override
            public void e() {
            }

        });
        // Looked up after setContentView; the layout manager, decoration, animator and adapter are
        // attached to it at the end of onCreate.
        imageRecycler = findViewById(R.id.recycle_view_images);
        // A fresh list on every onCreate means a recreated activity rebuilds all 28 groups instead
        // of appending them to the previous static list, which would double its size.
        imageSets = new ArrayList<>();



        /**Group A List - start*/
        currentImages = new ArrayList<>();
        // Ids are added in numbered order, a1 to a10, giving this group 10 entries; every group
        // below follows the same pattern with its own count, from 8 to 12.
        currentImages.add(R.drawable.a1);
        currentImages.add(R.drawable.a2);
        currentImages.add(R.drawable.a3);
        currentImages.add(R.drawable.a4);
        currentImages.add(R.drawable.a5);
        currentImages.add(R.drawable.a6);
        currentImages.add(R.drawable.a7);
        currentImages.add(R.drawable.a8);
        currentImages.add(R.drawable.a9);
        currentImages.add(R.drawable.a10);
        // A new list is assigned before each group, so no two ImageGroup constructors receive the
        // same list object, and adding ids for a later group never touches an earlier group's
        // list.
        imageSets.add(new ImageGroup(R.drawable.a_main, currentImages));
        /**Group A List - end*/

        /**Group B List - start*/
        currentImages = new ArrayList<>();
        // Group B goes in at index 1, column 1 of the first grid row, with 11 ids, b1 to b11.
        currentImages.add(R.drawable.b1);
        currentImages.add(R.drawable.b2);
        currentImages.add(R.drawable.b3);
        currentImages.add(R.drawable.b4);
        currentImages.add(R.drawable.b5);
        currentImages.add(R.drawable.b6);
        currentImages.add(R.drawable.b7);
        currentImages.add(R.drawable.b8);
        currentImages.add(R.drawable.b9);
        currentImages.add(R.drawable.b10);
        currentImages.add(R.drawable.b11);
        imageSets.add(new ImageGroup(R.drawable.b_main, currentImages));
        /**Group B List - end*/

        /**Group C List - start*/
        currentImages = new ArrayList<>();
        // Group C lands at index 2. Since 2 % 2 is 0, it is the first cell of the second row, and
        // it holds 12 ids, the most any group has.
        currentImages.add(R.drawable.c1);
        currentImages.add(R.drawable.c2);
        currentImages.add(R.drawable.c3);
        currentImages.add(R.drawable.c4);
        currentImages.add(R.drawable.c5);
        currentImages.add(R.drawable.c6);
        currentImages.add(R.drawable.c7);
        currentImages.add(R.drawable.c8);
        currentImages.add(R.drawable.c9);
        currentImages.add(R.drawable.c10);
        currentImages.add(R.drawable.c11);
        currentImages.add(R.drawable.c12);
        imageSets.add(new ImageGroup(R.drawable.c_main, currentImages));
        /**Group C List - end*/

        /**Group D List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.d1);
        currentImages.add(R.drawable.d2);
        currentImages.add(R.drawable.d3);
        currentImages.add(R.drawable.d4);
        currentImages.add(R.drawable.d5);
        currentImages.add(R.drawable.d6);
        currentImages.add(R.drawable.d7);
        currentImages.add(R.drawable.d8);
        currentImages.add(R.drawable.d9);
        currentImages.add(R.drawable.d10);
        currentImages.add(R.drawable.d11);
        imageSets.add(new ImageGroup(R.drawable.d_main, currentImages));
        /**Group D List - end*/

        /**Group E List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.e1);
        currentImages.add(R.drawable.e2);
        currentImages.add(R.drawable.e3);
        currentImages.add(R.drawable.e4);
        currentImages.add(R.drawable.e5);
        currentImages.add(R.drawable.e6);
        currentImages.add(R.drawable.e7);
        currentImages.add(R.drawable.e8);
        currentImages.add(R.drawable.e9);
        currentImages.add(R.drawable.e10);
        currentImages.add(R.drawable.e11);
        imageSets.add(new ImageGroup(R.drawable.e_main, currentImages));
        /**Group E List - end*/

        /**Group F List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.f1);
        currentImages.add(R.drawable.f2);
        currentImages.add(R.drawable.f3);
        currentImages.add(R.drawable.f4);
        currentImages.add(R.drawable.f5);
        currentImages.add(R.drawable.f6);
        currentImages.add(R.drawable.f7);
        currentImages.add(R.drawable.f8);
        currentImages.add(R.drawable.f9);
        currentImages.add(R.drawable.f10);
        imageSets.add(new ImageGroup(R.drawable.f_main, currentImages));
        /**Group F List - end*/

        /**Group G List - start*/
        currentImages = new ArrayList<>();
        // Group G, at index 6, also holds 12 ids, g1 to g12.
        currentImages.add(R.drawable.g1);
        currentImages.add(R.drawable.g2);
        currentImages.add(R.drawable.g3);
        currentImages.add(R.drawable.g4);
        currentImages.add(R.drawable.g5);
        currentImages.add(R.drawable.g6);
        currentImages.add(R.drawable.g7);
        currentImages.add(R.drawable.g8);
        currentImages.add(R.drawable.g9);
        currentImages.add(R.drawable.g10);
        currentImages.add(R.drawable.g11);
        currentImages.add(R.drawable.g12);
        imageSets.add(new ImageGroup(R.drawable.g_main, currentImages));
        /**Group G List - end*/

        /**Group H List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.h1);
        currentImages.add(R.drawable.h2);
        currentImages.add(R.drawable.h3);
        currentImages.add(R.drawable.h4);
        currentImages.add(R.drawable.h5);
        currentImages.add(R.drawable.h6);
        currentImages.add(R.drawable.h7);
        currentImages.add(R.drawable.h8);
        currentImages.add(R.drawable.h9);
        imageSets.add(new ImageGroup(R.drawable.h_main, currentImages));
        /**Group H List - end*/

        /**Group I List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.i1);
        currentImages.add(R.drawable.i2);
        currentImages.add(R.drawable.i3);
        currentImages.add(R.drawable.i4);
        currentImages.add(R.drawable.i5);
        currentImages.add(R.drawable.i6);
        currentImages.add(R.drawable.i7);
        currentImages.add(R.drawable.i8);
        currentImages.add(R.drawable.i9);
        currentImages.add(R.drawable.i10);
        imageSets.add(new ImageGroup(R.drawable.i_main, currentImages));
        /**Group I List - end*/

        /**Group J List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.j1);
        currentImages.add(R.drawable.j2);
        currentImages.add(R.drawable.j3);
        currentImages.add(R.drawable.j4);
        currentImages.add(R.drawable.j5);
        currentImages.add(R.drawable.j6);
        currentImages.add(R.drawable.j7);
        currentImages.add(R.drawable.j8);
        currentImages.add(R.drawable.j9);
        currentImages.add(R.drawable.j10);
        currentImages.add(R.drawable.j11);
        currentImages.add(R.drawable.j12);
        imageSets.add(new ImageGroup(R.drawable.j_main, currentImages));
        /**Group J List - end*/

        /**Group K List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.k1);
        currentImages.add(R.drawable.k2);
        currentImages.add(R.drawable.k3);
        currentImages.add(R.drawable.k4);
        currentImages.add(R.drawable.k5);
        currentImages.add(R.drawable.k6);
        currentImages.add(R.drawable.k7);
        currentImages.add(R.drawable.k8);
        currentImages.add(R.drawable.k9);
        currentImages.add(R.drawable.k10);
        currentImages.add(R.drawable.k11);
        imageSets.add(new ImageGroup(R.drawable.k_main, currentImages));
        /**Group K List - end*/

        /**Group L List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.l1);
        currentImages.add(R.drawable.l2);
        currentImages.add(R.drawable.l3);
        currentImages.add(R.drawable.l4);
        currentImages.add(R.drawable.l5);
        currentImages.add(R.drawable.l6);
        currentImages.add(R.drawable.l7);
        currentImages.add(R.drawable.l8);
        currentImages.add(R.drawable.l9);
        currentImages.add(R.drawable.l10);
        imageSets.add(new ImageGroup(R.drawable.d_main, currentImages));
        /**Group L List - end*/

        /**Group M List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.m1);
        currentImages.add(R.drawable.m2);
        currentImages.add(R.drawable.m3);
        currentImages.add(R.drawable.m4);
        currentImages.add(R.drawable.m5);
        currentImages.add(R.drawable.m6);
        currentImages.add(R.drawable.m7);
        currentImages.add(R.drawable.m8);
        currentImages.add(R.drawable.m9);
        currentImages.add(R.drawable.m10);
        imageSets.add(new ImageGroup(R.drawable.m_main, currentImages));
        /**Group M List - end*/

        /**Group N List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.n1);
        currentImages.add(R.drawable.n2);
        currentImages.add(R.drawable.n3);
        currentImages.add(R.drawable.n4);
        currentImages.add(R.drawable.n5);
        currentImages.add(R.drawable.n6);
        currentImages.add(R.drawable.n7);
        currentImages.add(R.drawable.n8);
        currentImages.add(R.drawable.n9);
        currentImages.add(R.drawable.n10);
        currentImages.add(R.drawable.n11);
        imageSets.add(new ImageGroup(R.drawable.n_main, currentImages));
        /**Group N List - end*/

        /**Group O List - start*/
        currentImages = new ArrayList<>();
        // Group O, at index 14, holds 8 ids, the fewest of any group, a count shared with P and V.
        currentImages.add(R.drawable.o1);
        currentImages.add(R.drawable.o2);
        currentImages.add(R.drawable.o3);
        currentImages.add(R.drawable.o4);
        currentImages.add(R.drawable.o5);
        currentImages.add(R.drawable.o6);
        currentImages.add(R.drawable.o7);
        currentImages.add(R.drawable.o8);
        imageSets.add(new ImageGroup(R.drawable.o_main, currentImages));
        /**Group O List - end*/

        /**Group P List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.p1);
        currentImages.add(R.drawable.p2);
        currentImages.add(R.drawable.p3);
        currentImages.add(R.drawable.p4);
        currentImages.add(R.drawable.p5);
        currentImages.add(R.drawable.p6);
        currentImages.add(R.drawable.p7);
        currentImages.add(R.drawable.p8);
        imageSets.add(new ImageGroup(R.drawable.p_main, currentImages));
        /**Group P List - end*/

        /**Group Q List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.q1);
        currentImages.add(R.drawable.q2);
        currentImages.add(R.drawable.q3);
        currentImages.add(R.drawable.q4);
        currentImages.add(R.drawable.q5);
        currentImages.add(R.drawable.q6);
        currentImages.add(R.drawable.q7);
        currentImages.add(R.drawable.q8);
        currentImages.add(R.drawable.q9);
        imageSets.add(new ImageGroup(R.drawable.q_main, currentImages));
        /**Group Q List - end*/

        /**Group R List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.r1);
        currentImages.add(R.drawable.r2);
        currentImages.add(R.drawable.r3);
        currentImages.add(R.drawable.r4);
        currentImages.add(R.drawable.r5);
        currentImages.add(R.drawable.r6);
        currentImages.add(R.drawable.r7);
        currentImages.add(R.drawable.r8);
        currentImages.add(R.drawable.r9);
        currentImages.add(R.drawable.r10);
        imageSets.add(new ImageGroup(R.drawable.r_main, currentImages));
        /**Group R List - end*/

        /**Group S List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.s1);
        currentImages.add(R.drawable.s2);
        currentImages.add(R.drawable.s3);
        currentImages.add(R.drawable.s4);
        currentImages.add(R.drawable.s5);
        currentImages.add(R.drawable.s6);
        currentImages.add(R.drawable.s7);
        currentImages.add(R.drawable.s8);
        currentImages.add(R.drawable.s9);
        imageSets.add(new ImageGroup(R.drawable.d_main, currentImages));
        /**Group S List - end*/

        /**Group T List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.t1);
        currentImages.add(R.drawable.t2);
        currentImages.add(R.drawable.t3);
        currentImages.add(R.drawable.t4);
        currentImages.add(R.drawable.t5);
        currentImages.add(R.drawable.t6);
        currentImages.add(R.drawable.t7);
        currentImages.add(R.drawable.t8);
        currentImages.add(R.drawable.t9);
        imageSets.add(new ImageGroup(R.drawable.t_main, currentImages));
        /**Group T List - end*/

        /**Group U List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.u1);
        currentImages.add(R.drawable.u2);
        currentImages.add(R.drawable.u3);
        currentImages.add(R.drawable.u4);
        currentImages.add(R.drawable.u5);
        currentImages.add(R.drawable.u6);
        currentImages.add(R.drawable.u7);
        currentImages.add(R.drawable.u8);
        currentImages.add(R.drawable.u9);
        imageSets.add(new ImageGroup(R.drawable.u_main, currentImages));
        /**Group U List - end*/

        /**Group V List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.v1);
        currentImages.add(R.drawable.v2);
        currentImages.add(R.drawable.v3);
        currentImages.add(R.drawable.v4);
        currentImages.add(R.drawable.v5);
        currentImages.add(R.drawable.v6);
        currentImages.add(R.drawable.v7);
        currentImages.add(R.drawable.v8);
        imageSets.add(new ImageGroup(R.drawable.v_main, currentImages));
        /**Group V List - end*/

        /**Group W List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.w1);
        currentImages.add(R.drawable.w2);
        currentImages.add(R.drawable.w3);
        currentImages.add(R.drawable.w4);
        currentImages.add(R.drawable.w5);
        currentImages.add(R.drawable.w6);
        currentImages.add(R.drawable.w7);
        currentImages.add(R.drawable.w8);
        currentImages.add(R.drawable.w9);
        imageSets.add(new ImageGroup(R.drawable.w_main, currentImages));
        /**Group W List - end*/

        /**Group X List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.x1);
        currentImages.add(R.drawable.x2);
        currentImages.add(R.drawable.x3);
        currentImages.add(R.drawable.x4);
        currentImages.add(R.drawable.x5);
        currentImages.add(R.drawable.x6);
        currentImages.add(R.drawable.x7);
        currentImages.add(R.drawable.x8);
        currentImages.add(R.drawable.x9);
        imageSets.add(new ImageGroup(R.drawable.x_main, currentImages));
        /**Group X List - end*/

        /**Group Y List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.y1);
        currentImages.add(R.drawable.y2);
        currentImages.add(R.drawable.y3);
        currentImages.add(R.drawable.y4);
        currentImages.add(R.drawable.y5);
        currentImages.add(R.drawable.y6);
        currentImages.add(R.drawable.y7);
        currentImages.add(R.drawable.y8);
        currentImages.add(R.drawable.y9);
        currentImages.add(R.drawable.y10);
        currentImages.add(R.drawable.y11);
        imageSets.add(new ImageGroup(R.drawable.y_main, currentImages));
        /**Group Y List - end*/

        /**Group Z List - start*/
        currentImages = new ArrayList<>();
        // Group Z sits at index 25 and is the last single-letter group; AA and BB follow it.
        currentImages.add(R.drawable.z1);
        currentImages.add(R.drawable.z2);
        currentImages.add(R.drawable.z3);
        currentImages.add(R.drawable.z4);
        currentImages.add(R.drawable.z5);
        currentImages.add(R.drawable.z6);
        currentImages.add(R.drawable.z7);
        currentImages.add(R.drawable.z8);
        currentImages.add(R.drawable.z9);
        currentImages.add(R.drawable.z10);
        imageSets.add(new ImageGroup(R.drawable.z_main, currentImages));
        /**Group Z List - end*/

        /**Group AA List - start*/
        currentImages = new ArrayList<>();
        // AA and BB take indices 26 and 27. BB at 27 is the last cell, in column 1 of the
        // fourteenth and final row, since 28 groups over two columns make 14 rows.
        currentImages.add(R.drawable.aa1);
        currentImages.add(R.drawable.aa2);
        currentImages.add(R.drawable.aa3);
        currentImages.add(R.drawable.aa4);
        currentImages.add(R.drawable.aa5);
        currentImages.add(R.drawable.aa6);
        currentImages.add(R.drawable.aa7);
        currentImages.add(R.drawable.aa8);
        currentImages.add(R.drawable.aa9);
        currentImages.add(R.drawable.aa10);
        imageSets.add(new ImageGroup(R.drawable.aa_main, currentImages));
        /**Group AA List - end*/

        /**Group BB List - start*/
        currentImages = new ArrayList<>();
        currentImages.add(R.drawable.bb1);
        currentImages.add(R.drawable.bb2);
        currentImages.add(R.drawable.bb3);
        currentImages.add(R.drawable.bb4);
        currentImages.add(R.drawable.bb5);
        currentImages.add(R.drawable.bb6);
        currentImages.add(R.drawable.bb7);
        currentImages.add(R.drawable.bb8);
        currentImages.add(R.drawable.bb9);
        imageSets.add(new ImageGroup(R.drawable.bb_main, currentImages));
        /**Group BB List - end*/



        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The two spans here must match SpacingItemDecoration.spanCount, which is also 2. If the
        // grid's span count changes, that field must change with it, or the column math in
        // getItemOffsets puts the offsets on the wrong cells.
        imageRecycler.setLayoutManager(layoutManager);

        // Given in density-independent pixels; the next line converts it to whole pixels.
        int spacing = 5; // 5dp
        // applyDimension multiplies by the display density, and Math.round gives an int pixel
        // width. For example, 5dp at density 2.0 is 10px, and at density 2.625 it is 13.125,
        // rounded to 13.
        imageRecycler.addItemDecoration(new SpacingItemDecoration(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics()))));

        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Set before the adapter so it is in place when the first items are bound.
        imageRecycler.setItemAnimator(animator);

        /*setting adapter to recyclerview */
        WeaponAdapter adapter = new WeaponAdapter(this, imageSets);
        // Attached last, once the layout manager and decoration are set and imageSets holds all 28
        // groups.
        imageRecycler.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy(), so the banner is released while the activity is still
        // partway through teardown.
        bannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Sets per-cell offsets for a two-column grid. The left and right offsets depend on the
     * column, so the outer edges and the middle gap come out equal, and the top and bottom offsets
     * space the rows the same way.
     */
    public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Hard-coded to 2 to mirror the GridLayoutManager span count set in onCreate.
         */
        private int spanCount = 2;
        private int spacing;
        /**
         * The constructor always sets this to true, so getItemOffsets takes its first branch.
         */
        private boolean includeEdge;

        /**
         * spacing is already in pixels, converted from dp by the caller in onCreate.
         */
        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
            this.includeEdge = true;
        }

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adapter position of the cell being measured; with two columns, even positions sit in
            // column 0 and odd ones in column 1.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spacing 10px, column 0 gets left 10 and right 5, and column 1 gets left 5
                // and right 10. The outer edges are then 10, the gap between the columns is 5 + 5
                // = 10, and each cell loses 15 in total.
                rect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                // Integer division truncates. With spacing 5px, column 0 gets right 2 and column 1
                // gets left 3, so the middle gap is still 5, but the two columns' total insets
                // differ by one pixel, 7 against 8.
                rect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only positions 0 and 1, the first row, get a top offset; every other row gets
                // its upper gap from the bottom offset of the row above, so rows are also spacing
                // apart.
                if (position < spanCount) { // top edge
                    rect.top = spacing;
                }
                // The last row gets this too, so the bottom edge of the grid matches the top edge.
                rect.bottom = spacing; // item bottom
            } else {
                rect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                rect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    rect.top = spacing; // item top
                }
            }
        }
    }

}
