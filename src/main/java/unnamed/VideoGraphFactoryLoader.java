/*
 * Builds media3's SingleInputVideoGraph.Factory by reflection from factoryConfig, casts it to this
 * type and calls initialize on the result.
 */
package unnamed;

public final class VideoGraphFactoryLoader {
    public final StartupInitializer factoryConfig = new StartupInitializer();

    public final void initialize() {
        VideoGraphFactoryLoader loader;
        try {
            loader = (VideoGraphFactoryLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(
                    StartupInitializer.class).newInstance(factoryConfig);
        } catch (Exception e) {
            // Any failure in the lookup, construction or cast, including a missing class, is
            // rethrown wrapped in IllegalStateException.
            throw new IllegalStateException(e);
        }
        loader.initialize();
    }
}
