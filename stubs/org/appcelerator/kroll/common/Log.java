// Stand-in for the Titanium runtime (a host framework that no registry serves): called members only.
package org.appcelerator.kroll.common;

/**
 * The runtime's logger, handed on to Android's.
 */
public class Log
{
	public static int e(String tag, String msg)
	{
		return android.util.Log.e(tag, msg);
	}

	public static int e(String tag, String msg, Throwable t)
	{
		return android.util.Log.e(tag, msg, t);
	}
}
