/*
 * Unchecked exception with the fixed message about failing to bind.
 */
package integrity;

public final class ServiceBindException extends RuntimeException {
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
