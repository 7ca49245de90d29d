/*
 * Keeps only the name of the FieldDescriptor passed to the constructor; nothing else of the
 * descriptor is stored.
 */
package x7;

import com.google.firebase.encoders.FieldDescriptor;

/** firebase-encoders' FieldDescriptor under its short name: a is the field's name. */
public final class c_2 {
    public final String a;

    public c_2(FieldDescriptor descriptor) {
        this.a = descriptor.getName();
    }
}
