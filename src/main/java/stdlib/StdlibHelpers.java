package stdlib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.listOf under the app's name. */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
