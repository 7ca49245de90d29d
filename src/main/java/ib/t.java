package ib;

import kotlin.reflect.KClass;

/** The Kotlin class of a Java class, under its short name. */
public final class t {
    private t() {
    }

    public static KClass a(Class type) {
        return runtime.KotlinClasses.of(type);
    }
}
