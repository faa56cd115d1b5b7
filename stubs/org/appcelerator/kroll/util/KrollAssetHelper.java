// Stand-in for the Titanium runtime (a host framework that no registry serves): called members only.
package org.appcelerator.kroll.util;

import java.io.InputStream;
import java.util.Collection;

/**
 * The runtime's access to the app's bundled files, through the installed asset source.
 */
public class KrollAssetHelper
{
	/**
	 * A source of the app's bundled files.
	 */
	public interface AssetCrypt
	{
		InputStream openAsset(String path);
		String readAsset(String path);
		Collection<String> getAssetPaths();
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt assetCrypt)
	{
		KrollAssetHelper.assetCrypt = assetCrypt;
	}

	public static String readAsset(String path)
	{
		// No fallback here: when no asset source is set this throws, while Titanium reads plain
		// assets.
		return assetCrypt.readAsset(path);
	}

	public static InputStream openAsset(String path)
	{
		return assetCrypt.openAsset(path);
	}

	public static Collection<String> getAssetPaths()
	{
		return assetCrypt.getAssetPaths();
	}
}
