package com.ellelix.appclient;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Static information about the app for the Titanium runtime.
 */
public final class BotanicAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * Titanium App Information Provider
	 * @param app App which information is provided
	 */
	public BotanicAppInfo(TiApplication app)
	{
	}

	/**
	 * Type of deployment
	 * @see org.appcelerator.titanium.ITiAppInfo#getDeployType()
	 */
	@Override
	public String getDeployType()
	{
		// Every value here is a constant. None depends on the application passed to the
		// constructor, which is not kept.
		return "production";
	}

	/**
	 * Application Id
	 * 
	 * @see org.appcelerator.titanium.ITiAppInfo#getId()
	 */
	@Override
	public String getId()
	{
		return "com.ellelix.appclient";
	}

	/**
	 * Application name
	 * 
	 * @see org.appcelerator.titanium.ITiAppInfo#getName()
	 */
	@Override
	public String getName()
	{
		return "botanic";
	}

	/**
	 * Application version
	 * 
	 * @see org.appcelerator.titanium.ITiAppInfo#getVersion()
	 */
	@Override
	public String getVersion()
	{
		return "1.3.0";
	}

	/**
	 * Publisher
	 *
	 * @see org.appcelerator.titanium.ITiAppInfo#getPublisher()
	 */
	@Override
	public String getPublisher()
	{
		return "appmaker";
	}

	/**
	 * URL
	 *
	 * @see org.appcelerator.titanium.ITiAppInfo#getUrl()
	 */
	@Override
	public String getUrl()
	{
		return "";
	}

	/**
	 * Copyright string
	 * 
	 * @see org.appcelerator.titanium.ITiAppInfo#getCopyright()
	 */
	@Override
	public String getCopyright()
	{
		return "2016 by Example Studio";
	}

	/**
	 * Application description
	 *
	 * @see org.appcelerator.titanium.ITiAppInfo#getDescription()
	 */
	@Override
	public String getDescription()
	{
		return "undefined";
	}

	/**
	 * Application Icon
	 * 
	 * @see org.appcelerator.titanium.ITiAppInfo#getIcon()
	 */
	@Override
	public String getIcon()
	{
		return "appicon.png";
	}

	/**
	 * Is Application analytics feature enabled
	 * 
	 * @see org.appcelerator.titanium.ITiAppInfo#isAnalyticsEnabled()
	 */
	@Override
	public boolean isAnalyticsEnabled()
	{
		// Analytics is switched off. Changing it needs a rebuild, since nothing reads a setting at
		// runtime.
		return false;
	}

	/**
	 * Application GUID
	 * 
	 * @see org.appcelerator.titanium.ITiAppInfo#getGUID()
	 */
	@Override
	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}

	/**
	 * Reports that the app does not run fullscreen. Like the other getters, it always gives the
	 * same answer.
	 */
	@Override
	public boolean isFullscreen()
	{
		return false;
	}
	
	/**
	 * Build Type
	 * 
	 * @see org.appcelerator.titanium.ITiAppInfo#getBuildType()
	 */
	@Override
	public String getBuildType()
	{
		return "";
	}
}
