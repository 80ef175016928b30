// Stand-in for Mintegral (com.mbridge, not served): the result of SDK initialisation.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String message);
}
