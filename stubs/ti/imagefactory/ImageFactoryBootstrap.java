// Stand-in for the ti.imagefactory module (an image module, not rebuilt): a plain class for the runtime to hold.
package ti.imagefactory;

/**
 * Native bootstrap of the ti.imagefactory module.
 */
public final class ImageFactoryBootstrap
{
}
