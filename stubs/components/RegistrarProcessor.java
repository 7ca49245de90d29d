// Stand-in for Firebase (not served here): ComponentRegistrarProcessor.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List collectComponents(ComponentRegistrar registrar);
}
