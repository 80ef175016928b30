/*
 * Each field's text is normalized, filtered by length and by whether it was seen before, and then
 * tested against every metadata rule. Matches are collected by rule name and passed on for hashing
 * in one batch. The set of seen texts lasts as long as the watcher.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;
import android.widget.EditText;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataMatcher;
import com.facebook.appevents.aam.MetadataRule;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Automatic advanced matching of an activity's input fields: a field's text that matches a metadata
 * rule (by its value and the field's hints and labels) is kept as hashed user data, once per text.
 */
public final class InputFieldWatcher {
    private final HashSet<String> processedText = new HashSet<>();

    public void process(EditText view) {
        String text = view.getText().toString().trim().toLowerCase(Locale.ROOT);
        // add both tests the text and records it, so a text that matched no rule is still never
        // tried again.
        if (text.isEmpty() || text.length() > 100 || !processedText.add(text)) {
            return;
        }
        List<String> indicators = MetadataMatcher.getCurrentViewIndicators(view);
        Bundle userData = new Bundle();
        for (MetadataRule rule : MetadataRule.getRules()) {
            // A rule with an empty value pattern skips the value test and is decided by the
            // field's indicators alone.
            if (!rule.getValRule().isEmpty() && !MetadataMatcher.matchValue(text, rule.getValRule())) {
                continue;
            }
            if (MetadataMatcher.matchIndicator(indicators, rule.getKeyRules())) {
                // Rules that share a name overwrite each other in the Bundle, so the last match
                // wins.
                userData.putString(rule.getName(), text);
            }
        }
        if (!userData.isEmpty()) {
            UserDataStore.setUserDataAndHash(userData);
        }
    }
}
