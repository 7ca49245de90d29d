// Stand-in for Firebase (not served here): a library's list of components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
