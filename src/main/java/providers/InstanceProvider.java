/*
 * The constructor used picks one of two modes. Built from a store owner, it keeps a
 * ViewModelProvider and leaves c null. Built from FirebaseAuth, it builds the provider's sign-in
 * extras into c and leaves provider null. get forwards to ViewModelProvider.get, so it only works
 * on instances made with the first constructor.
 */
package providers;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;

/**
 * Built for a view-model store owner, a ViewModelProvider (get). Built for a FirebaseAuth, the
 * GitHub OAuthProvider, whose sign-in extras are c.
 */
public final class InstanceProvider {
    public final ViewModelProvider provider;
    public final Bundle c;

    public InstanceProvider(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
        this.c = null;
    }

    public InstanceProvider(FirebaseAuth auth) {
        this.provider = null;
        this.c = OAuthProvider.newBuilder("github.com", auth).build().extras;
    }

    public ViewModel get(Class modelClass) {
        return provider.get(modelClass);
    }
}
