/*
 * Runs the app's home screen. In onCreate it starts a native ad load and keeps the result for the
 * exit dialog, seeds remote config defaults with the installed version code, then fetches and
 * activates remote values and compares them with that version to offer an optional or forced
 * update. It also shows one verse per day, picked from a fixed index on first run and at random
 * later, and saves the text and the day's date in two preference files. Drawer selections swap
 * list fragments into the frame and go on the back stack, so back closes the drawer, pops a list,
 * or at the root shows the exit dialog.
 */
package obtato.oceans.cochymnal.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;

import d2.d_2;
import d2.i_2;
import d2.p;

import dialogs.DismissClickListener;
import dialogs.ExitDialog;
import dialogs.FirstRunOkListener;
import dialogs.ForceUpdateCancelListener;
import dialogs.ForceUpdateClickListener;
import dialogs.UpdateClickListener;

import app.fragments.BrinetixFragment;

import obtato.oceans.cochymnal.R;

import j3.dy1;
import j3.h80;
import j3.i20;
import j3.lr;
import j3.sz;
import j3.up;
import j3.y70;
import j3.zp;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import k2.c2_2;
import k2.d0_2;
import k2.d2_2;
import k2.h_2;
import k2.k_2;
import k2.m3_2;
import k2.m_2;
import k2.t3_2;
import k2.w2_2;
import k2.x2_2;

import m2.f0_2;

import m5.n;

import n5.f_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

    /**
     * Created once in the constructor and shared by the defaults, settings, fetch and read steps
     * in onCreate, so every step works on this same instance.
     */
    public final m5.e_2 remoteConfig;
    /**
     * Holds typed defaults before they are turned into strings; only force_update_current_version
     * is put, set to the installed version code.
     */
    public HashMap<String, Object> defaultConfig;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public Toolbar toolbar;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs, textPrefs;
    public FragmentManager fragmentManager;
    public DateFormat dateFormat;
    /**
     * Fixed at construction: the daily-verse check and the stored Date both use this moment,
     * formatted as yyyy-MM-dd, for the life of the instance.
     */
    public Date today;
    public String[] verses;
    /**
     * Null until the ad load callback stores a loaded ad; onBackPressed hands whatever value is
     * here to the exit dialog.
     */
    public r2.b_2 nativeAd;
    public TextView verseView;
    /**
     * First-run verse index, taken modulo the verse count, so 0 always picks the first verse; the
     * verse array must not be empty or the modulo throws.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolves the remote config instance before onCreate runs, so the final field is ready for
     * every step there.
     */
    public HomeActivity() {
        x4.b_2 firebaseApp = x4.b_2.b();
        firebaseApp.a();
        remoteConfig = ((n) firebaseApp.d.a(n.class)).c();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        today = new Date();
    }

    @Override
    public void onBackPressed() {

        // An open start drawer is closed first, and back does nothing else.
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else {
            // With nothing to pop, the exit dialog is shown instead.
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
            if (backStackCount == 0) {
                Dialog exitDialog = new ExitDialog(this, nativeAd);
                exitDialog.show();
                Window window = exitDialog.getWindow();
                // Applied after show() so the size takes effect on the created window.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Pops the last drawer switch, since only navigation selections are added to the
                // back stack.
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        // The callback body is empty, so nothing in onCreate waits on it.
        f0_2.b(this, new i2.b_2() {
            @Override
            public void a(i2.a_2 initializationStatus) {
            }
        });

        // The loader builder collects the listeners registered below and is then built into
        // adLoader.
        k_2 adClient = m_2.f.b;
        sz adapterCreator = new sz();
        d0_2 loaderBuilder = (d0_2) new h_2(adClient, this, "YOUR_HOME_AD_UNIT_ID", adapterCreator).d(this, false);
        // A load failure only shows a toast; nativeAd keeps its previous value.
        d2.c_2 adListener = new d2.c_2() {
            @Override
            public void c(i_2 errorCode) {
                Toast.makeText(HomeActivity.this, errorCode.b, Toast.LENGTH_SHORT).show();
            }
        };
        // Each registration step logs a RemoteException and carries on, so one failing listener
        // does not stop the ad setup or the rest of onCreate.
        try {
            loaderBuilder.w3(new m3_2(adListener));
        } catch (RemoteException e) {
            h80.h("Failed to set AdListener.", e);
        }
        // Each loaded ad replaces nativeAd, so the next exit dialog gets the newest one.
        r2.b_2.c_2 nativeAdListener = new r2.b_2.c_2() {
            @Override
            public void a(r2.b_2 loadedAd) {
                HomeActivity activity = HomeActivity.this;
                activity.nativeAd = loadedAd;
                Toast.makeText(activity, "Ad loaded", Toast.LENGTH_SHORT).show();
            }
        };
        try {
            loaderBuilder.S1(new i20(nativeAdListener));
        } catch (RemoteException e) {
            h80.h("Failed to add google native ad listener", e);
        }
        d_2 adLoader;
        // If building fails, a fallback loader is built instead, so adLoader is never null when
        // the request below is made.
        try {
            adLoader = new d_2(this, loaderBuilder.a(), t3_2.a);
        } catch (RemoteException e) {
            h80.e("Failed to build AdLoader.", e);
            x2_2 emptyLoader = new x2_2();
            adLoader = new d_2(this, new w2_2(emptyLoader), t3_2.a);
        }

        c2_2 requestBuilder = new c2_2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        d2_2 request = new d2_2(requestBuilder);
        zp.c(adLoader.b);
        // Load the ad in the background when the flag allows it, otherwise load directly
        loadAd:
        {
            // Both checks must be true for the background path; the labelled break then skips the
            // direct load so the ad is requested only once.
            if ((Boolean) lr.c.e()) {
                up backgroundLoadFlag = zp.E7;
                if ((Boolean) k2.n.d.c.a(backgroundLoadFlag)) {
                    y70.b.execute(new p(adLoader, request, 0));
                    break loadAd;
                }
            }
            // The direct load runs on the calling thread; a RemoteException is logged and onCreate
            // continues with no ad.
            try {
                adLoader.c.U0(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                h80.e("Failed to load ad.", e);
            }
        }

        // Seeding the default with the installed version code means that with no fetched value,
        // latest equals installed and no dialog appears: installed 15 gives default 15, and 15 >
        // 15 is false.
        defaultConfig = new HashMap<>();
        defaultConfig.put("force_update_current_version", getVersionCode());

        // Store the default values as strings in the remote config defaults
        HashMap<String, String> stringDefaults = new HashMap<>();
        // Defaults are kept as strings: byte arrays become text from their bytes and every other
        // value goes through toString, so Integer 15 becomes "15".
        for (Map.Entry<String, Object> entry : defaultConfig.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value instanceof byte[]) {
                stringDefaults.put(key, new String((byte[]) value));
                continue;
            }
            stringDefaults.put(key, value.toString());
        }
        setDefaults:
        {
            f_2 defaultsContainer;
            // Wrapping the string map in JSON can fail; the labelled break then skips storing the
            // defaults and the rest of onCreate runs without them.
            try {
                Date fetchTime = f_2.f;
                JSONArray abtExperiments = new JSONArray();
                JSONObject personalizationMetadata = new JSONObject();
                JSONObject configs = new JSONObject(stringDefaults);
                defaultsContainer = new f_2(configs, fetchTime, abtExperiments, personalizationMetadata);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                break setDefaults;
            }
            // Stores the defaults container and chains a main-thread step that runs once the put
            // succeeds.
            Task<f_2> putTask = remoteConfig.e.c(defaultsContainer);
            putTask.onSuccessTask(TaskExecutors.MAIN_THREAD, m5.d_2.a);
        }

        // Applies settings from a builder left unchanged, run on the config's executor.
        m5.j_2.b_2 settingsBuilder = new m5.j_2.b_2();
        m5.j_2 settings = new m5.j_2(settingsBuilder, null);
        Tasks.call(remoteConfig.b, new m5.a_2(remoteConfig, settings));

        // Check update
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.f;
        // The minimum fetch interval is read from stored settings, with the handler's own constant
        // as the fallback when none is stored.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
        // Fetch, then on success activate, then read the values in the listener; a failure
        // anywhere skips the later success steps and ends in the toast branch.
        fetchHandler.e.b().continueWithTask(fetchHandler.c, new n5.g_2(fetchHandler, minimumFetchInterval))
                .onSuccessTask(dy1.b)
                .onSuccessTask(new SuccessContinuation<Void, f_2>() {
                    @Override
                    public Task<f_2> then(Void fetched) {
                        // Activate the fetched values
                        Task<f_2> fetchedTask = remoteConfig.c.b();
                        // Both tasks run together, and whenAllComplete waits for each to finish,
                        // failed or not, before the continuation decides the result.
                        Task<f_2> activatedTask = remoteConfig.d.b();
                        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(remoteConfig.b, new m5.c_2(remoteConfig, fetchedTask, activatedTask));
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<f_2>() {
                    @Override
                    public void onComplete(Task<f_2> task) {
                        // Update checks run only after a successful fetch and activation. A failed
                        // fetch shows a toast and no dialog.
                        if (task.isSuccessful()) {
                            Log.d("HomeActivity", "Fetched value: " + HomeActivity.this.remoteConfig.a("force_update_current_version"));
                            Log.d("HomeActivity", "Fetched bool: " + HomeActivity.this.remoteConfig.a("force_update_required"));
                            HomeActivity mainActivity = HomeActivity.this;

                            // Read the latest version code as a double
                            n5.l_2 versionHandler = mainActivity.remoteConfig.g;
                            // The version is looked up in activeVersion's source first, then in
                            // the default source, and is 0.0 if neither holds a number.
                            Double activeVersion = n5.l_2.c(versionHandler.c, "force_update_current_version");
                            double latestVersion;
                            if (activeVersion != null) {
                                versionHandler.a("force_update_current_version", n5.l_2.b(versionHandler.c));
                                latestVersion = activeVersion;
                            } else {
                                Double defaultVersion = n5.l_2.c(versionHandler.d, "force_update_current_version");
                                if (defaultVersion != null) {
                                    latestVersion = defaultVersion;
                                } else {
                                    n5.l_2.e("force_update_current_version", "Double");
                                    latestVersion = 0.0;
                                }
                            }
                            // The cast truncates, so 12.9 becomes 12 before the comparison.
                            int latestAppVersion = (int) latestVersion;

                            // Read the force update flag as a boolean
                            boolean isUpdateRequired = false;
                            n5.l_2 flagHandler = mainActivity.remoteConfig.g;
                            // The flag string is tested against two patterns: matching the first
                            // sets the flag true, matching the second keeps it false, and a string
                            // matching neither, or a missing one, falls through to the default
                            // source.
                            String activeFlag = n5.l_2.d(flagHandler.c, "force_update_required");
                            readFlag:
                            {
                                if (activeFlag != null) {
                                    if (n5.l_2.e.matcher(activeFlag).matches()) {
                                        flagHandler.a("force_update_required", n5.l_2.b(flagHandler.c));
                                        isUpdateRequired = true;
                                        break readFlag;
                                    }
                                    if (n5.l_2.f.matcher(activeFlag).matches()) {
                                        flagHandler.a("force_update_required", n5.l_2.b(flagHandler.c));
                                        break readFlag;
                                    }
                                }
                                // The default source gets the same two-pattern test; if it has no
                                // usable value, isUpdateRequired stays false.
                                String defaultFlag = n5.l_2.d(flagHandler.d, "force_update_required");
                                if (defaultFlag != null) {
                                    if (n5.l_2.e.matcher(defaultFlag).matches()) {
                                        isUpdateRequired = true;
                                    } else if (!n5.l_2.f.matcher(defaultFlag).matches()) {
                                        n5.l_2.e("force_update_required", "Boolean");
                                    }
                                } else {
                                    n5.l_2.e("force_update_required", "Boolean");
                                }
                            }

                            // A dialog appears only when the remote version is strictly higher:
                            // with 15 installed, remote 16 shows one and remote 15 does not.
                            if (latestAppVersion > mainActivity.getVersionCode()) {
                                // The flag picks the dialog: true gives Update Now and Cancel
                                // handlers bound to this activity, false gives Update and a shared
                                // Not Now dismiss handler.
                                if (isUpdateRequired) {
                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
                                    dialogBuilder.setTitle("Force Update Required");
                                    dialogBuilder.setMessage("A new version of COC Church Hymnal is available. Please update to newer version to continue using it. Thanks");
                                    ForceUpdateClickListener updateListener = new ForceUpdateClickListener(mainActivity);
                                    dialogBuilder.setPositiveButton("Update Now", updateListener);
                                    ForceUpdateCancelListener cancelListener = new ForceUpdateCancelListener(mainActivity);
                                    dialogBuilder.setNegativeButton("Cancel", cancelListener);
                                    dialogBuilder.show();
                                } else {
                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
                                    dialogBuilder.setTitle("Update Available");
                                    dialogBuilder.setMessage("A new version of COC Church Hymnal is available. Please update to newer version to continue using it. Thanks");
                                    UpdateClickListener updateListener = new UpdateClickListener(mainActivity);
                                    dialogBuilder.setPositiveButton("Update", updateListener);
                                    DismissClickListener dismissListener = DismissClickListener.INSTANCE;
                                    dialogBuilder.setNegativeButton("Not Now", dismissListener);
                                    dialogBuilder.show();
                                }
                            }
                        } else {
                            // A failed fetch or activation shows only this toast, with no update
                            // dialog.
                            Toast.makeText(HomeActivity.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // Logged right after the chain is started, so it reads the value before the fetch has
        // finished.
        Log.d("HomeActivity", "Default value: " + remoteConfig.a("force_update_current_version"));
        verses = getResources().getStringArray(R.array.VERSE);
        verseView = findViewById(R.id.textView4);
        prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        textPrefs = getSharedPreferences("TEXT", MODE_PRIVATE);
        // PREFERENCE holds isFirstRun and the verse Date, while TEXT holds the verse text, so the
        // clear in resetDailyVerse leaves the text in place.
        Boolean firstRun = prefs.getBoolean("isFirstRun", true);
        // First run shows the verse at DEFAULT_INDEX, saves its text and stamps today's date.
        if (firstRun) {
            int index = DEFAULT_INDEX % verses.length;
            verseView.setText(verses[index]);
            textPrefs.edit().putString("Text", verseView.getText().toString()).apply();
            resetDailyVerse();
        } else {
            String date = prefs.getString("Date", "");
            // A stored Date equal to today's yyyy-MM-dd string reuses the saved text; the ""
            // default never equals a formatted date, so a missing Date picks a new verse.
            if (Objects.equals(date, dateFormat.format(today))) {
                verseView.setText(textPrefs.getString("Text", ""));
            } else {
                Random rand = new Random();
                // nextInt returns 0 to length-1, so any verse, including the previous day's, can
                // come up; an empty array throws here.
                int index = rand.nextInt(verses.length);
                verseView.setText(verses[index]);
                textPrefs.edit().putString("Text", verseView.getText().toString()).apply();
                resetDailyVerse();
            }
        }
        // Written after resetDailyVerse, whose clear() wipes the whole PREFERENCE file; in the
        // other order this flag would be erased and every launch would count as a first run.
        prefs.edit().putBoolean("isFirstRun", false).apply();
        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.nav_view);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.english_hymn));
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Syncs the toggle with the drawer's current state.
        drawerToggle.syncState();

        // First launch popup
        boolean firstStart = getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("firstStart", true);

        if (firstStart) {
            String info = "TO SEE OTHER BRINETIX, USE THE WHITE NAVIGATION DRAWER ICON WITH THREE HORIZONTAL LINES AT THE LEFT CORNER.\n" +
                    "ON HOW TO SEARCH BRINETIX, CHECK ABOUT APP\n\n";
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("FIRST TIME USERS");
            alertDialog.setMessage(info);
            FirstRunOkListener okListener = new FirstRunOkListener(this);
            alertDialog.setPositiveButton("OK", okListener);
            alertDialog.show();
            SharedPreferences.Editor mEditor = getSharedPreferences("prefs", MODE_PRIVATE).edit();
            // The flag is saved as soon as the dialog is shown, not when OK is pressed.
            mEditor.putBoolean("firstStart", false).apply();
        }

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // current fragment itself. This first fragment is not put on the back stack, so pressing
        // back from it reaches the exit dialog.
        if (savedInstanceState == null) {
            try {
                navigationView.setCheckedItem(R.id.nav_english);
                fragmentManager = getSupportFragmentManager();
                BrinetixFragment brinetixFragment = new BrinetixFragment();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, brinetixFragment);
                fragmentTransaction.commit();
                toolbar.setTitle(getString(R.string.english_hymn));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each drawer item shows its list and title; the switch goes on the back stack, which
        // back pops.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // nav_twi maps to CTW, nav_favorite maps to favorite, and every other item,
                // nav_english included, maps to COC.
                String list = item.getItemId() == R.id.nav_twi ? "CTW" : item.getItemId() == R.id.nav_favorite ? "favorite" : "COC";
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, BrinetixFragment.of(list))
                        .addToBackStack(null)
                        .commit();
                toolbar.setTitle(item.getTitle());
                drawerLayout.closeDrawer(Gravity.START);
                // Returning true shows the item as selected in the drawer.
                return true;
            }
        });
    }

    /**
     * Clears every key in PREFERENCE, isFirstRun included, and writes only Date, so any other key
     * needed in that file must be written after this call.
     */
    public final void resetDailyVerse() {
        prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.clear();
        prefsEditor.putString("Date", dateFormat.format(today));
        prefsEditor.apply();
    }

    /**
     * Returns the installed versionCode, or -1 when the package lookup fails, in which case any
     * remote version of 0 or more counts as newer.
     */
    public final int getVersionCode() {
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Tries the store app's market URI first and falls back to the web listing when no activity
     * can handle it. The no-history flag keeps the store screen off this app's back stack, and the
     * document and multiple-task flags open it in a task of its own.
     */
    public void openStoreListing() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }


}
