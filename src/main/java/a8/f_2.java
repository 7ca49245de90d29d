/*
 * Holds constants shared by the protobuf encoder: UTF-8 for text, and field descriptors named
 * "key" and "value" for each map entry.
 */
package a8;

import com.google.firebase.encoders.FieldDescriptor;

import java.nio.charset.Charset;

import x7.c_2;

/** The protobuf encoder's constants: the text charset and the fields of a map entry (key, value). */
public final class f_2 {
    public static final Charset f_3 = Charset.forName("UTF-8");
    public static final c_2 g = new c_2(FieldDescriptor.of("key"));
    public static final c_2 h = new c_2(FieldDescriptor.of("value"));

    private f_2() {
    }
}
