/*
 * One class serves several callback roles. The caller picks the role through kind and through
 * which method it invokes. No method checks kind, so each one relies on target having the matching
 * type and throws ClassCastException otherwise. The web view callbacks set AdWebView.pageFinished,
 * deliverResponse only logs failures, onResult writes rollouts to a session file through
 * FileStore, and the reward callback forwards to a SCAR adapter's delegate.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a result; the kind picks the role and what target is. 12: an ad web view (set to be torn
 * down) finished loading a page; 15: the reply to the launch metadata post of an OmidAndPostTask;
 * 13 and 14 only hold their target. With a crash reporter's FileStore as target, onResult writes a
 * session's rollouts.
 */
public final class ResultHandler implements DownloadListener, OnUserEarnedRewardListener {
    /**
     * Set once and never read by these methods, so the caller must invoke the method that matches
     * it.
     */
    public final int kind;
    /**
     * Untyped; each method casts it to the type its own role needs.
     */
    public final Object target;

    public ResultHandler(int kind) {
        // Leaves target null, which suits only deliverResponse, the one method that does not read
        // target.
        this(null, kind);
    }

    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 12: marks the page finished; once about:blank has loaded the view is destroyed. */
    public void handle(String url) {
        AdWebView webView = (AdWebView) this.target;
        webView.pageFinished = true;
        // Only the blank page leads to teardown; any other URL just marks the view finished.
        if ("about:blank".equals(url)) {
            // post defers destroy to the view's message queue, so it runs after this callback
            // returns rather than inside it.
            webView.post(webView::destroy);
        }
    }

    /** Kind 16: an expanded ad web view finished loading its page. */
    public void execute() {
        ((AdWebView) this.target).pageFinished = true;
    }

    /** Kind 15: the launch metadata post's reply is only checked; a failure is logged. */
    @Override
    public void deliverResponse(ResponseCallback callback, AdMessage message, Map responseHeaders) {
        // Only success is checked. status is 0 when no reply arrived, and body and headers are not
        // read.
        if (!callback.success) {
            StringFormatter.log(0, 1, "Launch metadata post failed with status " + callback.status, false);
        }
    }

    /**
     * Writes the rollouts of a session to its rollouts-state file as
     * {"rolloutsState":[{rolloutId, parameterKey, parameterValue, variantId, templateVersion}]}.
     * A write failure is logged, not thrown.
     */
    public void onResult(String sessionId, List<?> rollouts) {
        // The target must be a FileStore, which chooses the file for this session under the name
        // rollouts-state.
        File file = ((FileStore) this.target).getSessionFile(sessionId, "rollouts-state");
        // FileOutputStream truncates any earlier file, so each call replaces the session's state.
        // The writer closes even when a put throws.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            JSONArray array = new JSONArray();
            // A null list writes an empty array, giving {"rolloutsState":[]}.
            if (rollouts != null) {
                for (Object item : rollouts) {
                    // Every element must be a RegistryKey, or the cast throws ClassCastException,
                    // which the catch below does not cover.
                    RegistryKey rollout = (RegistryKey) item;
                    JSONObject entry = new JSONObject();
                    entry.put("rolloutId", rollout.getRolloutId());
                    entry.put("parameterKey", rollout.getParameterKey());
                    entry.put("parameterValue", rollout.getParameterValue());
                    entry.put("variantId", rollout.getVariantId());
                    entry.put("templateVersion", rollout.getTemplateVersion());
                    array.put(entry);
                }
            }
            // The whole document is written in a single call, as one line.
            writer.write(new JSONObject().put("rolloutsState", array).toString());
        } catch (IOException | JSONException e) {
            // JSON failures and I/O failures, including a file that cannot be opened, are logged
            // with the session id and not rethrown.
            StringFormatter.log(0, 1, "Failed to write rollouts state for session " + sessionId, false);
        }
    }

    /** Kind 4: the user earned a SCAR rewarded ad's reward; the adapter's listener is told. */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((ScarRewardedAdAdapter) this.target).delegate.onUserEarnedReward();
    }
}
