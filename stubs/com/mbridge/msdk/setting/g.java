// Stand-in for Mintegral (com.mbridge, not served): an app setting.
package com.mbridge.msdk.setting;

public class g {
}
