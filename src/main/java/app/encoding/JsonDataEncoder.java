/*
 * Streams Java values as JSON through an Android JsonWriter. encodeValue picks a form by runtime
 * type, and the name-value methods write a field name before handing over the value. encodeField
 * and encodeValue call each other for nested maps, arrays and collections. Registered encoders and
 * the fallback encoder get this instance as their context, so they write back through the same
 * writer. checkNotClosed throws once open is false.
 */
package app.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import x7.c_2;
import x7.d_2;
import x7.e_2;
import x7.f_2;
import x7.g_2;

public final class JsonDataEncoder implements e_2, g_2 {

    /**
     * Keyed by exact class, because lookups use getClass(), so a subclass of a registered class
     * does not match. A found encoder writes between the begin and end of a JSON object.
     */
    public final Map objectEncoders;
    /**
     * Also keyed by exact class. A found encoder writes its value with no object wrapped around
     * it.
     */
    public final Map valueEncoders;
    public boolean open;
    /**
     * Read by encodeField only. encodeValue still writes null for null array and collection
     * elements.
     */
    public final boolean ignoreNulls;
    public final JsonWriter writer;

    /**
     * Gets any non-null value that no other branch of encodeValue claims, and writes inside object
     * braces.
     */
    public final d_2 fallbackEncoder;

    public JsonDataEncoder(BufferedWriter bufferedWriter, HashMap hashMap, HashMap hashMap2, MapEntryEncoder mapEntryEncoder, boolean bl) {
        this.open = true;
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = mapEntryEncoder;
        this.ignoreNulls = bl;
    }

    @Override
    public final g_2 a(String string) throws IOException {
        this.checkNotClosed();
        this.writer.value(string);
        return this;
    }

    @Override
    public final e_2 b(c_2 descriptor, Object object) throws IOException {
        return this.encodeField(object, descriptor.a);
    }

    @Override
    public final g_2 c(boolean bl) throws IOException {
        this.checkNotClosed();
        this.writer.value(bl);
        return this;
    }

    @Override
    public final e_2 d(c_2 c_22, int n10) throws IOException {
        String string = c_22.a;
        this.checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(string);
        this.checkNotClosed();
        jsonWriter.value((long) n10);
        return this;
    }

    @Override
    public final e_2 e(c_2 c_22, long l10) throws IOException {
        String string = c_22.a;
        this.checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(string);
        this.checkNotClosed();
        jsonWriter.value(l10);
        return this;
    }

    /**
     * The order of checks decides the output. A Number, array, Collection or Map never reaches the
     * registered encoders, and a registered encoder for an enum class wins over writing the
     * constant's name.
     */
    public final JsonDataEncoder encodeValue(Object object) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (object == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (object instanceof Number) {
            jsonWriter.value((Number) object);
            return this;
        }
        if (object.getClass().isArray()) {
            if (object instanceof byte[]) {
                byte[] byArray = (byte[]) object;
                this.checkNotClosed();
                // A byte[] becomes one Base64 string, not a JSON array of numbers.
                jsonWriter.value(Base64.encodeToString(byArray, 2));
                return this;
            }
            // Other arrays become JSON arrays. Primitive elements are written directly, while
            // boxed and object elements go back through encodeValue, so a null element becomes
            // null.
            jsonWriter.beginArray();
            if (object instanceof int[]) {
                for (int n12 : (int[]) object) {
                    jsonWriter.value(n12);
                }
            } else if (object instanceof long[]) {
                for (long l10 : (long[]) object) {
                    this.checkNotClosed();
                    jsonWriter.value(l10);
                }
            } else if (object instanceof double[]) {
                for (double d : (double[]) object) {
                    jsonWriter.value(d);
                }
            } else if (object instanceof boolean[]) {
                for (boolean bl : (boolean[]) object) {
                    jsonWriter.value(bl);
                }
            } else if (object instanceof Number[]) {
                for (Number number : (Number[]) object) {
                    this.encodeValue(number);
                }
            } else {
                for (Object element : (Object[]) object) {
                    this.encodeValue(element);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (object instanceof Collection) {
            Collection collection = (Collection) object;
            jsonWriter.beginArray();
            for (Object element : collection) {
                this.encodeValue(element);
            }
            jsonWriter.endArray();
            return this;
        }
        if (object instanceof Map) {
            Map map = (Map) object;
            jsonWriter.beginObject();
            // Entries are written in the map's iteration order, each as a field through
            // encodeField, so null values obey ignoreNulls.
            for (Object item : map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Object key = entry.getKey();
                try {
                    String name = (String) key;
                    this.encodeField(entry.getValue(), name);
                }
                catch (ClassCastException classCastException) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), classCastException);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // The exact runtime class is looked up, so an encoder registered for an interface or
        // superclass is never found.
        Class clazz = object.getClass();
        d_2 objectEncoder = (d_2) this.objectEncoders.get(clazz);
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.a(object, this);
            jsonWriter.endObject();
            return this;
        }
        clazz = object.getClass();
        f_2 valueEncoder = (f_2) this.valueEncoders.get(clazz);
        if (valueEncoder != null) {
            valueEncoder.a(object, this);
            return this;
        }
        // An enum with no registered encoder is written as its constant name.
        if (object instanceof Enum) {
            String name = ((Enum) object).name();
            this.checkNotClosed();
            jsonWriter.value(name);
            return this;
        }
        jsonWriter.beginObject();
        this.fallbackEncoder.a(object, this);
        jsonWriter.endObject();
        return this;
    }

    // With ignoreNulls set, null values are left out together with their field name.
    public final JsonDataEncoder encodeField(Object object, String fieldName) throws IOException {
        boolean bl = this.ignoreNulls;
        JsonWriter jsonWriter = this.writer;
        if (bl) {
            if (object == null) {
                return this;
            }
            this.checkNotClosed();
            jsonWriter.name(fieldName);
            return this.encodeValue(object);
        }
        // Without ignoreNulls a null value keeps its name and is written as null, giving "x": null
        // for a field named x.
        this.checkNotClosed();
        jsonWriter.name(fieldName);
        if (object == null) {
            jsonWriter.nullValue();
            return this;
        }
        return this.encodeValue(object);
    }

    /**
     * Throws IllegalStateException whenever open is false.
     */
    public final void checkNotClosed() {
        if (this.open) {
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        throw illegalStateException;
    }
}
