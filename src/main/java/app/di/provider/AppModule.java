package app.di.provider;

/**
 * Application level Dagger module; the providing logic lives in the factories of this package.
 */
public final class AppModule {

}
