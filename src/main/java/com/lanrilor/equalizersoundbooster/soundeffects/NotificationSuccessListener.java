/*
 * Success callback for FirebaseMessaging tasks with two behaviours picked by mode. Mode 0 receives
 * a TopicSyncScheduler and, when the check on the messaging object passes, operations are queued
 * and no sync is running, starts a sync with no delay. Any other mode receives a CloudMessage,
 * logs its intent, then registers a fresh mode-1 listener on the next proxied-notification task,
 * so each delivered message re-arms the listening.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class NotificationSuccessListener implements OnSuccessListener {
    public final int mode;
    public final FirebaseMessaging messaging;

    public NotificationSuccessListener(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                TopicSyncScheduler scheduler = (TopicSyncScheduler) obj;
                // An empty operation queue or a failed check ends the callback with no work.
                if (this.messaging.OooO0o0.OooO0o() && scheduler.operationQueue.peek() != null) {
                    boolean booleanValue;
                    // syncing is read while holding the scheduler's monitor, so the read sees
                    // writes made under that same lock.
                    synchronized (scheduler) {
                        booleanValue = scheduler.syncing;
                    }
                    if (!booleanValue) {
                        // A delay of 0 asks for the sync to start at once; a sync already in
                        // progress is left alone.
                        scheduler.scheduleSync(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                CloudMessage cloudMessage = (CloudMessage) obj;
                MessagingState messagingState = FirebaseMessaging.OooOO0O;
                FirebaseMessaging firebaseMessaging = this.messaging;
                // getClass() throws NullPointerException if messaging is null, before the message
                // is handled.
                firebaseMessaging.getClass();
                // A null message ends the chain: nothing is logged and no further listener is
                // registered.
                if (cloudMessage != null) {
                    AdLogger.logIntent(cloudMessage.getIntent());
                    // Keep listening for the next proxied notification
                    ((Rpc) firebaseMessaging.OooO0OO.OooOOo0).getProxiedNotificationData().addOnSuccessListener(firebaseMessaging.OooO0o, new NotificationSuccessListener(firebaseMessaging, 1));
                }
                return;
        }
    }
}
