// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final String name;
    public final GameMode gameMode = new GameMode();

    public ServerPlayer(ServerLevel level, String name) { super(level); this.name = name; }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    /**
     * Prints and ignores actionBar; the game sends it to the client.
     */
    public void displayClientMessage(Component message, boolean actionBar) { System.out.println("[chat] " + message.getString()); }

    public static class GameMode {
        private boolean creative;

        public boolean isCreative() { return creative; }
        public void setCreative(boolean creative) { this.creative = creative; }
    }
}
