/*
 * Robolectric tests of the launcher screen: its two cards, the privacy policy dialog, the double
 * back press to exit, the app grid filled from AppDataServer, and the grid's spacing decoration.
 * Each test starts the activity through the package's launch intent, so the manifest's launcher
 * entry and application class are exercised as well. Network tests start the local server, which
 * becomes the JVM's HTTP proxy, call awaitCalls before asserting, and rely on stopServer to shut
 * the server down. Main looper time is advanced by hand for dialogs, toasts and the back press
 * window.
 */
package com.ixrera.howtodrawweapons;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MockWebServer server;
    /**
     * Returned for every request once the error test installs its own dispatcher; reassigning it
     * changes the answer for the next launch without restarting the server.
     */
    private MockResponse answer;

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    /** Starts the app as a launcher does: the manifest's launcher activity in its application. */
    private MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static String word(View card) {
        // Assumes the card's first child is the TextView holding its label; any other layout
        // throws ClassCastException here.
        return ((TextView) ((CardView) card).getChildAt(0)).getText().toString();
    }

    @Test
    public void startsInItsApplicationWithBothCards() {
        MainActivity activity = launch();
        assertTrue(activity.getApplication() instanceof ApplicationClass);
        assertEquals("Start", word(activity.findViewById(R.id.cardStartApp)));
        assertEquals("Privacy Policy", word(activity.findViewById(R.id.cardPrivacyPolicy)));
    }

    @Test
    public void startCardOpensTheWeaponsGrid() {
        MainActivity activity = launch();
        activity.findViewById(R.id.cardStartApp).performClick();
        assertEquals(Second.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyYesOpensThePageAndNoDismisses() {
        MainActivity activity = launch();
        activity.findViewById(R.id.cardPrivacyPolicy).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are You Sure Want to Open This URL in Your Mobile Browser ?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacy-policy.example/home", intent.getDataString());

        activity.findViewById(R.id.cardPrivacyPolicy).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Null shows that choosing No starts nothing, since the earlier Yes intent was already
        // taken from the queue.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backLeavesOnlyOnASecondPressWithinTwoSeconds() {
        MainActivity activity = launch();
        activity.onBackPressed();
        assertEquals("Press Back Again To Exit App", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After 2000 ms the first press has lapsed, so this press only shows a second toast and
        // opens a new window.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // 1900 ms after the second press is still inside that press's two-second window, so this
        // press finishes the activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridIsFilledFromTheAppDataServerAndAnItemOpensItsLink() throws Exception {
        server = AppDataServer.start();
        MainActivity activity = launch();
        AppDataServer.awaitCalls();
        // The full proxy request line shows that the app sent a POST to its own base URL and that
        // the proxy carried it to the local server.
        assertEquals("POST http://appdata.example/content/data/appData.json HTTP/1.1",
                server.takeRequest().getRequestLine());

        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(grid.getItemDecorationAt(0) instanceof MainActivity.GridSpacingItemDecoration);
        View second = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Sketchbook", ((TextView) second.findViewById(R.id.txtAppName)).getText().toString());
        second.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://apps.example/sketchbook", intent.getDataString());
    }

    @Test
    public void errorAnswerOrFailedRequestLeavesTheGridEmptyAndTheScreenWorking() throws Exception {
        server = AppDataServer.start();
        // Replaces the file-serving dispatcher so the answer field decides each response.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer;
            }
        });
        // Three failures are tried in turn: a 500 status, an empty JSON object, and a shut-down
        // server, so that the request itself fails.
        answer = new MockResponse().setResponseCode(500);
        assertGridEmptyAndScreenWorking();
        answer = new MockResponse().setBody("{}");
        assertGridEmptyAndScreenWorking();
        server.shutdown();
        assertGridEmptyAndScreenWorking();
    }

    private void assertGridEmptyAndScreenWorking() throws Exception {
        MainActivity activity = launch();
        AppDataServer.awaitCalls();
        // No adapter means the grid was never filled; the Start card must still open Second
        // afterwards.
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
        activity.findViewById(R.id.cardStartApp).performClick();
        assertEquals(Second.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridSpacingGivesOuterEdgesFullSpacingAndOnlyTheFirstRowATop() {
        MainActivity activity = launch();
        // Overriding getChildAdapterPosition lets plain views tagged with a position stand in for
        // items, with no adapter or layout pass.
        RecyclerView parent = new RecyclerView(activity) {
            @Override
            public int getChildAdapterPosition(View child) {
                return (Integer) child.getTag();
            }
        };
        // left, right, top, bottom for positions 0 to 5 with spacing 15 over 3 columns
        int[][] expected = {{15, 5, 15, 15}, {10, 10, 15, 15}, {5, 15, 15, 15},
                {15, 5, 0, 15}, {10, 10, 0, 15}, {5, 15, 0, 15}};
        for (int position = 0; position < expected.length; position++) {
            View view = new View(activity);
            view.setTag(position);
            Rect rect = new Rect();
            // Position 4 is the middle column of the second row: it gets 10 on each side, so 5 +
            // 10 and 10 + 5 make each gap between columns 15, matching the outer edges. Its top is
            // 0 because it is not in the first row.
            activity.new GridSpacingItemDecoration(15).getItemOffsets(rect, view, parent, null);
            // Rect takes left, top, right, bottom, so the table's left, right, top, bottom order
            // is reshuffled here.
            assertEquals(new Rect(expected[position][0], expected[position][2], expected[position][1],
                    expected[position][3]), rect);
        }
    }
}
