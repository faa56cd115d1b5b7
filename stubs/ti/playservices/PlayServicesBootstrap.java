// Stand-in for the ti.playservices module (Google Play services, not rebuilt): a plain class for the runtime to hold.
package ti.playservices;

/**
 * Native bootstrap of the ti.playservices module.
 */
public final class PlayServicesBootstrap
{
}
