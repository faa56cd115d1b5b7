// Stand-in for the Titanium runtime (a host framework that no registry serves): called members only.
package org.appcelerator.titanium;

import android.app.Application;

/**
 * Base application of the runtime; keeps the instance that Android created.
 */
public class TiApplication extends Application
{
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	/**
	 * The application Android created, or null before its onCreate.
	 */
	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Only records the instance here; Titanium's onCreate also sets up the runtime.
		instance = this;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	/**
	 * The runtime's own step after the app information is set; nothing to do here.
	 */
	protected void postAppInfo()
	{
	}

	/**
	 * The runtime's own step after the runtime is started; nothing to do here.
	 */
	protected void postOnCreate()
	{
	}

	/**
	 * The runtime's own check of the bundled modules; nothing to do here.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
