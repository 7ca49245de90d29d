package checks;

/** Kotlin's null checks under the name the sign-in and history screens import. */
public final class Checks extends intrinsics.Intrinsics {
}
