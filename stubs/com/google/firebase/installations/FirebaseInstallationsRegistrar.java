// Stand-in for Firebase installations (not served here): its component registrar; a(container) makes the
// component that the registrar provides.
package com.google.firebase.installations;

import androidx.appcompat.widget.h4_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    public final h4_2 container;

    public FirebaseInstallationsRegistrar(h4_2 container) {
        this.container = container;
    }

    public static FirebaseInstallationsRegistrar a(h4_2 container) {
        return new FirebaseInstallationsRegistrar(container);
    }

    @Override
    public List getComponents() {
        return Collections.emptyList();
    }
}
