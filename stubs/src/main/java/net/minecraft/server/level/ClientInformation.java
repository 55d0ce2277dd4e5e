// Stand-in for the host's ClientInformation: the settings a client reports on joining (its language).
package net.minecraft.server.level;

public record ClientInformation(String language) {
    public static ClientInformation createDefault() {
        return new ClientInformation("en_us");
    }
}
