// Stand-in for the firebase.cloudmessaging module (a push service, not rebuilt): its start hook only logs.
package firebase.cloudmessaging;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * The firebase.cloudmessaging module.
 */
public final class CloudMessagingModule
{
	private static final String LCAT = "CloudMessagingModule";

	/**
	 * Called once the app has started the runtime.
	 */
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "onAppCreate");
	}
}
