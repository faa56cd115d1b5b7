// Stand-in for the Titanium runtime (a host framework that no registry serves): called members only.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

/**
 * The V8 runtime; holds the native module bootstraps and CommonJS source providers, by module id in
 * the order added.
 */
public final class V8Runtime extends KrollRuntime
{
	// Keyed by id, since a process (or a test run) may register the same module again.
	private static final Map<String, Class<?>> externalCommonJsModules = new LinkedHashMap<String, Class<?>>();

	private final Map<String, Class<?>> externalModules = new LinkedHashMap<String, Class<?>>();

	public void addExternalModule(String libName, Class<?> moduleClass)
	{
		externalModules.put(libName, moduleClass);
	}

	public static void addExternalCommonJsModule(String id, Class<?> sourceProvider)
	{
		externalCommonJsModules.put(id, sourceProvider);
	}

	public Map<String, Class<?>> getExternalModules()
	{
		return externalModules;
	}

	public static Map<String, Class<?>> getExternalCommonJsModules()
	{
		return externalCommonJsModules;
	}
}
