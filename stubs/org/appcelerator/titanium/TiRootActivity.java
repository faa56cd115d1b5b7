// Stand-in for the Titanium runtime (a host framework that no registry serves): called members only.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

/**
 * Root activity of the runtime; asks the app to verify its modules when created.
 */
public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
	}
}
