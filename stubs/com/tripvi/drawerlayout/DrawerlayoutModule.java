// Stand-in for the com.tripvi.drawerlayout module (a UI module, not rebuilt): its start hook only logs.
package com.tripvi.drawerlayout;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * The com.tripvi.drawerlayout module.
 */
public final class DrawerlayoutModule
{
	private static final String LCAT = "DrawerlayoutModule";

	/**
	 * Called once the app has started the runtime.
	 */
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "onAppCreate");
	}
}
