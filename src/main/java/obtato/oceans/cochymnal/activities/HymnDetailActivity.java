/*
 * Shows one hymn passed in through intent extras: the number, title, lyrics and number details
 * fill the text views, a seek bar resizes the lyrics with a floor of 18, and two buttons share the
 * lyrics as plain text or save the hymn as a favorite in the database. Alongside this, it loads a
 * native ad into a template view that is shown when an ad arrives and hidden when loading fails.
 */
package obtato.oceans.cochymnal.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.ads.nativetemplates.TemplateView;

import d2.d_2;
import d2.i_2;
import d2.p;

import androidx.appcompat.app.AppCompatActivity;

import database.HymnDatabaseHelper;

import obtato.oceans.cochymnal.R;

import j3.h80;
import j3.lr;
import j3.ns;
import j3.up;
import j3.y70;
import j3.zp;

import k2.c2_2;
import k2.d2_2;
import k2.n;
import k2.n2_2;

public class HymnDetailActivity extends AppCompatActivity {
    public String hymnNo, title, lyrics, numberDetails;
    public TextView contentView, idView, titleView, infoView;
    public int fontSize;
    public SeekBar fontSeekBar;
    public ImageView shareButton, favButton;
    public TemplateView nativeAdView;
    /** Whose favorite this hymn is saved as. */
    public String identity = "COC";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hymn_detail);

        n2_2.c().e(HymnDetailActivity.this, null, null);
        // The builder gets a success callback, a failure callback and options before adLoader is
        // built from it.
        d_2.a_2 builder = new d_2.a_2(HymnDetailActivity.this, "YOUR_DETAIL_AD_UNIT_ID");

        builder.b(new r2.b_2.c_2() {
            @Override
            public void a(r2.b_2 unifiedNativeAd) {
                c2.a_2 styles = new
                        c2.a_2();
                // A white background is set on the template styles before the ad is attached.
                styles.a = new ColorDrawable(Color.WHITE);
                // The ad view is made visible only once an ad has loaded.
                nativeAdView = findViewById(R.id.nativeDetailHymn);
                nativeAdView.setVisibility(View.VISIBLE);
                nativeAdView.setStyles(styles);
                nativeAdView.setNativeAd(unifiedNativeAd);
            }
        });

        builder.c(new d2.c_2() {
            @Override
            public void c(i_2 adError) {
                // A failed load hides the view with GONE, so it takes no layout space.
                nativeAdView = findViewById(R.id.nativeDetailHymn);
                nativeAdView.setVisibility(View.GONE);
            }
        });

        // A RemoteException here is logged, and the loader is still built without these options.
        try {
            builder.b.P0(new ns(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            h80.h("Failed to specify native ad options", e);
        }
        d_2 adLoader = builder.a();

        c2_2 requestBuilder = new c2_2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        d2_2 request = new d2_2(requestBuilder);
        zp.c(adLoader.b);
        // Load the ad in the background when the flag allows it, otherwise load directly
        loadAd:
        {
            // These are the same two checks as on the home screen: if both are true, the request
            // goes to the background executor and the break skips the direct load.
            if ((Boolean) lr.c.e()) {
                up backgroundLoadFlag = zp.E7;
                if ((Boolean) n.d.c.a(backgroundLoadFlag)) {
                    y70.b.execute(new p(adLoader, request, 0));
                    break loadAd;
                }
            }
            try {
                adLoader.c.U0(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                h80.e("Failed to load ad.", e);
            }
        }

        idView = findViewById(R.id.id);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.hymn_content);
        infoView = findViewById(R.id.info);
        fontSeekBar = findViewById(R.id.font_seekbar);
        shareButton = findViewById(R.id.share_hymn);
        favButton = findViewById(R.id.fav_hymn);


        // Each getExtras() call assumes the launching intent carries extras; without them
        // getExtras() returns null and these lines throw.
        hymnNo = getIntent().getExtras().getString("hymnNo");
        getIntent().getExtras().getString("number");
        numberDetails = getIntent().getExtras().getString("numberDetails");
        title = getIntent().getExtras().getString("title");
        lyrics = getIntent().getExtras().getString("lyrics");


        idView.setText(hymnNo);
        titleView.setText(title);
        // A missing extra shows as the text null, because of string concatenation.
        contentView.setText(lyrics + "\n");
        infoView.setText(numberDetails + "\n" + title);

        fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move sets the lyric size in sp straight from the progress, so sizes 0 to 17
                // apply while dragging.
                fontSize = progress;
                contentView.setTextSize(fontSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, any size under 18 is raised to 18; setProgress fires
                // onProgressChanged again, which resets the text size, so dragging to 10 and
                // letting go ends at 18.
                if (fontSize < 18) {
                    fontSize = 18;
                    seekBar.setProgress(18);
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Reads the extras again rather than the fields; hymn 12 sends " Hymn 12", a blank
                // line, then the lyrics.
                Intent intent = getIntent();
                String hymnNo = intent.getStringExtra("hymnNo");
                String lyrics = intent.getStringExtra("lyrics");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Lyrics");
                sendIntent.putExtra(Intent.EXTRA_TEXT, " Hymn " + hymnNo + "\n \n" + lyrics + "\n");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The result of addFavorite picks the toast: true means the hymn was added,
                    // and false shows the already-exists message; any exception is only printed,
                    // with no toast.
                    HymnDatabaseHelper dbHelper = HymnDatabaseHelper.getInstance(HymnDetailActivity.this);
                    dbHelper.open();
                    if (dbHelper.addFavorite(numberDetails, title, lyrics, identity)) {
                        Toast.makeText(HymnDetailActivity.this, "Added to Favorite Successfully", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(HymnDetailActivity.this, "Favorite Already Exist", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
