package net.renlatra.easycreate.theme;

/** Runs every themed block factory class. */
final class ThemedBlockDefinitions {
    /**
     * Runs all twenty-one factory classes in index order, 0 through 20. A new factory class is only
     * registered once it is added here.
     */
    static void register() {
        ThemedBlockFactories0.register();
        ThemedBlockFactories1.register();
        ThemedBlockFactories2.register();
        ThemedBlockFactories3.register();
        ThemedBlockFactories4.register();
        ThemedBlockFactories5.register();
        ThemedBlockFactories6.register();
        ThemedBlockFactories7.register();
        ThemedBlockFactories8.register();
        ThemedBlockFactories9.register();
        ThemedBlockFactories10.register();
        ThemedBlockFactories11.register();
        ThemedBlockFactories12.register();
        ThemedBlockFactories13.register();
        ThemedBlockFactories14.register();
        ThemedBlockFactories15.register();
        ThemedBlockFactories16.register();
        ThemedBlockFactories17.register();
        ThemedBlockFactories18.register();
        ThemedBlockFactories19.register();
        ThemedBlockFactories20.register();
    }
}
