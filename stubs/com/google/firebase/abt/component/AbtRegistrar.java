// Stand-in for Firebase A/B testing (not served here): its component registrar; a(container) makes the
// component that the registrar provides.
package com.google.firebase.abt.component;

import androidx.appcompat.widget.h4_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class AbtRegistrar implements ComponentRegistrar {
    public final h4_2 container;

    public AbtRegistrar(h4_2 container) {
        this.container = container;
    }

    public static AbtRegistrar a(h4_2 container) {
        return new AbtRegistrar(container);
    }

    @Override
    public List getComponents() {
        return Collections.emptyList();
    }
}
