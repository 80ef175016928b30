/*
 * Performs one of several jobs on an AdDestroyTracker, chosen by mode. Mode 0 activates Omid
 * measurement once and then creates the partner object; if either step throws
 * IllegalArgumentException, omidActivated is cleared. Mode 2 checks the settings and, if posting
 * is enabled, starts a new thread that runs mode 1. Mode 1 merges the launch metadata with its
 * extras and submits the result as a request to the tracker's web services. Any other mode runs
 * the tracker's launch handler.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

public final class OmidAndPostTask implements Runnable {
    public final int mode;
    public final AdDestroyTracker session;

    public OmidAndPostTask(AdDestroyTracker tracker, int mode) {
        this.mode = mode;
        this.session = tracker;
    }

    @Override
    public final void run() {
        Object tracker = this.session;
        Context appContext;
        switch (this.mode) {
            case 0: {
                appContext = StateFlowFactory.currentContext;
                // Activation needs a current context and is skipped once it has succeeded; a
                // failure leaves the flag false, so a later run tries again.
                if (!((AdDestroyTracker) tracker).omidActivated && appContext != null) {
                    try {
                        CloseableUtils.activateMeasurement(appContext.getApplicationContext());
                        ((AdDestroyTracker) tracker).omidActivated = true;
                    } catch (IllegalArgumentException e) {
                        StringFormatter.log(0, 0, "IllegalArgumentException when activating Omid", true);
                        ((AdDestroyTracker) tracker).omidActivated = false;
                    }
                }
                // The partner is created only after activation has succeeded and only while none
                // exists yet. The checks throw on an empty name or version, and that clears the
                // activated flag.
                if (((AdDestroyTracker) tracker).omidActivated && ((AdDestroyTracker) tracker).omidPartner == null) {
                    try {
                        OmidChecks.checkNotEmpty("AdColony", "Name is null or empty");
                        String version = "4.8.0";
                        OmidChecks.checkNotEmpty(version, "Version is null or empty");
                        ((AdDestroyTracker) tracker).omidPartner = new PartnerFactory(11);
                    } catch (IllegalArgumentException e) {
                        StringFormatter.log(0, 0, "IllegalArgumentException when creating Omid Partner", true);
                        ((AdDestroyTracker) tracker).omidActivated = false;
                    }
                }
                return;
            }
            case 1: {
                AdParams request = new AdParams();
                CoroutineLauncher.putString(request, "url", AdDestroyTracker.launchMetadataUrl);
                CoroutineLauncher.putString(request, "content_type", "application/json");
                AdDestroyTracker controller = (AdDestroyTracker) tracker;
                String metadataKey = "launch_metadata";
                DisplayMetrics2 launchInfo = controller.getLaunchInfo();
                LatchFlag readyFlag = launchInfo.readyFlag;
                Object metadata;
                label75:
                {
                    // If the ready flag is not yet set, this path reads the metadata, waits up to
                    // 2000 ms for the flag, then merges in the extras. Any exception here falls
                    // through to the plain path below.
                    if (!readyFlag.isSignaled()) {
                        try {
                            metadata = launchInfo.getMetadata();
                            if (!readyFlag.isSignaled()) {
                                // The flag is checked again because it may have been set while the
                                // metadata was being read.
                                readyFlag.awaitSignal(((long) 2000));
                            }
                            AdParams merged = CoroutineLauncher.merge((AdParams) metadata, launchInfo.getExtras());
                            // The launch_metadata key is removed from the merged object before it
                            // is sent.
                            merged.remove(metadataKey);
                            metadata = merged;
                            break label75;
                        } catch (Exception e) {
                        }
                    }
                    // This path is reached when the flag was already set or the waiting path
                    // threw. It merges the same data without waiting.
                    metadata = launchInfo.getMetadata();
                    metadata = CoroutineLauncher.merge((AdParams) metadata, launchInfo.getExtras());
                    ((AdParams) metadata).remove(metadataKey);
                }
                // The merged metadata becomes the request body as its string form.
                CoroutineLauncher.putString(request, "content", ((AdParams) metadata).toString());
                CoroutineLauncher.putString(request, "url", AdDestroyTracker.launchMetadataUrl);
                // When dictionaries are enabled, the request also names the ids of the request and
                // response dictionaries under dictionaries_mapping.
                if (((AdDestroyTracker) tracker).useDictionaries) {
                    AdParams mapping = new AdParams();
                    CoroutineLauncher.putString(mapping, "request", "la-req-01");
                    CoroutineLauncher.putString(mapping, "response", "la-res-01");
                    CoroutineLauncher.putObject(request, "dictionaries_mapping", mapping);
                }
                AdDestroyTracker owner = (AdDestroyTracker) tracker;
                String endpoint = "WebServices.post";
                AdMessage message = new AdMessage(0, request, endpoint);
                // The response goes to a ResultHandler that is built with this task and the code
                // 15.
                ResultHandler handler = new ResultHandler(this, 15);
                owner.webServices.submit(new ResponseCallback(message, handler));
                return;
            }
            case 2: {
                // Mode 1 runs on its own thread, so the caller is not held up by its wait of up to
                // 2 seconds on the ready flag.
                if (StateFlowFactory.getInstance().getSettings().postEnabled) {
                    OmidAndPostTask postTask = new OmidAndPostTask((AdDestroyTracker) tracker, 1);
                    ((AdDestroyTracker) tracker).getClass();
                    Thread thread = new Thread(postTask);
                    thread.start();
                    return;
                }

                return;
            }
            // Any mode other than 0, 1 or 2 lands here.
            default: {
                ((AdDestroyTracker) tracker).launchHandler.execute();
            }
        }
    }
}
