// Stand-in for the av.imageview module (a UI module, not rebuilt): its start hook only logs.
package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * The av.imageview module.
 */
public final class ImageViewModule
{
	private static final String LCAT = "ImageViewModule";

	/**
	 * Called once the app has started the runtime.
	 */
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "onAppCreate");
	}
}
