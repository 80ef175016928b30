/*
 * Carries one message between the app and the ad controller. A received message is read through
 * params or data, answered through reply or one of its aliases, and the answer leaves through send
 * or commit. All fields are public and mutable, and send reads them at the moment it is called.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A message of the ad controller: a type such as "WebView.set_bounds", the id of the container
 * (module) it concerns, and its params. send() hands it to the controller's dispatcher; reply()
 * builds the answer to a received message.
 */
public final class AdMessage {
    public String type;
    public int containerId;
    public AdParams params;
    /** The params read leniently. */
    public final JsonPayload data = new JsonPayload(this);

    public AdMessage(int containerId, AdParams params, String type) {
        this.containerId = containerId;
        this.params = params;
        this.type = type;
    }

    public AdMessage(String type, int containerId) {
        // The short form starts with a new AdParams, which the caller fills before sending.
        this(containerId, new AdParams(), type);
    }

    /**
     * The answer goes back under type "reply" to the same container; the received message's "m_id"
     * is copied as "m_origin" so the sender can match it.
     */
    public AdMessage reply(AdParams replyParams) {
        CoroutineLauncher.putInt(this.params.getIntOrZero("m_id"), replyParams, "m_origin");
        return new AdMessage(this.containerId, replyParams, "reply");
    }

    /** Also called as prepare(params), withPayload(params) and createReply(params). */
    public AdMessage prepare(AdParams replyParams) {
        return reply(replyParams);
    }

    public AdMessage withPayload(AdParams replyParams) {
        return reply(replyParams);
    }

    public AdMessage createReply(AdParams replyParams) {
        return reply(replyParams);
    }

    public void send() {
        // The dispatcher is fetched from the process-wide controller on every call, so the message
        // goes to whichever controller StateFlowFactory holds at that moment.
        StateFlowFactory.controller().getDispatcher().send(this);
    }

    /** Also called as commit(). */
    public void commit() {
        send();
    }
}
