// Stand-in for the game's client.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public User user;

    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Null until user is set, unlike the game's client, which always has one.
     */
    public User getUser() { return user; }
}
