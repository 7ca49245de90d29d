// Stand-in for Firebase (served, but not under these names and members): ComponentFactory.
package components;

import androidx.appcompat.widget.h4_2;

public interface Factory {
    Object createComponent(h4_2 container);
}
