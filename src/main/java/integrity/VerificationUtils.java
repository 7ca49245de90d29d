/*
 * Holds one shared IntegrityLogger tagged PhoneskyVerificationUtils.
 */
package integrity;

public abstract class VerificationUtils {
    public static final IntegrityLogger logger = new IntegrityLogger("PhoneskyVerificationUtils");
}
