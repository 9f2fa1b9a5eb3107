// Stand-in for Firebase Authentication (firebase-auth), which no registry here serves: a sign-in
// service. Plain stand-in: nobody is signed in and every sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance(FirebaseApp app) { return INSTANCE; }

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public FirebaseUser getCurrentUser() { return null; }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(new IllegalStateException("Firebase sign-in is not available"));
    }
}
