// Stand-in for Facebook Login (facebook-login is not on the class path; the tree calls its
// obfuscated internals): a web login handler; login doesn't run here, so its calls do nothing.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

public class OooO0O0 {
    public void OooOO0o(OooOOoo request, Bundle values) {
    }

    public void OooOo0(OooOOoo request, Bundle values, FacebookException error) {
    }
}
