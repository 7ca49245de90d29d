/*
 * Creates a ProvidedValue from a Transport, an existing provider and a logging flag.
 */
package injection;

import model.ProvidedValue;
import model.Transport;

public interface ProviderFactory {

	ProvidedValue create(Transport context, ProvidedValue provider, boolean enableLogging);

}
