package stdlib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.listOf and Result.throwOnFailure under the app's name. */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
