// Stand-in for Firebase (not served here): ComponentFactory.
package components;

import androidx.appcompat.widget.h4_2;

public interface Factory {
    Object createComponent(h4_2 container);
}
