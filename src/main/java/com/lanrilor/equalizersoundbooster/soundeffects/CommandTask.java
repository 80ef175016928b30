/*
 * Runnable that carries one AdMessage for an AdViewCommandHandler's container. run reads the
 * message's "id". Kind 17 builds or fetches a web view, then registers and announces it. Any other
 * kind unregisters and removes the view. The container's childViews and childWebViews maps, and
 * the controller's moduleViews, must stay in step with what the container shows.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

/**
 * A container's web-view command, posted by AdViewCommandHandler to run on the main thread: kind
 * 17 creates the message's web view in the container (a module view the controller already holds
 * when "is_module" is set, a new AdWebView otherwise), kind 18 removes it. These are TaggedRunnable's
 * kinds 17 and 18 on this tree's names. The flag is not stored.
 */
public final class CommandTask implements Runnable {
    public final AdViewCommandHandler owner;
    public final AdMessage message;
    public final int kind;

    public CommandTask(AdViewCommandHandler owner, boolean flag, AdMessage message, int kind) {
        this.owner = owner;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdContainerView container = this.owner.container;
        AdParams params = this.message.params;
        // This id keys both maps, so the create and remove commands for one view must carry the
        // same "id".
        int viewId = params.getIntOrZero("id");
        AdDestroyTracker controller = StateFlowFactory.controller();
        if (this.kind == 17) {
            AdWebView webView;
            if (params.getBoolean("is_module")) {
                // A module view is not built here; it is taken from controller.moduleViews, looked
                // up by "module_id".
                webView = (AdWebView) controller.moduleViews.get(params.getIntOrZero("module_id"));
                if (webView == null) {
                    // No view is made, but the container still hears of the (null) view.
                    controller.getLogger().logMessage(0, 0, "Module WebView created with invalid id", false);
                    container.addObstruction(null, AdEventType.OTHER);
                    return;
                }
            } else {
                // A RuntimeException while building the WebView is logged and reported to the
                // container with a null view. As on the invalid-module path, no reply is sent.
                try {
                    webView = new AdWebView(container.hostContext);
                } catch (RuntimeException e) {
                    controller.getLogger().logMessage(0, 0, e + ": during WebView initialization.", false);
                    container.addObstruction(null, AdEventType.OTHER);
                    return;
                }
            }
            // bind runs before the view is stored, so both maps only ever hold bound views.
            webView.bind(this.message, viewId, container);
            // Stored under the same id in both maps; kind 18 needs both entries.
            container.childWebViews.put(viewId, webView);
            container.childViews.put(viewId, webView);
            // The reply carries "module_id": the module's id for a ModuleWebView, otherwise 0. A
            // plain AdWebView, for example, replies with 0.
            AdParams reply = new AdParams();
            CoroutineLauncher.putInt(webView instanceof ModuleWebView ? ((ModuleWebView) webView).getModuleId() : 0, reply, "module_id");
            this.message.reply(reply).send();
            // The container hears of the new view only after the reply has been sent.
            container.addObstruction(webView, AdEventType.OTHER);
            return;
        }
        // Both entries are removed before the check, so a half-registered id is dropped too.
        View view = (View) container.childViews.remove(viewId);
        AdWebView webView = (AdWebView) container.childWebViews.remove(viewId);
        if (webView == null || view == null) {
            // A missing id is reported as a failure for the message's type, with the id turned
            // into text.
            AdDestroyTracker.AdRegistry.reportFailure(this.message.type, StringFormatter.concat(viewId, ""));
            return;
        }
        if (webView instanceof ModuleWebView) {
            // The module is unregistered before its view leaves the container.
            ModuleWebView moduleView = (ModuleWebView) webView;
            // Both module registrations are removed: the controller's moduleViews entry by module
            // id, and the dispatcher's module by its adc id.
            controller.moduleViews.remove(moduleView.getModuleId());
            controller.dispatcher.removeModule(moduleView.getAdcModuleId());
        }
        // This is reached only when both maps held the id.
        container.removeView(webView);
    }
}
