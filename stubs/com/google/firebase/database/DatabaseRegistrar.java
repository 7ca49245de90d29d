// Stand-in for Firebase Realtime Database (not served here): its component registrar; a(container) makes the
// component that the registrar provides.
package com.google.firebase.database;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class DatabaseRegistrar implements ComponentRegistrar {
    public final ComponentContainer container;

    public DatabaseRegistrar(ComponentContainer container) {
        this.container = container;
    }

    public static DatabaseRegistrar a(ComponentContainer container) {
        return new DatabaseRegistrar(container);
    }

    @Override
    public List getComponents() {
        // Registers nothing here; Firebase's registrar provides the database component.
        return Collections.emptyList();
    }
}
