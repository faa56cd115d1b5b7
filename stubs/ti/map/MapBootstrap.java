// Stand-in for the ti.map module (a maps service, not rebuilt): a plain class for the runtime to hold.
package ti.map;

/**
 * Native bootstrap of the ti.map module.
 */
public final class MapBootstrap
{
}
