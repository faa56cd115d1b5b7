/*
 * Starts the app under Robolectric, opens the activity the manifest launches and prints the
 * captured log, the app info and what the runtime holds. It asserts nothing, so it fails only when
 * something throws along the way. Its output shows the registered modules, the CommonJS providers,
 * the module info list with versions and the number of assets.
 */
package com.ellelix.appclient;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, from its manifest, opens its launcher activity and prints what
 * the runtime then holds. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		TiApplication app = TiApplication.getInstance();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The activity class is looked up by name from the launch intent, so it follows whatever
		// the manifest names; asSubclass throws if that class is not an Activity.
		Activity activity = Robolectric.buildActivity(
			Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		ITiAppInfo info = app.getAppInfo();
		// Printed after setup, so the log holds entries from both the app's start and the
		// activity's creation.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println("log " + item.tag + ": " + item.msg);
		}
		System.out.println("application: " + app.getClass().getName());
		System.out.println("activity: " + activity.getClass().getName());
		System.out.println("app: " + info.getName() + " " + info.getVersion() + " (" + info.getDeployType() + ")");
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		for (Map.Entry<String, Class<?>> module : runtime.getExternalModules().entrySet()) {
			System.out.println("module " + module.getKey() + ": " + module.getValue().getName());
		}
		for (Map.Entry<String, Class<?>> module : V8Runtime.getExternalCommonJsModules().entrySet()) {
			System.out.println("CommonJS module " + module.getKey() + ": " + module.getValue().getName());
		}
		for (KrollModuleInfo mi : KrollModule.getCustomModuleInfoList()) {
			// Only modules marked as JS modules get the " (JS)" suffix.
			System.out.println("module info " + mi.getId() + " " + mi.getVersion() + (mi.isJSModule() ? " (JS)" : ""));
		}
		// Only the count of asset paths is printed, not the paths themselves.
		System.out.println("asset paths: " + KrollAssetHelper.getAssetPaths().size());
	}
}
