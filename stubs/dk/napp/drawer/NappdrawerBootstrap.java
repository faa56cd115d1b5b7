// Stand-in for the dk.napp.drawer module (a UI module, not rebuilt): a plain class for the runtime to hold.
package dk.napp.drawer;

/**
 * Native bootstrap of the dk.napp.drawer module.
 */
public final class NappdrawerBootstrap
{
}
