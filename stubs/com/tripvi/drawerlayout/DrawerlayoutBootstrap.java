// Stand-in for the com.tripvi.drawerlayout module (a UI module, not rebuilt): a plain class for the runtime to hold.
package com.tripvi.drawerlayout;

/**
 * Native bootstrap of the com.tripvi.drawerlayout module.
 */
public final class DrawerlayoutBootstrap
{
}
