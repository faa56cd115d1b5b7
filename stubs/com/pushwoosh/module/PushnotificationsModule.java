// Stand-in for the com.pushwoosh.module module (a push service, not rebuilt): its start hook only logs.
package com.pushwoosh.module;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * The com.pushwoosh.module module.
 */
public final class PushnotificationsModule
{
	private static final String LCAT = "PushnotificationsModule";

	/**
	 * Called once the app has started the runtime.
	 */
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "onAppCreate");
	}
}
