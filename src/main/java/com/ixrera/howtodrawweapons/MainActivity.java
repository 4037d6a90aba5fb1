/*
 * Main screen activity. On create, it passes itself, null and an empty anonymous callback to
 * eis.a().a. It then fetches an app list through the Retrofit service from ApiClient and, on a
 * usable answer, shows the list in a three-column grid with even spacing. One card opens the
 * Second screen, and the other opens a privacy policy page in the browser once the user confirms.
 * Leaving needs two back presses within two seconds: the first press shows a toast and sets
 * exitArmed, which a delayed task clears.
 */
package com.ixrera.howtodrawweapons;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.eis;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the server's list only when a usable answer arrives.
     */
    private List<AppItem> items;
    private AppDataService proxy;
    CardView startAppCard, privacyPolicyCard;

    Intent intent;

    @Override
    public void onBackPressed() {
        // A second press while armed falls through to the normal back behaviour and leaves.
        if (exitArmed) {
            super.onBackPressed();
            return;
        }

        Toast.makeText(this, "Press Back Again To Exit App", Toast.LENGTH_SHORT).show();
        exitArmed = true;

        // The no-argument Handler posts to this thread's looper. After 2000 ms it disarms, so
        // presses more than two seconds apart each only show the toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.exitArmed = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // An anonymous subclass with no overrides, so every callback keeps its base behaviour.
        com.google.android.gms.ads.e.c_2 mInterstitialAdLoadCallback = new com.google.android.gms.ads.e.c_2() {
        };
        eis.a()
                .a(
                        this,
                        null,
                        mInterstitialAdLoadCallback);

        items = new ArrayList<AppItem>();
        recyclerView = findViewById(R.id.recycler_view);

        Retrofit retrofit = ApiClient.getRetrofit();
        // Creates the service proxy, validating its methods eagerly when configured to
        proxy = retrofit.create(AppDataService.class);
        // enqueue returns at once and the request runs in the background, so the grid has no
        // adapter or layout until onResponse runs.
        proxy.getAppData().enqueue(new Callback<AppDataResponse>() {
            @Override
            public void onResponse(Call<AppDataResponse> call, Response<AppDataResponse> response) {
                // The list and grid are built only from a successful response that holds the list;
                // failures, error answers and answers without the list leave the grid empty.
                if (response.body() == null || response.body().appData == null) {
                    return;
                }
                items = response.body().appData;
                AppAdapter adapter = new AppAdapter(MainActivity.this, items);
                // The three columns here must match the spanCount fixed at 3 in
                // GridSpacingItemDecoration, or the offsets are computed for the wrong column.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(MainActivity.this, 3);
                recyclerView.setLayoutManager(layoutManager);
                // Spacing is 5 dp converted to pixels.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, MainActivity.this.getResources().getDisplayMetrics()))));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
            }

            // Network and parsing failures are ignored: no message is shown and the grid stays
            // empty.
            @Override
            public void onFailure(Call<AppDataResponse> call, Throwable th) {
            }
        });

        startAppCard = findViewById(R.id.cardStartApp);
        privacyPolicyCard = findViewById(R.id.cardPrivacyPolicy);

        startAppCard.setOnClickListener(this);
        privacyPolicyCard.setOnClickListener(this);

    }

    /**
     * Gives each grid cell offsets so that the outer edges and the gaps between cells are all one
     * spacing wide.
     */
    public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private boolean includeEdge;
        private int spacing;
        private int spanCount;

        public GridSpacingItemDecoration(int spacing) {
            spanCount = 3;
            this.spacing = spacing;
            includeEdge = true;
        }

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            if (includeEdge) {
                // With spacing 12, column 0 gets left 12 and right 4, column 1 gets 8 and 8, and
                // column 2 gets 4 and 12. Each inner gap is therefore 4+8=12. Integer division
                // truncates when spacing is not a multiple of 3.
                rect.left = spacing - ((spacing * column) / spanCount);
                rect.right = ((column + 1) * spacing) / spanCount;
                // Only the first row gets a top offset while every item gets a bottom one, so rows
                // end up one spacing apart and the first row also has spacing above it.
                if (position < spanCount) {
                    rect.top = spacing;
                }
                rect.bottom = spacing;
            } else {
                rect.left = (spacing * column) / spanCount;
                rect.right = spacing - (((column + 1) * spacing) / spanCount);
                if (position >= spanCount) {
                    rect.top = spacing;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        switch (id) {
            case R.id.cardStartApp:
                intent = new Intent(this, Second.class);
                startActivity(intent);
                break;
            case R.id.cardPrivacyPolicy:

                // The browser opens only if the user confirms; No just dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are You Sure Want to Open This URL in Your Mobile Browser ?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://privacy-policy.example/home"));
                        startActivity(intent);

                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                break;
        }
    }

    /**
     * Set by the first back press, cleared by the delayed task and read in onBackPressed.
     */
    boolean exitArmed = false;
}
