// Stand-in for the facebook module (a sign-in service, not rebuilt): a plain class for the runtime to hold.
package facebook;

/**
 * Native bootstrap of the facebook module.
 */
public final class FacebookBootstrap
{
}
