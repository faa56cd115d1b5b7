// Stand-in for the firebase.analytics module (an analytics service, not rebuilt): a plain class for the runtime to hold.
package firebase.analytics;

/**
 * Native bootstrap of the firebase.analytics module.
 */
public final class TitaniumFirebaseAnalyticsBootstrap
{
}
