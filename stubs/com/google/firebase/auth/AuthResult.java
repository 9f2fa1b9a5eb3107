// Stand-in for Firebase Authentication (firebase-auth), which no registry here serves: a sign-in
// service. Plain stand-in: nobody is signed in and every sign-in fails.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
