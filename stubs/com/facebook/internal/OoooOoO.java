// Stand-in for Facebook's web dialog (facebook-common is not served; the tree names it by its
// obfuscated name): a plain dialog; cancelling it is the dialog's own cancel.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class OoooOoO extends Dialog {
    public OoooOoO(Context context) {
        super(context);
    }
}
