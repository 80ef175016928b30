/*
 * Passes each AdMessage result to its FileManager host. It wraps the message, together with this
 * callback, in a CommandRunnable and hands that to FileManager.post instead of acting inside
 * onResult. The case id fixed at construction picks the runnable's command: ids 0 to 7 map to 5 to
 * 12, so 3 gives 8, and any other id gives 13.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class RequestCallback implements ResultListener<AdMessage> {
    public final int caseId;
    public final FileManager host;

    /**
     * caseId is not checked, so any int is accepted and mapped later by onResult.
     */
    public RequestCallback(FileManager host, int i) {
        this.caseId = i;
        this.host = host;
    }

    @Override
    public final void onResult(AdMessage message) {
        switch (this.caseId) {
            case 0:
                CommandRunnable runnable = new CommandRunnable(5, this, message);
                FileManager.post(this.host, runnable);
                return;
            case 1:
                CommandRunnable runnable2 = new CommandRunnable(6, this, message);
                FileManager.post(this.host, runnable2);
                return;
            case 2:
                CommandRunnable runnable3 = new CommandRunnable(7, this, message);
                FileManager.post(this.host, runnable3);
                return;
            case 3:
                CommandRunnable runnable4 = new CommandRunnable(8, this, message);
                FileManager.post(this.host, runnable4);
                return;
            case 4:
                CommandRunnable runnable5 = new CommandRunnable(9, this, message);
                FileManager.post(this.host, runnable5);
                return;
            case 5:
                CommandRunnable runnable6 = new CommandRunnable(10, this, message);
                FileManager.post(this.host, runnable6);
                return;
            case 6:
                CommandRunnable runnable7 = new CommandRunnable(11, this, message);
                FileManager.post(this.host, runnable7);
                return;
            case 7:
                CommandRunnable runnable8 = new CommandRunnable(12, this, message);
                FileManager.post(this.host, runnable8);
                return;
            // Ids below 0 or above 7 all land here and share command 13.
            default:
                CommandRunnable runnable9 = new CommandRunnable(13, this, message);
                FileManager.post(this.host, runnable9);
                return;
        }
    }
}
