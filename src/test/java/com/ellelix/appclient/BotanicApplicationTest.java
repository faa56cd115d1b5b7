/*
 * Checks the app Robolectric builds from the manifest: its application and app info classes, the
 * modules registered with the runtime, the activity it launches, its bundled assets and its
 * declared permissions. Robolectric creates the application and runs its onCreate before each
 * test, so every test starts from TiApplication.getInstance(). The registration test compares the
 * runtime's maps and the module info list against MODULE_IDS in order. The failure test swaps in
 * the FailingHook shadow and sets its shared static field, which it must clear again in its
 * finally block.
 */
package com.ellelix.appclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.content.pm.PackageManager;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import facebook.TiFacebookModule;

/**
 * The app's start, launcher activity, assets and permissions, with the app created by Robolectric
 * from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class BotanicApplicationTest
{
	/**
	 * The expected registration order: the runtime's maps and the module info list keep insertion
	 * order, so a module added or moved in the app's start code must be added or moved here too.
	 */
	private static final String[] MODULE_IDS = {"firebase.core", "firebase.analytics", "firebase.cloudmessaging",
		"ti.playservices", "facebook", "com.pushwoosh.module", "ti.map", "dk.napp.drawer", "com.tripvi.drawerlayout",
		"av.imageview", "ti.imagefactory"};

	@Test
	public void startRegistersModulesAndRunsHooks()
	{
		TiApplication app = TiApplication.getInstance();
		assertTrue(app instanceof BotanicApplication);
		assertTrue(app.getAppInfo() instanceof BotanicAppInfo);
		assertEquals("com.ellelix.appclient", app.getAppInfo().getId());
		assertEquals("production", app.getAppInfo().getDeployType());

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// Comparing arrays checks the order of the ids as well as which ids are present.
		assertArrayEquals(MODULE_IDS, runtime.getExternalModules().keySet().toArray());
		assertArrayEquals(new Class<?>[] {firebase.core.TitaniumFirebaseCoreBootstrap.class,
			firebase.analytics.TitaniumFirebaseAnalyticsBootstrap.class, firebase.cloudmessaging.CloudMessagingBootstrap.class,
			ti.playservices.PlayServicesBootstrap.class, facebook.FacebookBootstrap.class,
			com.pushwoosh.module.PushwooshBootstrap.class, ti.map.MapBootstrap.class, dk.napp.drawer.NappdrawerBootstrap.class,
			com.tripvi.drawerlayout.DrawerlayoutBootstrap.class, av.imageview.ImageviewAndroidBootstrap.class,
			ti.imagefactory.ImageFactoryBootstrap.class}, runtime.getExternalModules().values().toArray());
		// Only ti.playservices registers a CommonJS source provider, and this checks just that one
		// entry.
		assertEquals(ti.playservices.CommonJsSourceProvider.class,
			V8Runtime.getExternalCommonJsModules().get("ti.playservices"));

		List<String> ids = new ArrayList<String>();
		for (KrollModuleInfo mi : KrollModule.getCustomModuleInfoList()) {
			ids.add(mi.getId());
			// Ties the JS flag to the id: ti.playservices must be marked as a JS module and every
			// other module must not be.
			assertEquals(mi.getId().equals("ti.playservices"), mi.isJSModule());
		}
		assertArrayEquals(MODULE_IDS, ids.toArray());

		// Only these six modules have start hooks that log; the other five ids have no hook to
		// check.
		for (String tag : new String[] {"CloudMessagingModule", "TiFacebookModule", "PushnotificationsModule",
			"NappdrawerModule", "DrawerlayoutModule", "ImageViewModule"}) {
			// Exactly one entry per tag shows that each hook ran once during start; the tag is
			// also the assertion message, so a failure names the module.
			assertEquals(tag, 1, ShadowLog.getLogsForTag(tag).size());
		}
	}

	/**
	 * Makes the facebook module's hook fail when a test asks it to.
	 */
	@Implements(TiFacebookModule.class)
	public static class FailingHook
	{
		/**
		 * Shared between the test and the shadow; while it is null the hook returns at once and
		 * logs nothing.
		 */
		static RuntimeException failure;

		@Implementation
		public static void onAppCreate(TiApplication app)
		{
			if (failure != null) {
				throw failure;
			}
		}
	}

	/**
	 * The facebook package must be instrumented so the shadow can take over the static onAppCreate
	 * of TiFacebookModule.
	 */
	@Test
	@Config(shadows = FailingHook.class, instrumentedPackages = "facebook")
	public void failingHookStopsStartWithItsOwnException()
	{
		FailingHook.failure = new IllegalStateException("hook failed");
		try {
			// The app's start already ran before failure was set, so calling onCreate again below
			// reruns start with the failing hook.
			BotanicApplication app = (BotanicApplication) TiApplication.getInstance();
			// assertSame requires the hook's own exception to escape unwrapped, not merely another
			// IllegalStateException.
			assertSame(FailingHook.failure, assertThrows(IllegalStateException.class, app::onCreate));
			// The app logs under its own tag before the exception escapes; the first entry under
			// that tag must name the failing hook.
			assertEquals("Error invoking: facebook.TiFacebookModule.onAppCreate()",
				ShadowLog.getLogsForTag("BotanicApplication").get(0).msg);
		} finally {
			// Cleared even when an assertion fails, so a later test never meets a failing hook.
			FailingHook.failure = null;
		}
	}

	@Test
	public void launcherActivityOpens()
	{
		TiApplication app = TiApplication.getInstance();
		// Resolved from the manifest's launcher entry, so this checks the manifest as well as the
		// class.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(BotanicActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start, postCreate and resume, so the activity should end in the
		// resumed stage.
		BotanicActivity activity = Robolectric.buildActivity(BotanicActivity.class, launch).setup().get();
		assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
	}

	@Test
	public void assetsAreServedThroughTheRuntime()
	{
		Collection<String> paths = KrollAssetHelper.getAssetPaths();
		// Total number of listed bundled files; adding or removing an asset changes it.
		assertEquals(318, paths.size());
		assertTrue(paths.contains("app.js"));
		assertTrue(paths.contains("ti.internal/bootstrap.json"));
		// The path collection is read-only.
		assertThrows(UnsupportedOperationException.class, () -> paths.remove("app.js"));

		// Unknown names and names with a leading slash both read as null; listed paths have no
		// leading slash.
		for (String name : new String[] {"missing.js", "/app.js"}) {
			assertNull(KrollAssetHelper.readAsset(name));
			assertNull(KrollAssetHelper.openAsset(name));
		}
		// Missing assets return null without logging anything under the asset tag.
		assertTrue(ShadowLog.getLogsForTag("AssetCryptImpl").isEmpty());

		// The hidden block is not decoded here, so a listed asset reads as empty and the failure is logged.
		assertEquals("", KrollAssetHelper.readAsset("app.js"));
		// The failed read of app.js gives the first entry under that tag.
		assertEquals("Unable to load asset data.", ShadowLog.getLogsForTag("AssetCryptImpl").get(0).msg);
	}

	@Test
	public void permissionsAreDeclaredWithSignatureProtection() throws PackageManager.NameNotFoundException
	{
		PackageManager pm = TiApplication.getInstance().getPackageManager();
		// Manifest here is the app's own Manifest class in this package, not android.Manifest.
		for (String name : new String[] {Manifest.permission.C2D_MESSAGE, Manifest.permission.MAPS_RECEIVE,
			Manifest.permission.RECEIVE_ADM_MESSAGE}) {
			// Compared for equality, so any extra protection flag on these permissions would fail
			// the check.
			assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).protectionLevel);
		}
	}
}
