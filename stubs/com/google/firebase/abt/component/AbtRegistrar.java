// Stand-in for Firebase A/B testing (not served here): its component registrar; a(container) makes the
// component that the registrar provides.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class AbtRegistrar implements ComponentRegistrar {
    public final ComponentContainer container;

    public AbtRegistrar(ComponentContainer container) {
        this.container = container;
    }

    public static AbtRegistrar a(ComponentContainer container) {
        return new AbtRegistrar(container);
    }

    @Override
    public List getComponents() {
        // Registers nothing here, unlike Firebase's registrar, which provides the A/B testing
        // component.
        return Collections.emptyList();
    }
}
