// Stand-in for Facebook Login (facebook-login is not on the class path; the tree calls its
// obfuscated internals): a login request, which the tree only passes along.
package com.facebook.login;

public class OooOOoo {
}
