// Stand-in for the Titanium runtime (a host framework that no registry serves): called members only.
package org.appcelerator.kroll;

import android.content.Context;

/**
 * The script runtime; keeps the one that was started.
 */
public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	/**
	 * Starts the given runtime for the app.
	 */
	public static void init(Context context, KrollRuntime runtime)
	{
		// Only stores the runtime here; Titanium's init also starts it.
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}
}
