/*
 * Delivers the outcome of a load job to one request on whatever thread runs it, either the job's
 * failure or its ready resource. Both paths take the request's lock and then the job's monitor, in
 * that order, and verify the request is still active first. A callback goes out only while the job
 * still lists an entry equal to one built for this request with the direct executor, so a request
 * removed in the meantime hears nothing. Either way the job's pending-callback count is
 * decremented once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class TaskRunnable2 implements Runnable {
    public final int mode;
    public final LoadJob owner;
    public final SingleLoadRequest session;

    public TaskRunnable2(LoadJob job, SingleLoadRequest request, int mode) {
        this.mode = mode;
        this.owner = job;
        this.session = request;
    }

    @Override
    public final void run() {
        // Mode 0 delivers the load failure, any other mode the loaded resource
        switch (this.mode) {
            case 0:
                SingleLoadRequest request = this.session;
                // Checks the request's state is still active before touching any locks.
                request.stateVerifier.verifyActive();
                // Request lock first, job monitor second; taking them in another order elsewhere
                // could deadlock with this path.
                synchronized (request.requestLock) {
                    synchronized (this.owner) {
                        LoadJob job = this.owner;
                        if (job.callbacks.entries.contains(new CallbackEntry(this.session, CallbackExecutors.DIRECT))) {
                            LoadJob failedJob = this.owner;
                            SingleLoadRequest failedRequest = this.session;
                            try {
                                // The job's stored exception is passed on together with the fixed
                                // value 5, and anything the request throws is rethrown wrapped in
                                // CallbackFailedException.
                                failedRequest.onLoadFailed(failedJob.loadException, 5);
                            } catch (Throwable th) {
                                throw new CallbackFailedException(th);
                            }
                        }
                        // Runs whether or not the callback was delivered, so a skipped request
                        // still counts as handled.
                        this.owner.decrementPendingCallbacks();
                    }
                }
                break;
            default:
                SingleLoadRequest readyRequest = this.session;
                readyRequest.stateVerifier.verifyActive();
                synchronized (readyRequest.requestLock) {
                    synchronized (this.owner) {
                        LoadJob readyJob = this.owner;
                        if (readyJob.callbacks.entries.contains(new CallbackEntry(this.session, CallbackExecutors.DIRECT))) {
                            // Takes a reference on the resource for this request before handing it
                            // over, so the request holds its own claim on it.
                            this.owner.resource.acquire();
                            LoadJob notifiedJob = this.owner;
                            SingleLoadRequest notifiedRequest = this.session;
                            try {
                                notifiedRequest.onResourceReady(notifiedJob.resource, notifiedJob.dataSource, notifiedJob.alternateKeyLoad);
                            } catch (Throwable th2) {
                                throw new CallbackFailedException(th2);
                            }
                            // After a successful delivery the request is removed from the job's
                            // callbacks.
                            this.owner.removeCallback(this.session);
                        }
                        this.owner.decrementPendingCallbacks();
                    }
                }
                break;
        }
    }
}
