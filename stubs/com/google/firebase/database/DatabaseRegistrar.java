// Stand-in for Firebase Realtime Database (not served here): its component registrar; a(container) makes the
// component that the registrar provides.
package com.google.firebase.database;

import androidx.appcompat.widget.h4_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class DatabaseRegistrar implements ComponentRegistrar {
    public final h4_2 container;

    public DatabaseRegistrar(h4_2 container) {
        this.container = container;
    }

    public static DatabaseRegistrar a(h4_2 container) {
        return new DatabaseRegistrar(container);
    }

    @Override
    public List getComponents() {
        return Collections.emptyList();
    }
}
