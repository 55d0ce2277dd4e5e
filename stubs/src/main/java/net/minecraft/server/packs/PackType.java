// Stand-in for the host's PackType: the two halves of a pack, client assets and server data, by folder.
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES("assets"), SERVER_DATA("data");

    private final String directory;

    PackType(String directory) {
        this.directory = directory;
    }

    public String getDirectory() { return directory; }
}
