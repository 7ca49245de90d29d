// Stand-in for Firebase Cloud Messaging (not served here): its component registrar; a(container) makes the
// component that the registrar provides.
package com.google.firebase.messaging;

import androidx.appcompat.widget.h4_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class FirebaseMessagingRegistrar implements ComponentRegistrar {
    public final h4_2 container;

    public FirebaseMessagingRegistrar(h4_2 container) {
        this.container = container;
    }

    public static FirebaseMessagingRegistrar a(h4_2 container) {
        return new FirebaseMessagingRegistrar(container);
    }

    @Override
    public List getComponents() {
        return Collections.emptyList();
    }
}
