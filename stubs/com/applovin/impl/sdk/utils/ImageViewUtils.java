// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void OooO0O0(String url, com.applovin.impl.sdk.j sdk, ImageView view, Uri uri) {
    }

    public static void OooO00o(ImageView view, Bitmap bitmap) {
    }

    public static void OooO0o(com.applovin.impl.sdk.j sdk, Bitmap bitmap, ImageView view) {
    }

    public static void OooO0o0(Uri uri, ImageView view) {
    }

    public static void OooO0OO(Uri uri, ImageView view) {
    }

    public static void OooO0Oo(Uri uri, ImageView view) {
    }
}
