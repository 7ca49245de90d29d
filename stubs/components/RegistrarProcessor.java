// Stand-in for Firebase (served, but not under these names and members): ComponentRegistrarProcessor.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List collectComponents(ComponentRegistrar registrar);
}
