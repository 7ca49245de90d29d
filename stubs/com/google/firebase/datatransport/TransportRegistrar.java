// Stand-in for Firebase datatransport (not served here): its component registrar; a(container) makes the
// component that the registrar provides.
package com.google.firebase.datatransport;

import androidx.appcompat.widget.h4_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class TransportRegistrar implements ComponentRegistrar {
    public final h4_2 container;

    public TransportRegistrar(h4_2 container) {
        this.container = container;
    }

    public static TransportRegistrar a(h4_2 container) {
        return new TransportRegistrar(container);
    }

    @Override
    public List getComponents() {
        return Collections.emptyList();
    }
}
