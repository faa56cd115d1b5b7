// Stand-in for the facebook module (a sign-in service, not rebuilt): its start hook only logs.
package facebook;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * The facebook module.
 */
public final class TiFacebookModule
{
	private static final String LCAT = "TiFacebookModule";

	/**
	 * Called once the app has started the runtime.
	 */
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "onAppCreate");
	}
}
