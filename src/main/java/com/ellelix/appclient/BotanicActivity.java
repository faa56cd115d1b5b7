package com.ellelix.appclient;

import org.appcelerator.titanium.TiRootActivity;

/**
 * Main activity of the app; all behaviour comes from TiRootActivity.
 */
public final class BotanicActivity extends TiRootActivity
{
}
