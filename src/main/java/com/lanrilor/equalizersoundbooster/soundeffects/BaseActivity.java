/*
 * Base activity that applies a stored language to each activity's context, and can also ask to
 * skip battery optimizations or switch the window to immersive styling. attachBaseContext reads
 * the language code from SharedPref before the activity's context exists, falling back to "fr". It
 * then wraps the localized context in LocaleContextWrapper. onConfigurationChanged recreates the
 * activity so that the new configuration passes through attachBaseContext again.
 * judgeGoBatteryOptimization and applyImmersiveMode run only when called, while onCreate only logs
 * an analytics event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Asks the system to let the app ignore battery optimizations, unless it already does.
     */
    public void judgeGoBatteryOptimization() {
        PowerManager powerManager = getSystemService(PowerManager.class);
        if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
            startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + getPackageName())));
        }
    }

    public void applyImmersiveMode() {
        getWindow().getDecorView().setSystemUiVisibility(5890);
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setNavigationBarColor(0);
        getWindow().setStatusBarColor(0);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Fallback language, used when SharedPref is missing or unreadable, or holds an empty
        // code.
        String language = "fr";
        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.getLocales().get(0);
        // Any failure while reading preferences is swallowed, including the uninitialized case
        // thrown below, so the fallback stands.
        try {
            SharedPref sharedPrefs = SharedPref.instance;
            if (sharedPrefs == null) {
                throw new IllegalStateException("SharedPref not initialized!");
            }
            String readLanguage = sharedPrefs.getLanguageCode();
            if (!readLanguage.isEmpty()) {
                language = readLanguage;
            }
        } catch (Exception ignored) {
        }
        try {
            // Codes are split on the hyphen: "en-US" gives language "en" and country "US", while
            // "de" gives "de" with an empty country.
            String[] parts = language.split("-");
            String langCode = parts[0];
            String country = parts.length > 1 ? parts[1] : "";
            // The locale is replaced only when the language or country differs from the current
            // first locale; an empty language part, as in "-US", leaves the configuration
            // untouched.
            if (!langCode.isEmpty() && (!locale.getLanguage().equals(langCode) || !locale.getCountry().equals(country))) {
                Locale newLocale = country.isEmpty() ? new Locale(langCode) : new Locale(langCode, country);
                // setDefault changes the default locale for the whole process, not just for this
                // activity.
                Locale.setDefault(newLocale);
                config.setLocale(newLocale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The context is built from config whether or not the locale changed, so the wrapper is
        // applied in every case.
        Context localizedContext = context.createConfigurationContext(config);
        super.attachBaseContext(new LocaleContextWrapper(localizedContext));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Runs for every configuration change delivered here, rerunning attachBaseContext so the
        // chosen locale is applied again.
        recreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs an event named Base_Act_onCreate with an empty bundle each time an activity is
        // created.
        MyApplication.analytics.logEvent(new Bundle(), "Base_Act_onCreate");
    }
}
