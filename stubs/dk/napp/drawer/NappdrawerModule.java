// Stand-in for the dk.napp.drawer module (a UI module, not rebuilt): its start hook only logs.
package dk.napp.drawer;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * The dk.napp.drawer module.
 */
public final class NappdrawerModule
{
	private static final String LCAT = "NappdrawerModule";

	/**
	 * Called once the app has started the runtime.
	 */
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "onAppCreate");
	}
}
