// Stand-in for the firebase.core module (a Firebase service, not rebuilt): a plain class for the runtime to hold.
package firebase.core;

/**
 * Native bootstrap of the firebase.core module.
 */
public final class TitaniumFirebaseCoreBootstrap
{
}
