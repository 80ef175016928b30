// Stand-in for Facebook Login (facebook-login is not on the class path; the tree calls its
// obfuscated internals): a native-app login handler; login doesn't run here, so its calls do nothing.
package com.facebook.login;

import android.os.Bundle;

public class OooOooO {
    public void OooOO0o(OooOOoo request, Bundle extras) {
    }

    public void OooOo00(OooOOoo request, Bundle extras) {
    }

    public void OooOOoo(OooOOoo request, String errorType, String errorMessage, String errorCode) {
    }
}
