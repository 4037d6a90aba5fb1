/*
 * Robolectric tests of the two weapon screens: Second, a two-column grid of 28 groups under a
 * banner, and Third, which steps through one group's images. Tapping a group hands its image ids
 * to Third through the static WeaponAdapter.images, which the third helper also sets directly
 * before building Third. AdNetwork.fill decides whether interstitial loads fill, and noAdFill
 * resets it after each test. With no fill, back simply finishes; with fill, the ad shows and
 * closes at once before the screen moves on.
 */
package com.ixrera.howtodrawweapons;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import adnetwork.AdNetwork;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeaponsTest {
    @After
    public void noAdFill() {
        // The flag is static, so a test that set it would otherwise make every later load fill.
        AdNetwork.fill = false;
    }

    private static Second second() {
        Second second = Robolectric.buildActivity(Second.class).setup().get();
        // Idling lets work posted during setup finish before the grid is read.
        shadowOf(getMainLooper()).idle();
        return second;
    }

    private static Third third(Integer... images) {
        // Set before the build, so Third starts on the first of these images.
        WeaponAdapter.images = new ArrayList<>(Arrays.asList(images));
        return Robolectric.buildActivity(Third.class).setup().get();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static int shown(Third third) {
        // Compares by the resource id recorded by Robolectric's shadow when the shown drawable was
        // created.
        return shadowOf(third.imageDisplay.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void secondShowsTheBannerAndTheGroupsInTwoColumns() throws Exception {
        Second second = second();
        LinearLayout banner = second.findViewById(R.id.fb_banner_1);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        RecyclerView grid = second.findViewById(R.id.recycle_view_images);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(28, grid.getAdapter().getItemCount());
        assertEquals(R.drawable.a_main, Second.imageSets.get(0).imageRes);
        assertEquals(R.drawable.bb_main, Second.imageSets.get(27).imageRes);
        assertTrue(grid.getItemDecorationAt(0) instanceof Second.SpacingItemDecoration);
        ImageView cover = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgGun);
        // The cover loads in the background, so the test polls up to 500 times, about five
        // seconds, idling the looper each time.
        for (int i = 0; i < 500 && cover.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(cover.getDrawable());
    }

    @Test
    public void backOnSecondLeavesWithoutAnAd() {
        Second second = second();
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void tappingAGroupOpensThirdWithItsImages() {
        Second second = second();
        RecyclerView grid = second.findViewById(R.id.recycle_view_images);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The same list object, not an equal copy: the tapped group's ids are handed over by
        // reference.
        assertSame(Second.imageSets.get(1).imageIds, WeaponAdapter.images);
        assertEquals(Third.class.getName(), started(second));
    }

    @Test
    public void thirdStepsThroughTheGroupBothWaysAndStopsAtItsEnds() {
        Third third = third(R.drawable.a1, R.drawable.a2, R.drawable.a3);
        View previous = third.findViewById(R.id.btnPrevious);
        View next = third.findViewById(R.id.btnNext);
        assertEquals(R.drawable.a1, shown(third));
        // At the first image, Previous only shows a toast and leaves a1 shown.
        previous.performClick();
        assertEquals("Press Next Button", ShadowToast.getTextOfLatestToast());
        next.performClick();
        assertEquals(R.drawable.a2, shown(third));
        previous.performClick();
        assertEquals(R.drawable.a1, shown(third));
        next.performClick();
        next.performClick();
        assertEquals(R.drawable.a3, shown(third));
        // At the last image, Next shows a toast and leaves a3 shown.
        next.performClick();
        assertEquals("Press Previous Button", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.a3, shown(third));
        previous.performClick();
        assertEquals(R.drawable.a2, shown(third));
        previous.performClick();
        assertEquals(R.drawable.a1, shown(third));
        // Exactly two toasts, one at each end; moves within the group show none.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void backOnThirdLeavesWithoutAnAd() {
        Third third = third(R.drawable.a1);
        third.onBackPressed();
        assertTrue(third.isFinishing());
    }

    @Test
    public void loadedInterstitialsShowOnBackAndOnATapAndTheirCloseMovesOn() {
        // Set before any screen is built, so every interstitial load in this test fills.
        AdNetwork.fill = true;
        Second second = second();
        RecyclerView grid = second.findViewById(R.id.recycle_view_images);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertSame(Second.imageSets.get(2).imageIds, WeaponAdapter.images);
        assertEquals(Third.class.getName(), started(second));
        assertTrue(WeaponAdapter.interstitialAd.isAdLoaded()); // reloaded when the shown ad closed

        second.onBackPressed();
        assertTrue(second.isFinishing());
        // Showing the ad leaves it unloaded, so true here means another ad was loaded after the
        // one shown on back closed.
        assertTrue(second.interstitialAd.a.a());

        Third third = third(R.drawable.a1);
        third.onBackPressed();
        assertTrue(third.isFinishing());
        // As on Second, the ad shown on back left it unloaded, so true shows that the close loaded
        // a new one.
        assertTrue(third.interstitialAd.isAdLoaded());
    }

    @Test
    public void spacingGivesOuterEdgesFullSpacingAndOnlyTheFirstRowATop() {
        Second second = second();
        RecyclerView parent = new RecyclerView(second) {
            @Override
            public int getChildAdapterPosition(View child) {
                return (Integer) child.getTag();
            }
        };
        // left, right, top, bottom for positions 0 to 3 with spacing 10 over 2 columns
        int[][] expected = {{10, 5, 10, 10}, {5, 10, 10, 10}, {10, 5, 0, 10}, {5, 10, 0, 10}};
        for (int position = 0; position < expected.length; position++) {
            View view = new View(second);
            view.setTag(position);
            Rect rect = new Rect();
            // Position 1 is in the right column, with left 5 and right 10; together with position
            // 0's right of 5, the gap between columns is 10, the same as the outer edges.
            second.new SpacingItemDecoration(10).getItemOffsets(rect, view, parent, null);
            assertEquals(new Rect(expected[position][0], expected[position][2], expected[position][1],
                    expected[position][3]), rect);
        }
    }
}
