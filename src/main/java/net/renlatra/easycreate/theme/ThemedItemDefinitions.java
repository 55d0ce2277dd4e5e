/*
 * Calls each of the nine item factory groups' register methods in turn, each adding its themed
 * items; a second call would repeat every add.
 */
package net.renlatra.easycreate.theme;

/** Registers all themed item definition groups. */
final class ThemedItemDefinitions {
    static void register() {
        ThemedItemFactories0.register();
        ThemedItemFactories1.register();
        ThemedItemFactories2.register();
        ThemedItemFactories3.register();
        ThemedItemFactories4.register();
        ThemedItemFactories5.register();
        ThemedItemFactories6.register();
        ThemedItemFactories7.register();
        ThemedItemFactories8.register();
    }
}
