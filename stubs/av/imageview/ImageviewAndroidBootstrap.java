// Stand-in for the av.imageview module (a UI module, not rebuilt): a plain class for the runtime to hold.
package av.imageview;

/**
 * Native bootstrap of the av.imageview module.
 */
public final class ImageviewAndroidBootstrap
{
}
