/*
 * Holds three constant permission name strings, each built from the app's package name, then
 * .permission. and a suffix.
 */
package com.ellelix.appclient;

/**
 * Custom permission names declared by the app.
 */
public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.ellelix.appclient.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.ellelix.appclient.permission.MAPS_RECEIVE";
		public static final String RECEIVE_ADM_MESSAGE = "com.ellelix.appclient.permission.RECEIVE_ADM_MESSAGE";
	}
}
