// Stand-in for the firebase.cloudmessaging module (a push service, not rebuilt): a plain class for the runtime to hold.
package firebase.cloudmessaging;

/**
 * Native bootstrap of the firebase.cloudmessaging module.
 */
public final class CloudMessagingBootstrap
{
}
