/*
 * Declares operations that each return a MethodDescriptor: building one from a request, version,
 * path, provider factory and logger; applying defaults for a version; and combining a primary with
 * a secondary. It also exposes an enabled flag, a Transport and Settings.
 */
package injection;

import core.NodePath;

import model.MethodDescriptor;
import model.Request;
import model.Transport;
import model.Version;

import settings.Settings;

import support.EventLogger;

public interface RequestPipeline {

	boolean isEnabled();

	MethodDescriptor buildRequest(MethodDescriptor method, Request request, Version version, NodePath config, ProviderFactory providerFactory, EventLogger logger);

	MethodDescriptor applyDefaults(MethodDescriptor method, Version version);

	MethodDescriptor combine(MethodDescriptor primary, MethodDescriptor secondary, EventLogger logger);

	Transport getTransport();

	Settings getSettings();
}
