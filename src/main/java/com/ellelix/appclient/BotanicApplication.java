/*
 * Boots the app: after the base setup it installs its own app info and asset decryptor, creates a
 * V8 runtime, adds each bundled native module by loading its bootstrap class by name, and only
 * then passes that runtime to KrollRuntime.init. After postOnCreate it records descriptive info
 * for each module and, for the modules that have one, calls a static onAppCreate hook through
 * reflection. Every block follows the same failure rule: any throwable is logged under TAG and
 * rethrown unchecked, so one missing or failing module aborts application startup instead of being
 * skipped.
 */
package com.ellelix.appclient;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Application class that starts the Titanium runtime and registers the bundled modules.
 */
public final class BotanicApplication extends TiApplication {
	/**
	 * Log tag shared by every failure message written in onCreate.
	 */
	private static final String TAG = "BotanicApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// Replaces the inherited appInfo field with the fixed values from BotanicAppInfo, after
		// the base onCreate has returned and before postAppInfo is called.
		appInfo = new BotanicAppInfo(this);

		postAppInfo();
		// The asset decryptor is set before the runtime is created or any module is added.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// This single runtime instance collects every bootstrap class below and is passed to
		// KrollRuntime.init only after all of them were added.
		V8Runtime runtime = new V8Runtime();
	{
		// Each braced block only scopes its own n; n is the module id, and the bootstrap class
		// name is that id plus a class name, as in firebase.core and
		// firebase.core.TitaniumFirebaseCoreBootstrap.
		String n = "firebase.core";
		try {
			// Class.forName also runs the class's static initialisers; a missing class raises
			// ClassNotFoundException, which the catch below handles.
			Class<?> c = Class.forName("firebase.core.TitaniumFirebaseCoreBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "firebase.core.TitaniumFirebaseCoreBootstrap");
			// Unchecked exceptions pass through unchanged, while checked exceptions and Errors
			// such as NoClassDefFoundError are wrapped, so onCreate needs no throws clause and
			// startup stops here.
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		String n = "firebase.analytics";
		try {
			Class<?> c = Class.forName("firebase.analytics.TitaniumFirebaseAnalyticsBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TitaniumFirebaseAnalyticsBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		String n = "firebase.cloudmessaging";
		try {
			Class<?> c = Class.forName("firebase.cloudmessaging.CloudMessagingBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "firebase.cloudmessaging.CloudMessagingBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		// This id is registered twice: here as a native module, and in the next block as a
		// CommonJS module.
		String n = "ti.playservices";
		try {
			Class<?> c = Class.forName("ti.playservices.PlayServicesBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		String n = "ti.playservices";
		try {
			// For n = ti.playservices, lastIndexOf('.') is 2, so packageName is ti; an id with no
			// dot would give an empty packageName.
			String packageName = n.contains(".") ? n.substring(0, n.lastIndexOf('.')) : "";
			// Here className becomes playservices.CommonJsSourceProvider, so the class looked up
			// is ti.playservices.CommonJsSourceProvider; an id with no dot would give n plus
			// .CommonJsSourceProvider, and the joined name would then start with a dot.
			String className = (n.contains(".") ? n.substring(n.lastIndexOf('.') + 1) : n) + "." + "CommonJsSourceProvider";
			Class<?> srcProviderClass = Class.forName(packageName + "." + className);
			// Unlike the bootstrap registrations, this call is static on V8Runtime rather than
			// made on the runtime instance.
			V8Runtime.addExternalCommonJsModule(n, srcProviderClass);
		} catch (Throwable e) {
			// The logged class name is a fixed string, so it matches the lookup only while n and
			// the derived name stay as they are.
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		String n = "facebook";
		try {
			Class<?> c = Class.forName("facebook.FacebookBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "facebook.FacebookBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		String n = "com.pushwoosh.module";
		try {
			Class<?> c = Class.forName("com.pushwoosh.module.PushwooshBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.pushwoosh.module.PushwooshBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		String n = "ti.map";
		try {
			Class<?> c = Class.forName("ti.map.MapBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		String n = "dk.napp.drawer";
		try {
			Class<?> c = Class.forName("dk.napp.drawer.NappdrawerBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "dk.napp.drawer.NappdrawerBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		String n = "com.tripvi.drawerlayout";
		try {
			Class<?> c = Class.forName("com.tripvi.drawerlayout.DrawerlayoutBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.tripvi.drawerlayout.DrawerlayoutBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		String n = "av.imageview";
		try {
			Class<?> c = Class.forName("av.imageview.ImageviewAndroidBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	{
		String n = "ti.imagefactory";
		try {
			Class<?> c = Class.forName("ti.imagefactory.ImageFactoryBootstrap");
			runtime.addExternalModule(n, c);
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.imagefactory.ImageFactoryBootstrap");
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
		// Reached only after every bootstrap above was added without throwing.
		KrollRuntime.init(this, runtime);
		// Both the module info records and the onAppCreate hooks below run after this call.
		postOnCreate();
		// Arguments are positional; the second one is the module id and matches the n used when
		// that module's bootstrap was added.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "5.0.0", "titanium-firebase-core", "Peter Brandt", "Apache 2", "Copyright (c) 2017-present by Peter Brandt"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "3.0.0", "titanium-firebase-analytics", "Peter Brandt", "Apache 2", "Copyright (c) 2017-present by Peter Brandt"));
	{
		// Here n is the full module class name, not the module id; this hook class is loaded
		// separately from the bootstrap class added earlier.
		String n = "firebase.cloudmessaging.CloudMessagingModule";
		try {
			Class<?> c = Class.forName(n);
			// getMethod finds only a public method named onAppCreate taking exactly one
			// TiApplication; a missing hook throws NoSuchMethodException, which is wrapped and
			// stops startup.
			Method m = c.getMethod("onAppCreate", new Class<?>[] {TiApplication.class});
			// The null receiver means the hook has to be static; an instance method would throw
			// NullPointerException, which is rethrown unchanged.
			m.invoke(null, new Object[] {this});
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: " + n + "." + "onAppCreate" + "()");
			// An exception thrown inside the hook arrives wrapped in InvocationTargetException;
			// unwrapping to its cause lets the hook's own exception propagate, and a null cause
			// keeps the wrapper.
			if (e instanceof InvocationTargetException && ((InvocationTargetException)e).getCause() != null) {
				e = ((InvocationTargetException)e).getCause();
			}
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	// Each module's info is added after its onAppCreate hook has returned, or directly when the
	// module has no hook.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "2.0.2", "titanium-firebase-cloud-messaging", "Tom Fischer", "Apache 2", "Copyright (c) 2018-present by Tom Fischer"));
		// Kept in a local so the flag below can be set before the info is added.
		KrollModuleInfo mi = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.4", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		// Marks this module as a JavaScript module, in line with the CommonJS source provider
		// registered for the same id above.
		mi.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(mi);
	{
		// Same hook pattern as above, applied to the next module's class.
		String n = "facebook.TiFacebookModule";
		try {
			Class<?> c = Class.forName(n);
			Method m = c.getMethod("onAppCreate", new Class<?>[] {TiApplication.class});
			m.invoke(null, new Object[] {this});
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: " + n + "." + "onAppCreate" + "()");
			if (e instanceof InvocationTargetException && ((InvocationTargetException)e).getCause() != null) {
				e = ((InvocationTargetException)e).getCause();
			}
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "8.0.0", "facebook", "Dan Kowalski and Omar B. K. (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Dan Kowalski, Copyright (c) 2009-present by Appcelerator"));
	{
		String n = "com.pushwoosh.module.PushnotificationsModule";
		try {
			Class<?> c = Class.forName(n);
			Method m = c.getMethod("onAppCreate", new Class<?>[] {TiApplication.class});
			m.invoke(null, new Object[] {this});
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: " + n + "." + "onAppCreate" + "()");
			if (e instanceof InvocationTargetException && ((InvocationTargetException)e).getCause() != null) {
				e = ((InvocationTargetException)e).getCause();
			}
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("pushnotifications", "com.pushwoosh.module", "25080c7a-19fd-4809-90db-8a4117e44b84", "5.19.0", "pushnotifications", "Pushwoosh", "MIT", "Copyright (c) 2012 by Pushwoosh"));
	// This module was bootstrapped above but has no onAppCreate hook here, so only its info is
	// added.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.5.0", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
	{
		String n = "dk.napp.drawer.NappdrawerModule";
		try {
			Class<?> c = Class.forName(n);
			Method m = c.getMethod("onAppCreate", new Class<?>[] {TiApplication.class});
			m.invoke(null, new Object[] {this});
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: " + n + "." + "onAppCreate" + "()");
			if (e instanceof InvocationTargetException && ((InvocationTargetException)e).getCause() != null) {
				e = ((InvocationTargetException)e).getCause();
			}
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("nappslide", "dk.napp.drawer", "0f157d47-db5c-4891-8197-c851e8d329e0", "2.0.4", "Napp Drawer", "Erik Lund", "MIT", "Napp ApS"));
	{
		String n = "com.tripvi.drawerlayout.DrawerlayoutModule";
		try {
			Class<?> c = Class.forName(n);
			Method m = c.getMethod("onAppCreate", new Class<?>[] {TiApplication.class});
			m.invoke(null, new Object[] {this});
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: " + n + "." + "onAppCreate" + "()");
			if (e instanceof InvocationTargetException && ((InvocationTargetException)e).getCause() != null) {
				e = ((InvocationTargetException)e).getCause();
			}
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("drawerlayout", "com.tripvi.drawerlayout", "f0a61bb9-3c4d-457f-84c7-3980a13e3dd2", "3.0.1", "Native Android DrawerLayout for Titanium", "devuser1, devuser2", "MIT license", "Copyright (c) 2013 - 2014 by Tripvi Inc., 2015 - 2016 by Jonas Weber"));
	{
		String n = "av.imageview.ImageViewModule";
		try {
			Class<?> c = Class.forName(n);
			Method m = c.getMethod("onAppCreate", new Class<?>[] {TiApplication.class});
			m.invoke(null, new Object[] {this});
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: " + n + "." + "onAppCreate" + "()");
			if (e instanceof InvocationTargetException && ((InvocationTargetException)e).getCause() != null) {
				e = ((InvocationTargetException)e).getCause();
			}
			throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
		}
	}
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Laura Conti", "MIT", "Copyright (c) 2016-present by Laura Conti"));
	// Last info record; onCreate does no further work after it.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory", "Paul Reed", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."));
	}

	/**
	 * Empty override: nothing is checked against the modules registered in onCreate, whatever
	 * rootActivity is passed.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
