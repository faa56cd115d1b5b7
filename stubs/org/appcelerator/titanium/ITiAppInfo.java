// Stand-in for the Titanium runtime (a host framework that no registry serves): called members only.
package org.appcelerator.titanium;

/**
 * Static information about an app, as the runtime asks for it.
 */
public interface ITiAppInfo
{
	String getDeployType();
	String getId();
	String getName();
	String getVersion();
	String getPublisher();
	String getUrl();
	String getCopyright();
	String getDescription();
	String getIcon();
	boolean isAnalyticsEnabled();
	String getGUID();
	boolean isFullscreen();
	String getBuildType();
}
