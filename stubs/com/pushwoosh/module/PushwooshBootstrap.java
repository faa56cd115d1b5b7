// Stand-in for the com.pushwoosh.module module (a push service, not rebuilt): a plain class for the runtime to hold.
package com.pushwoosh.module;

/**
 * Native bootstrap of the com.pushwoosh.module module.
 */
public final class PushwooshBootstrap
{
}
