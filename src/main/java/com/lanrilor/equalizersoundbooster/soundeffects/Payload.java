/*
 * Carries a measurement session's description as public mutable fields. Both collections start out
 * empty rather than null, so callers can add to them straight away. They are raw types, so their
 * element types are not checked.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data of an UploadRecord.
 */
public class Payload {
    /** An OM session's context: its ad session type, partner and provider, content URL, custom reference data and verification scripts. */
    public Object adSessionType;
    public Object provider;
    public Object partner;
    public String contentUrl;
    public String customReferenceData;
    public ArrayList verifications = new ArrayList();
    /** The verification scripts injected into a native session's web view, by vendor key (WebViewTask2). */
    public HashMap injectedResources = new HashMap();
}
