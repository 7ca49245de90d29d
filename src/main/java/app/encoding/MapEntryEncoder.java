/*
 * Object encoder whose behaviour is fixed by kind. Kind 1 casts the value to Map.Entry and writes
 * its key, then its value, as two fields through the given context, under two descriptors from
 * a8.f_2. Kind 0 and every other kind throw EncodingException naming the value's class. As
 * JsonDataEncoder's fallback, a throwing kind turns any type that no other branch handles into an
 * error.
 */
package app.encoding;

import a8.f_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import x7.d_2;
import x7.e_2;

public final class MapEntryEncoder implements d_2 {

    public final int kind;

    public MapEntryEncoder(int n10) {
        this.kind = n10;
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        switch (this.kind) {
            case 0: {
                e_2 context = (e_2) object2;
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
            }
            case 1: {
                Map.Entry entry = (Map.Entry) object;
                e_2 e_22 = (e_2) object2;
                Charset charset = f_2.f_3;
                Object object3 = entry.getKey();
                e_22.b(f_2.g, object3);
                e_22.b(f_2.h, entry.getValue());
                return;
            }
            default: {
                e_2 context = (e_2) object2;
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
            }
        }
    }
}
