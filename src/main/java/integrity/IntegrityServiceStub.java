/*
 * Abstract base that joins the callback stub with IntegrityService; its defaultFlags is 0.
 */
package integrity;

public abstract class IntegrityServiceStub extends IntegrityCallbackStub implements IntegrityService {
	public static final int defaultFlags;

	static {
		defaultFlags = 0;
	}
}
