// Stand-in for Minecraft's integrated server: three levels, its players, its commands and its tick (not Mojang code).
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.storage.WorldData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	public final long seed;
	private final WorldData worldData;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public int tickCount;

	public MinecraftServer(long seed, boolean flat) {
		this.seed = seed;
		worldData = new WorldData(flat);
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, -64, 320, flat ? new FlatLevelSource() : new NoiseBasedChunkGenerator(Blocks.f_50069_, Blocks.f_50493_, 64)));
		levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_, 0, 256, new NoiseBasedChunkGenerator(Blocks.f_50134_, Blocks.f_50136_, 40)));
		levels.put(Level.f_46430_, new ServerLevel(this, Level.f_46430_, 0, 256, new NoiseBasedChunkGenerator(Blocks.f_50069_, Blocks.f_50069_, 50)));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public WorldData m_129910_() { return worldData; }
	public ServerLevel overworld() { return levels.get(Level.f_46428_); }
	public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
	public List<ServerPlayer> getPlayers() { return players; }
	public int runCommand(CommandSourceStack source, String command) throws CommandSyntaxException { return dispatcher.execute(command, source); }

	public void tick() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		levels.values().forEach(ServerLevel::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	public ServerPlayer placePlayer(String name, ServerLevel level, double x, double z) {
		// Minecraft's offline ids hash the name with an "OfflinePlayer:" prefix; this stub hashes
		// the bare name, so the ids differ.
		ServerPlayer player = new ServerPlayer(this, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
		player.m_7678_(x, level.m_6924_(Heightmap.Types.MOTION_BLOCKING, (int) Math.floor(x), (int) Math.floor(z)), z, 0, 0);
		players.add(player);
		level.m_7967_(player);
		return player;
	}

	public ServerPlayer login(String name) {
		ServerPlayer player = placePlayer(name, overworld(), 0.5, 0.5);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void removePlayer(ServerPlayer player) {
		// No logged-out event is posted here, unlike a player leaving in Minecraft with Forge.
		players.remove(player);
		player.m_9236_().removeEntity(player);
	}
}
