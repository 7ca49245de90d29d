package app.results;

import kotlin.ResultKt;

/** kotlin.ResultKt under the app's name: rethrows the failure a resumed block was handed. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
