// Stand-in for Firebase's ComponentRegistrarProcessor, which firebase-components 17.0.0 (the version served
// here) doesn't hold yet: it collects the components of a registrar.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List collectComponents(ComponentRegistrar registrar);
}
