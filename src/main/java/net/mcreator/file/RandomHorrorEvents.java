/*
 * Runs numbered scare events against players. Each tick, a random event can fire from a pool that
 * grows with the world's day count, and any event can also be fired on demand through a "filemod"
 * command. triggerEvent dispatches by id. Lasting events only store a per-player countdown in a
 * static map keyed by the player's UUID, and onPlayerTick advances each countdown once per player
 * tick and applies the effect. Client-only effects run through DistExecutor and write public
 * static fields, which the camera, FOV, GUI and client tick handlers read back. Every field is
 * static, so its state is shared by all players in the JVM.
 */
package net.mcreator.file;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoRemovePacket;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoUpdatePacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "file", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RandomHorrorEvents {
    
    /**
     * Chance per player tick that a random event fires once the global cooldown is at zero, which
     * is on average one event in about 12,820 ticks (1 / 0.000078).
     */
    private static final double EVENT_CHANCE = 0.000078;
    /**
     * Ticks after login during which the random roll is skipped for that player; the timed effects
     * keep running meanwhile.
     */
    private static final int JOIN_GRACE_TICKS = 2500;
    /**
     * Ticks after login until the scripted fake join message is sent to that player.
     */
    private static final int FAKE_JOIN_TICKS = 6000; 
    
    /**
     * A single cooldown shared by all players. It is counted down once per server tick and set to
     * 6000 after any random event, so only one random event can fire across the server in that
     * window.
     */
    private static int globalCooldown = 0;
    /**
     * Used both by the server-side rolls and by the client window threads.
     */
    private static final Random rand = new Random();

    /**
     * Client-side countdowns set through the DistExecutor calls and decremented in the client
     * branch of onPlayerTick; a value above zero means the effect is active.
     */
    public static int overlayTimer = 0; 
    public static boolean isUnderAttackClient = false;
    public static int chunkLockTimerClient = 0; 
    /**
     * The render distance saved when a chunk lock starts, restored once chunkLockTimerClient
     * reaches zero.
     */
    private static int chunkLockRenderDistanceClient = 0;
    public static int fovLockTimerClient = 0; 

    /**
     * Grace state per player: a cooldown until the next sequence, the phase (0 idle, 1 warning, 2
     * frozen check), a phase timer, and the position and both rotations captured when phase 2
     * begins.
     */
    private static final HashMap<UUID, Integer> graceCooldowns = new HashMap<>();
    private static final HashMap<UUID, Integer> gracePhases = new HashMap<>(); 
    private static final HashMap<UUID, Integer> graceTimers = new HashMap<>();
    private static final HashMap<UUID, Vec3> graceLastPos = new HashMap<>();
    private static final HashMap<UUID, Float> graceLastYRot = new HashMap<>();
    private static final HashMap<UUID, Float> graceLastXRot = new HashMap<>();
    /**
     * Mirror of the grace phase that onRenderGui uses to pick an overlay texture;
     * graceShakeTimerClient drives the camera shake after a grace kill.
     */
    public static int graceClientPhase = 0; 
    public static int graceShakeTimerClient = 0;

    /**
     * Countdown maps for lasting effects. A key is present only while its effect runs, and it is
     * removed on the tick its value is found at zero or below.
     */
    private static final HashMap<UUID, Integer> nukeActivePlayers = new HashMap<>();
    private static final HashMap<UUID, Integer> shuffleActivePlayers = new HashMap<>(); 
    private static final HashMap<UUID, Integer> stareActivePlayers = new HashMap<>(); 
    private static final HashMap<UUID, Integer> joinGraceTimers = new HashMap<>();
    /**
     * Maps a player UUID to the UUID of the entity spawned for that player, so the tick loop can
     * look the entity up again in the level.
     */
    private static final HashMap<UUID, UUID> spyEntities = new HashMap<>();
    private static final HashMap<UUID, Integer> fakeJoinTimers = new HashMap<>();
    /**
     * The value here is a sound countdown, not a duration; attack mode lasts until the player
     * dies.
     */
    private static final HashMap<UUID, Integer> attackModePlayers = new HashMap<>();
    private static final HashMap<UUID, UUID> mimicEntities = new HashMap<>();

    private static final HashMap<UUID, Integer> screamerTimers = new HashMap<>();
    /**
     * Ticks since a Notch event started, beginning at 1; the event ends at 1200.
     */
    private static final HashMap<UUID, Integer> notchStates = new HashMap<>();
    private static final HashMap<UUID, UUID> notchEntities = new HashMap<>();
    /**
     * The fake player is kept so that endNotchEvent can remove the same profile UUID from the
     * player's list.
     */
    private static final HashMap<UUID, ServerPlayer> fakeNotchPlayers = new HashMap<>();
    private static final HashMap<UUID, Integer> doorSpamTimers = new HashMap<>();
    /**
     * Door positions found once at trigger time; the list is not rescanned while the spam runs.
     */
    private static final HashMap<UUID, List<BlockPos>> doorSpamPositions = new HashMap<>();
    private static final HashMap<UUID, Integer> footstepTimers = new HashMap<>();

    /**
     * Builds the list of event ids that may fire on a given day. The tiers add up: days 0–2 give 2
     * ids, 3–5 give 6, 6–9 give 13, 10–12 give 19, and day 13 onward gives 22. Ids 5, 10 and 11
     * are never added. Id 5 therefore runs only through the command, id 10 also through a spy
     * sighting, and id 11 also through the login timer.
     */
    private static List<Integer> getEventPoolForDay(long day) {
        List<Integer> pool = new ArrayList<>();
        pool.add(0); // Night
        pool.add(1); // Lava
        
        if (day >= 3) {
            pool.add(2); // Shake
            pool.add(4); // BSOD
            pool.add(6); // Shuffle
            pool.add(7); // Shrink
        }
        
        if (day >= 6) {
            pool.add(8);  // Stare
            pool.add(9);  // Spy
            pool.add(12); // Mimic
            pool.add(13); // Steve Filling
            pool.add(21); // Salt
            pool.add(22); // Eyes
            pool.add(24); // Shapeshifting
        }
        
        if (day >= 10) {
            pool.add(14); // Chunk Lock
            pool.add(15); // Kill Mobs
            pool.add(16); // Diamond Trap
            pool.add(19); // Door Spam
            pool.add(20); // Footsteps
            pool.add(23); // Screamer
        }
        
        if (day >= 13) {
            pool.add(3);  // Kick
            pool.add(17); // Grace
            pool.add(18); // Notch
        }
        
        return pool;
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Both login timers restart on every login, so a reconnect resets the grace window and
        // schedules another fake join.
        UUID uuid = event.getEntity().m_20148_();
        joinGraceTimers.put(uuid, JOIN_GRACE_TICKS);
        fakeJoinTimers.put(uuid, FAKE_JOIN_TICKS);
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // The requires predicate guards the whole command tree, so every event subcommand shares
        // one permission check with level 2.
        LiteralArgumentBuilder<CommandSourceStack> root = Commands.m_82127_("filemod")
                .requires(s -> s.m_6761_(2));

        // The index of each name is the id passed to triggerEvent, so this order must match the
        // switch cases there: 25 names for ids 0 to 24, e.g. "grace" is index 17 and case 17
        // starts the grace sequence.
        String[] eventNames = {
            "night", "lava", "shake", "kick", "bsod", "nuker", "shuffle", "shrink",
            "stare", "spy", "forceattack", "fakejoin", "mimic", "stevefilling", 
            "chunklock", "killmobs", "diamondtrap", "grace", "notch", 
            "doorspam", "footsteps", "salt", "eyes", "screamer", "shapeshift"
        };

        for (int i = 0; i < eventNames.length; i++) {
            // Copied into an effectively final local because the lambdas below capture it; the
            // changing loop variable cannot be captured.
            int eventId = i;
            // Each name gets two forms: with no argument it targets the command source's own
            // player, and with a "target" argument it targets the selected player.
            root.then(Commands.m_82127_(eventNames[i])
                .executes(c -> triggerCommand(c.getSource(), c.getSource().m_81375_(), eventId))
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                .executes(c -> triggerCommand(c.getSource(), EntityArgument.m_91474_(c, "target"), eventId))));
        }
        event.getDispatcher().register(root);
    }

    /**
     * Runs the event in the target's own level and reports success as 1. Any exception is sent
     * back to the source as text, and the command result is 0.
     */
    private static int triggerCommand(CommandSourceStack source, ServerPlayer targetPlayer, int eventId) {
        try {
            triggerEvent(eventId, targetPlayer, (ServerLevel) targetPlayer.m_9236_());
            return 1;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_(e.toString()));
            return 0;
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Runs only in the END phase, so the shared cooldown drops by exactly one per server tick
        // and stops at zero.
        if (event.phase == TickEvent.Phase.END && globalCooldown > 0) globalCooldown--;
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both phases; handling only END keeps each countdown at one step per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        // The first branch casts to server types and runs the server logic; the else branch
        // handles only the local client player's own entity.
        if (!event.player.m_9236_().m_5776_()) {
            ServerPlayer player = (ServerPlayer) event.player;
            UUID uuid = player.m_20148_();
            ServerLevel level = (ServerLevel) player.m_9236_();

            // Special Screamer Tick Logic
            if (screamerTimers.containsKey(uuid)) {
                // The 600-tick screamer countdown is shown as a falling distance. Above 200 ticks
                // the distance goes from 250 down to 15, e.g. 600 gives 15 + 235 = 250 and 400
                // gives 15 + 117 = 132. From 200 down it falls from 15 to 0, e.g. 100 gives 7.
                int timeLeft = screamerTimers.get(uuid);
                if (timeLeft > 0) {
                    int dist;
                    if (timeLeft > 200) {
                        dist = 15 + (int)(235 * (timeLeft - 200) / 400.0);
                    } else {
                        dist = (int)(15 * timeLeft / 200.0);
                    }
                    player.m_5661_(Component.m_237113_("§c§l" + dist + " BLOCKS AWAY"), true);
                    screamerTimers.put(uuid, timeLeft - 1);
                } else {
                    // The entry is removed before spawning, so the spawn below happens only once,
                    // on the tick the countdown is found at zero.
                    screamerTimers.remove(uuid);
                    EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "ihavenomouthbutimostscream"));
                    if (type != null) {
                        Entity entity = type.m_20615_(level);
                        if (entity != null) {
                            // The spawn point is three blocks ahead along the horizontal part of
                            // the look vector, one block above the heightmap surface there. The
                            // yaw is turned 180 degrees from the player's so the entity faces back
                            // at them.
                            Vec3 look = player.m_20252_(1.0F);
                            double sx = player.m_20185_() + look.f_82479_ * 3.0;
                            double sz = player.m_20189_() + look.f_82481_ * 3.0;
                            int sy = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)sx, (int)sz);
                            entity.m_7678_(sx, sy + 1, sz, player.m_146908_() + 180, 0);
                            // The scale is written by saving the entity to NBT, setting "Scale"
                            // and loading it back; the same value also goes into persistent data
                            // under "CustomScale".
                            CompoundTag nbt = new CompoundTag();
                            entity.m_20240_(nbt);
                            nbt.m_128350_("Scale", 3.0f);
                            entity.m_20258_(nbt);
                            entity.getPersistentData().m_128350_("CustomScale", 3.0f);
                            level.m_7967_(entity);
                        }
                    }
                }
            }

            // Notch Event
            if (notchStates.containsKey(uuid)) {
                // The state counts ticks since startNotchEvent set it to 1, and the scripted steps
                // below key off exact values.
                int state = notchStates.get(uuid);
                UUID entUuid = notchEntities.get(uuid);
                Entity entity = entUuid != null ? level.m_8791_(entUuid) : null;
                
                // The event ends when the player is dead, after 1200 ticks, or when the tracked
                // entity is missing or dead. The entity check is skipped for states up to 10 and
                // at state 120, the tick on which the entity is swapped.
                boolean playerDead = !player.m_6084_();
                boolean timeout = state >= 1200;
                boolean notchDead = state > 10 && state != 120 && (entity == null || !entity.m_6084_());
                
                if (playerDead || timeout || notchDead) {
                    endNotchEvent(uuid, player, level);
                    // Returning here skips every later block of this tick for this player,
                    // including the other countdowns and the random roll.
                    return;
                }
                if (entity instanceof Mob mob) {
                    mob.m_21563_().m_24960_(player, 100.0F, 100.0F);
                    // One piece of equipment is added every 20 ticks, each with a sound: head at
                    // 20, chest at 40, legs at 60, feet at 80 and main hand at 100.
                    if (state == 20) {
                        mob.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
                        level.m_5594_(null, mob.m_20183_(), SoundEvents.f_11673_, SoundSource.HOSTILE, 1.0f, 1.0f);
                    } else if (state == 40) {
                        mob.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
                        level.m_5594_(null, mob.m_20183_(), SoundEvents.f_11673_, SoundSource.HOSTILE, 1.0f, 1.0f);
                    } else if (state == 60) {
                        mob.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
                        level.m_5594_(null, mob.m_20183_(), SoundEvents.f_11673_, SoundSource.HOSTILE, 1.0f, 1.0f);
                    } else if (state == 80) {
                        mob.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));
                        level.m_5594_(null, mob.m_20183_(), SoundEvents.f_11673_, SoundSource.HOSTILE, 1.0f, 1.0f);
                    } else if (state == 100) {
                        mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
                        level.m_5594_(null, mob.m_20183_(), SoundEvents.f_12019_, SoundSource.HOSTILE, 1.0f, 1.0f);
                    } else if (state == 120) {
                        BlockPos pos = mob.m_20183_();
                        mob.m_146870_();
                        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "notchraptured"));
                        if (type != null) {
                            Entity newEntity = type.m_20615_(level);
                            if (newEntity != null) {
                                newEntity.m_7678_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), mob.m_146908_(), mob.m_146909_());
                                level.m_7967_(newEntity);
                                notchEntities.put(uuid, newEntity.m_20148_());
                                if (newEntity instanceof Mob newMob) {
                                    newMob.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
                                    newMob.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
                                    newMob.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
                                    newMob.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));
                                    newMob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
                                }
                            }
                        }
                    }
                }
                // From 120 until the timeout the chat line repeats every 20 ticks, 54 times in all
                // (120, 140, … 1180).
                if (state >= 120 && state < 1200 && state % 20 == 0) {
                    player.m_213846_(Component.m_237113_("<Notch> §4§mWHY CANT YOU JUST LEAVE§kLEAVE§r§6§lLEAVE§8§nLEAVE§3§nLEAVE§c§oLEAVE§a§mEXIT§1§mLEAVE"));
                }
                notchStates.put(uuid, state + 1);
            }

            // Door Spam
            if (doorSpamTimers.containsKey(uuid)) {
                // Runs for 140 ticks. Every fifth tick each stored position is toggled, 28 times
                // in all (140, 135, … 5). That is an even count, so doors nobody touches end in
                // their starting state.
                int t = doorSpamTimers.get(uuid);
                if (t <= 0) {
                    doorSpamTimers.remove(uuid);
                    doorSpamPositions.remove(uuid);
                } else {
                    if (t % 5 == 0) {
                        List<BlockPos> doors = doorSpamPositions.get(uuid);
                        if (doors != null) {
                            for (BlockPos bp : doors) {
                                BlockState bs = level.m_8055_(bp);
                                // The property check is repeated each time because the stored
                                // positions may no longer hold a door. Of two-half blocks only the
                                // LOWER half is toggled, so a two-block door plays one sound per
                                // toggle instead of two.
                                if (bs.m_61138_(BlockStateProperties.f_61446_) && (!bs.m_61138_(BlockStateProperties.f_61401_) || bs.m_61143_(BlockStateProperties.f_61401_) == DoubleBlockHalf.LOWER)) {
                                    level.m_7731_(bp, bs.m_61122_(BlockStateProperties.f_61446_), 3);
                                    level.m_5594_(null, bp, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 0.5f, rand.nextFloat() * 0.2f + 0.9f);
                                }
                            }
                        }
                    }
                    doorSpamTimers.put(uuid, t - 1);
                }
            }

            // Runs for 40 ticks and plays a step sound every 8th tick, five in all (40, 32, 24,
            // 16, 8). Each sound comes from two blocks behind the player horizontally, at the
            // player's current height.
            if (footstepTimers.containsKey(uuid)) {
                int t = footstepTimers.get(uuid);
                if (t <= 0) footstepTimers.remove(uuid);
                else {
                    if (t % 8 == 0) {
                        Vec3 look = player.m_20252_(1.0F);
                        Vec3 behind = player.m_20182_().m_82492_(look.f_82479_ * 2.0, 0, look.f_82481_ * 2.0);
                        level.m_6263_(null, behind.f_82479_, player.m_20186_(), behind.f_82481_, SoundType.f_56740_.m_56776_(), SoundSource.HOSTILE, 1.0f, 1.0f);
                    }
                    footstepTimers.put(uuid, t - 1);
                }
            }

            // Grace
            if (!graceCooldowns.containsKey(uuid)) graceCooldowns.put(uuid, 9600 + rand.nextInt(15600));
            // Phase 0 counts the cooldown down, phase 1 is a 100-tick warning, and phase 2 lasts
            // 120 ticks and kills the player if they move or turn.
            int phase = gracePhases.getOrDefault(uuid, 0);
            if (phase == 0) {
                int cd = graceCooldowns.get(uuid) - 1;
                // At zero the cooldown is not stored here; startGraceSequence draws a fresh one.
                if (cd <= 0) startGraceSequence(player, level);
                else graceCooldowns.put(uuid, cd);
            } else if (phase == 1) {
                int t = graceTimers.get(uuid) - 1;
                if (t <= 0) {
                    // Entering phase 2 captures the position and both rotations. Phase 2 compares
                    // against these values, not against the previous tick's.
                    gracePhases.put(uuid, 2); graceTimers.put(uuid, 120);
                    graceLastPos.put(uuid, player.m_20182_()); graceLastYRot.put(uuid, player.m_146908_()); graceLastXRot.put(uuid, player.m_146909_());
                    DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> graceClientPhase = 2);
                } else graceTimers.put(uuid, t);
            } else if (phase == 2) {
                int t = graceTimers.get(uuid) - 1;
                Vec3 lastP = graceLastPos.get(uuid);
                boolean moved = false;
                if (lastP != null) {
                    double dx = player.m_20185_() - lastP.f_82479_; double dz = player.m_20189_() - lastP.f_82481_;
                    // Horizontal movement counts when the squared distance exceeds 0.005, about
                    // 0.071 blocks; height changes are not checked. A change of more than 3
                    // degrees in either rotation also counts.
                    if (dx * dx + dz * dz > 0.005) moved = true;
                    if (Math.abs(player.m_146908_() - graceLastYRot.get(uuid)) > 3.0f) moved = true;
                    if (Math.abs(player.m_146909_() - graceLastXRot.get(uuid)) > 3.0f) moved = true;
                }
                if (moved) {
                    gracePhases.put(uuid, 0);
                    // The sound call is wrapped so that an exception from it does not stop the
                    // kill on the next line.
                    try { level.m_5594_(null, player.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("file", "gracekill")), SoundSource.HOSTILE, 2.0f, 1.0f); } catch (Exception ignored) {}
                    player.m_6074_();
                    // Returns the client overlay to phase 0 and starts a 20-tick camera shake.
                    DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> { graceClientPhase = 0; graceShakeTimerClient = 20; });
                } else if (t <= 0) {
                    // Surviving the full 120 ticks without moving just returns the player to phase
                    // 0; the next cooldown was already drawn when the sequence started.
                    gracePhases.put(uuid, 0); DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> graceClientPhase = 0);
                } else graceTimers.put(uuid, t);
            }

            // Join Logic
            if (fakeJoinTimers.containsKey(uuid)) {
                // Counts down from FAKE_JOIN_TICKS, fires the fake join once, then drops the
                // entry.
                int timeLeft = fakeJoinTimers.get(uuid);
                if (timeLeft > 0) fakeJoinTimers.put(uuid, timeLeft - 1);
                else { performFakeJoin(player, level); fakeJoinTimers.remove(uuid); }
            }

            // Effects
            if (nukeActivePlayers.containsKey(uuid)) {
                int left = nukeActivePlayers.get(uuid);
                // The nuker clears the area around the player on every tick of its 140-tick
                // countdown.
                if (left > 0) { runNukerEffect(player, level); nukeActivePlayers.put(uuid, left - 1); }
                else nukeActivePlayers.remove(uuid);
            }
            if (shuffleActivePlayers.containsKey(uuid)) {
                int left = shuffleActivePlayers.get(uuid);
                // Shuffles on every fifth tick of the 200-tick countdown, 40 shuffles in all.
                if (left > 0) { if (left % 5 == 0) shuffleInventory(player); shuffleActivePlayers.put(uuid, left - 1); }
                else shuffleActivePlayers.remove(uuid);
            }
            if (stareActivePlayers.containsKey(uuid)) {
                int left = stareActivePlayers.get(uuid);
                // The stare effect is reapplied on every tick for 200 ticks.
                if (left > 0) { runStareEffect(player, level); stareActivePlayers.put(uuid, left - 1); }
                else stareActivePlayers.remove(uuid);
            }

            if (attackModePlayers.containsKey(uuid)) {
                // Attack mode has no countdown and ends only when the player's alive check fails.
                // At that point, entities registered as "entitynamemissing_attack" within 50
                // blocks are removed and the client effects are stopped. The return skips the rest
                // of this tick.
                if (!player.m_6084_()) {
                    attackModePlayers.remove(uuid);
                    AABB area = player.m_20191_().m_82400_(50.0D);
                    List<Entity> nearby = level.m_45933_(null, area);
                    for (Entity e : nearby) if (ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).m_135815_().equals("entitynamemissing_attack")) e.m_146870_();
                    DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> stopAttackChaosClient());
                    return;
                }
                int soundTimer = attackModePlayers.get(uuid);
                // The timer starts at 0 from startAttackSequence, so the sound plays on the first
                // tick. It then plays every 61 ticks: the timer is reset to 60 and counts down to
                // 0 before the next sound.
                if (soundTimer <= 0) { level.m_5594_(null, player.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("file", "pcmine")), SoundSource.HOSTILE, 1.0f, 1.0f); attackModePlayers.put(uuid, 60); }
                else attackModePlayers.put(uuid, soundTimer - 1);
                // Uses the player's own tick counter, so the chat line repeats once every 20 ticks
                // while attack mode lasts.
                if (player.f_19797_ % 20 == 0) player.m_213846_(Component.m_237113_("<Entitynamemissing> dontrunaway"));
                // The client chaos is reapplied every tick, so isUnderAttackClient stays true for
                // as long as this entry exists.
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> runAttackChaosClient());
            }

            if (spyEntities.containsKey(uuid)) {
                UUID entityUUID = spyEntities.get(uuid);
                Entity entity = level.m_8791_(entityUUID);
                if (entity != null && entity.m_6084_()) {
                    if (entity instanceof Mob mob) { mob.m_21563_().m_24960_(player, 100.0F, 100.0F); mob.m_6710_(null); }
                    // Both vectors are normalized, so their dot product is the cosine of the angle
                    // between the gaze and the direction to the entity. Above 0.96 means within
                    // about 16 degrees.
                    Vec3 lookVec = player.m_20252_(1.0F).m_82541_();
                    Vec3 toEntity = entity.m_20182_().m_82546_(player.m_20182_()).m_82541_();
                    if (lookVec.m_82526_(toEntity) > 0.96) {
                        entity.m_146870_(); spyEntities.remove(uuid);
                        // 30 percent of sightings start attack mode; the rest only play a sound.
                        if (rand.nextDouble() < 0.3) startAttackSequence(player, level);
                        else level.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.0f, 0.5f);
                    }
                } else spyEntities.remove(uuid);
            }

            if (mimicEntities.containsKey(uuid)) {
                UUID mimicUUID = mimicEntities.get(uuid);
                Entity entity = level.m_8791_(mimicUUID);
                if (entity != null && entity.m_6084_()) {
                    // The mimic copies the player's sneaking state and arm swing each tick and
                    // keeps facing them.
                    entity.m_20260_(player.m_6144_());
                    if (player.f_20911_ && entity instanceof Mob mob) mob.m_6674_(player.m_7655_());
                    if (entity instanceof Mob mob) mob.m_21563_().m_24960_(player, 100.0F, 100.0F);
                    // Within 5 blocks the mimic is removed in place. This plays a sound, applies a
                    // 60-tick effect at amplifier 1, and places a sign at its block position if
                    // that block is air.
                    if (player.m_20270_(entity) < 5.0) {
                        BlockPos pos = entity.m_20183_(); entity.m_146870_(); mimicEntities.remove(uuid);
                        level.m_5594_(null, pos, SoundEvents.f_11850_, SoundSource.HOSTILE, 2.0f, 0.5f);
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
                        if (level.m_8055_(pos).m_60795_()) {
                            level.m_7731_(pos, Blocks.f_50095_.m_49966_(), 3);
                            BlockEntity be = level.m_7702_(pos);
                            if (be instanceof SignBlockEntity sign) {
                                // Each SignText setter returns a new instance, so the result must
                                // be reassigned after each line and written back to the sign
                                // before the block update.
                                SignText text = sign.m_277142_();
                                text = text.m_276913_(0, Component.m_237113_("tric"));
                                text = text.m_276913_(1, Component.m_237113_("ked"));
                                sign.m_276956_(text, true);
                                level.m_7260_(pos, level.m_8055_(pos), level.m_8055_(pos), 3);
                            }
                        }
                    }
                } else mimicEntities.remove(uuid);
            }

            if (joinGraceTimers.containsKey(uuid)) {
                int graceLeft = joinGraceTimers.get(uuid);
                // This return comes after all timed effects, so they keep ticking during the grace
                // window; it only keeps the random roll from running.
                if (graceLeft > 0) { joinGraceTimers.put(uuid, graceLeft - 1); return; }
                else joinGraceTimers.remove(uuid);
            }

            // The roll runs once per player tick, so more online players means more rolls against
            // the same shared cooldown.
            if (globalCooldown <= 0 && rand.nextDouble() < EVENT_CHANCE) {
                // Integer division turns game time into whole days, e.g. 250,000 / 24000 = 10,
                // which unlocks the day-10 tier.
                long day = level.m_46468_() / 24000L;
                List<Integer> pool = getEventPoolForDay(day);
                // The pool always holds at least ids 0 and 1, so this branch is always taken.
                if (!pool.isEmpty()) {
                    int eventId = pool.get(rand.nextInt(pool.size()));
                    triggerEvent(eventId, player, level);
                    // The cooldown is set after the event runs, so all players wait 6000 server
                    // ticks for the next random event.
                    globalCooldown = 6000; 
                }
            }
        } else if (event.player == Minecraft.m_91087_().f_91074_) {
            // Runs only for the local player's entity, so ticks of other players on the client do
            // not speed up these countdowns.
            if (overlayTimer > 0) overlayTimer--;
            if (fovLockTimerClient > 0) fovLockTimerClient--;
            if (chunkLockTimerClient > 0) {
                chunkLockTimerClient--;
                Minecraft mc = Minecraft.m_91087_();
                // Forces the render distance to 2 on every tick of the lock, overriding changes
                // made in the options; on the last tick the saved value is put back.
                if (mc.f_91066_.m_231984_().m_231551_() != 2) mc.f_91066_.m_231984_().m_231514_(2);
                if (chunkLockTimerClient == 0) mc.f_91066_.m_231984_().m_231514_(chunkLockRenderDistanceClient);
            }
            if (graceShakeTimerClient > 0) graceShakeTimerClient--;
        }
    }

    @SubscribeEvent
    public static void onMobDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        // Only mobs flagged by triggerShapeshifting leave a "salt" entity at their death position,
        // with their yaw.
        if (!entity.m_9236_().m_5776_() && entity.getPersistentData().m_128471_("IsShapeshifted")) {
            ServerLevel level = (ServerLevel) entity.m_9236_();
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "salt"));
            if (type != null) {
                Entity salt = type.m_20615_(level);
                if (salt != null) {
                    salt.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), 0);
                    level.m_7967_(salt);
                }
            }
        }
    }

    /**
     * Clears the event state and removes the tracked entity. The leave message is sent only if the
     * player is still in this level's player list. The fake profile is then removed from that
     * player's list by its UUID.
     */
    private static void endNotchEvent(UUID uuid, ServerPlayer player, ServerLevel level) {
        notchStates.remove(uuid);
        UUID entUuid = notchEntities.remove(uuid);
        if (entUuid != null) {
            Entity entity = level.m_8791_(entUuid);
            if (entity != null) entity.m_146870_();
        }
        if (player != null && level.m_6907_().contains(player)) {
            player.m_213846_(Component.m_237113_("§eNotch left the game"));
        }
        ServerPlayer fakeNotch = fakeNotchPlayers.remove(uuid);
        if (fakeNotch != null && player != null) {
            player.f_8906_.m_9829_(new ClientboundPlayerInfoRemovePacket(List.of(fakeNotch.m_20148_())));
        }
    }

    private static void triggerEvent(int eventId, ServerPlayer player, ServerLevel level) {
        // The ids match the name indexes in onRegisterCommands; an id outside 0–24 matches no case
        // and does nothing.
        switch (eventId) {
            case 0: level.m_8615_(18000); break;
            case 1: 
                // The block five above the player's position is replaced only when that spot is
                // air, so existing blocks are kept.
                BlockPos lavaPos = player.m_20183_().m_6630_(5);
                if (level.m_8055_(lavaPos).m_60795_()) level.m_7731_(lavaPos, Blocks.f_49991_.m_49966_(), 3);
                break;
            case 2: DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> startWindowShake()); break;
            // Sends text made to look like a connection reset through the player's connection.
            case 3: player.f_8906_.m_9942_(Component.m_237113_("Internal Exception: java.net.SocketException: Connection reset")); break;
            case 4: DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> triggerOverlay()); break;
            // Durations in ticks for the countdown maps that onPlayerTick reads.
            case 5: nukeActivePlayers.put(player.m_20148_(), 140); break;
            case 6: shuffleActivePlayers.put(player.m_20148_(), 200); break;
            case 7: DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> startWindowShrink()); break;
            case 8: stareActivePlayers.put(player.m_20148_(), 200); break;
            case 9: spawnSpyEntity(player, level); break;
            case 10: startAttackSequence(player, level); break;
            case 11: performFakeJoin(player, level); break;
            case 12: spawnMimic(player, level); break;
            case 13: triggerSteveFilling(player, level); break;
            case 14: DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> startChunkLock()); break;
            case 15: killNearbyMobs(player, level); break;
            case 16: buildDiamondTrap(player, level); break;
            case 17: startGraceSequence(player, level); break;
            case 18: startNotchEvent(player, level); break;
            case 19: triggerDoorSpam(player, level); break;
            case 20: triggerFootsteps(player); break;
            case 21: spawnSalt(player, level); break;
            case 22: spawnEyes(player, level); break;
            case 23: triggerScreamer(player, level); break;
            case 24: triggerShapeshifting(player, level); break;
        }
    }

    private static void triggerShapeshifting(ServerPlayer player, ServerLevel level) {
        // Only pigs and cows within 50 blocks are considered, each with a 1 in 5 chance. The scale
        // is set through an NBT round trip, and the persistent flag marks the mob for onMobDeath.
        AABB area = player.m_20191_().m_82400_(50.0D);
        List<Mob> mobs = level.m_45976_(Mob.class, area);
        for (Mob mob : mobs) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
            if (id != null && (id.m_135815_().equals("pig") || id.m_135815_().equals("cow"))) {
                if (rand.nextInt(5) == 0) {
                    mob.getPersistentData().m_128379_("IsShapeshifted", true);
                    CompoundTag nbt = new CompoundTag();
                    mob.m_20240_(nbt);
                    nbt.m_128350_("Scale", 2.0f);
                    mob.m_20258_(nbt);
                    mob.getPersistentData().m_128350_("CustomScale", 2.0f);
                }
            }
        }
    }

    private static void triggerScreamer(ServerPlayer player, ServerLevel level) {
        // The screamer countdown, the effect and the FOV lock all last 600 ticks, so they end
        // together.
        screamerTimers.put(player.m_20148_(), 600);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 600, 0, false, false));
        try {
            level.m_5594_(null, player.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("file", "screammouth")), SoundSource.HOSTILE, 3.0f, 1.0f);
        } catch (Exception ignored) {}
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> startFovLockClient());
    }

    private static void spawnSalt(ServerPlayer player, ServerLevel level) {
        // Picks a random point on a circle of radius 75 around the player; the height is the
        // heightmap surface plus one.
        double angle = rand.nextDouble() * 2 * Math.PI;
        double x = player.m_20185_() + 75 * Math.cos(angle);
        double z = player.m_20189_() + 75 * Math.sin(angle);
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "salt"));
        if (type != null) {
            Entity entity = type.m_20615_(level);
            if (entity != null) { entity.m_7678_(x, y + 1, z, 0, 0); level.m_7967_(entity); }
        }
    }

    private static void spawnEyes(ServerPlayer player, ServerLevel level) {
        // Same placement as spawnSalt but on a circle of radius 30.
        double angle = rand.nextDouble() * 2 * Math.PI;
        double x = player.m_20185_() + 30 * Math.cos(angle);
        double z = player.m_20189_() + 30 * Math.sin(angle);
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "eyes"));
        if (type != null) {
            Entity entity = type.m_20615_(level);
            if (entity != null) { entity.m_7678_(x, y + 1, z, 0, 0); level.m_7967_(entity); }
        }
    }

    /**
     * Sets 600 ticks of the forced FOV of 30, counted down in the client tick branch.
     */
    private static void startFovLockClient() { fovLockTimerClient = 600; }

    private static void triggerDoorSpam(ServerPlayer player, ServerLevel level) {
        // Scans a box 101 by 31 by 101 blocks, 316,231 positions, once at trigger time. Each
        // position whose state has the toggled property is kept for 140 ticks of spam.
        doorSpamTimers.put(player.m_20148_(), 140);
        List<BlockPos> doors = new ArrayList<>();
        BlockPos p = player.m_20183_();
        for (int x = -50; x <= 50; x++) {
            for (int y = -15; y <= 15; y++) {
                for (int z = -50; z <= 50; z++) {
                    BlockPos bp = p.m_7918_(x, y, z);
                    if (level.m_8055_(bp).m_61138_(BlockStateProperties.f_61446_)) doors.add(bp);
                }
            }
        }
        doorSpamPositions.put(player.m_20148_(), doors);
    }

    /**
     * 40 ticks of footsteps, which gives five sounds.
     */
    private static void triggerFootsteps(ServerPlayer player) { footstepTimers.put(player.m_20148_(), 40); }

    /**
     * Sends a join message and a list entry for a fake "Notch" profile to this player only. It
     * then spawns the first Notch entity 10 blocks away and sets state 1, so onPlayerTick runs the
     * script.
     */
    private static void startNotchEvent(ServerPlayer player, ServerLevel level) {
        UUID uuid = player.m_20148_();
        player.m_213846_(Component.m_237113_("§eNotch joined the game"));
        GameProfile notchProfile = new GameProfile(UUID.randomUUID(), "Notch");
        // This ServerPlayer only carries the profile inside the packet; it is not added to the
        // level here.
        ServerPlayer fakeNotch = new ServerPlayer(level.m_7654_(), level, notchProfile);
        ClientboundPlayerInfoUpdatePacket packet = new ClientboundPlayerInfoUpdatePacket(EnumSet.of(ClientboundPlayerInfoUpdatePacket.Action.ADD_PLAYER, ClientboundPlayerInfoUpdatePacket.Action.UPDATE_LISTED),
            List.of(fakeNotch));
        player.f_8906_.m_9829_(packet);
        fakeNotchPlayers.put(uuid, fakeNotch);

        try {
            level.m_5594_(null, player.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("file", "notchscream")), SoundSource.HOSTILE, 1.0f, 1.0f);
        } catch (Exception ignored) {}

        double angle = rand.nextDouble() * 2 * Math.PI;
        double x = player.m_20185_() + 10 * Math.cos(angle);
        double z = player.m_20189_() + 10 * Math.sin(angle);
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "notchgearup"));
        if (type != null) {
            Entity entity = type.m_20615_(level);
            if (entity != null) {
                entity.m_7678_(x, y + 1, z, 0, 0);
                level.m_7967_(entity);
                notchEntities.put(uuid, entity.m_20148_());
                if (entity instanceof Mob mob) mob.m_21557_(false);
            }
        }
        notchStates.put(uuid, 1);
    }

    /**
     * Puts the player in phase 1 for 100 ticks and draws the next cooldown. The cooldown only
     * starts counting once the phase returns to 0.
     */
    private static void startGraceSequence(ServerPlayer player, ServerLevel level) {
        UUID uuid = player.m_20148_();
        gracePhases.put(uuid, 1); graceTimers.put(uuid, 100);
        graceCooldowns.put(uuid, 9600 + rand.nextInt(15600));
        try { level.m_5594_(null, player.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("file", "gracerest")), SoundSource.HOSTILE, 1.0f, 1.0f); } catch (Exception ignored) {}
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> graceClientPhase = 1);
    }

    /**
     * Leaves the checked window mode first, on the render thread. A separate thread then moves the
     * window every 30 ms for 7 seconds, about 233 moves, by -15 to +14 pixels on each axis, and
     * finally puts it back. Each GLFW call is posted through execute so it runs on the client's
     * main thread.
     */
    private static void startWindowShake() {
        Minecraft mc = Minecraft.m_91087_();
        mc.execute(() -> { if (mc.m_91268_().m_85440_()) mc.m_91268_().m_85438_(); });
        new Thread(() -> {
            try {
                long window = mc.m_91268_().m_85439_();
                // One-element arrays let the lambda passed to execute write the position back out.
                int[] originalX = new int[1]; int[] originalY = new int[1];
                mc.execute(() -> GLFW.glfwGetWindowPos(window, originalX, originalY));
                long endTime = System.currentTimeMillis() + 7000;
                while (System.currentTimeMillis() < endTime) {
                    int offsetX = rand.nextInt(30) - 15; int offsetY = rand.nextInt(30) - 15;
                    mc.execute(() -> GLFW.glfwSetWindowPos(window, originalX[0] + offsetX, originalY[0] + offsetY));
                    Thread.sleep(30);
                }
                mc.execute(() -> GLFW.glfwSetWindowPos(window, originalX[0], originalY[0]));
            } catch (Exception ignored) {}
        }).start();
    }

    /**
     * The render distance is saved only when no lock is active, so triggering again during a lock
     * keeps the real value instead of the forced 2. The timer then restarts at 2400 ticks.
     */
    private static void startChunkLock() {
        if (chunkLockTimerClient <= 0) chunkLockRenderDistanceClient = Minecraft.m_91087_().f_91066_.m_231984_().m_231551_();
        chunkLockTimerClient = 2400;
    }

    /**
     * Kills each mob within 100 blocks whose registry namespace is not "file", which spares this
     * mod's own entities.
     */
    private static void killNearbyMobs(ServerPlayer player, ServerLevel level) {
        AABB area = player.m_20191_().m_82400_(100.0D);
        List<Mob> mobs = level.m_45976_(Mob.class, area);
        for (Mob mob : mobs) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
            if (id != null && !id.m_135827_().equals("file")) mob.m_6074_();
        }
    }

    /**
     * Builds an 11 by 11 by 11 box around the player, from one block below the feet to nine above.
     * The 602 outer positions get the shell block, and any of the 729 inner positions that are not
     * air are cleared.
     */
    private static void buildDiamondTrap(ServerPlayer player, ServerLevel level) {
        BlockPos center = player.m_20183_();
        for (int x = -5; x <= 5; x++) {
            for (int y = -1; y <= 9; y++) {
                for (int z = -5; z <= 5; z++) {
                    BlockPos target = center.m_7918_(x, y, z);
                    if (x == -5 || x == 5 || y == -1 || y == 9 || z == -5 || z == 5) level.m_7731_(target, Blocks.f_50090_.m_49966_(), 3);
                    else if (!level.m_8055_(target).m_60795_()) level.m_7731_(target, Blocks.f_50016_.m_49966_(), 3);
                }
            }
        }
    }

    /**
     * Spawns 25 entities at random angles, 4 to 14 blocks away, each with a random yaw, then sends
     * the chat line and a sound.
     */
    private static void triggerSteveFilling(ServerPlayer player, ServerLevel level) {
        for (int i = 0; i < 25; i++) {
            double angle = rand.nextDouble() * 2 * Math.PI;
            double dist = 4.0 + rand.nextDouble() * 10.0;
            double x = player.m_20185_() + dist * Math.cos(angle);
            double z = player.m_20189_() + dist * Math.sin(angle);
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z);
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "inverted_skin"));
            if (type != null) {
                Entity entity = type.m_20615_(level);
                if (entity != null) { entity.m_7678_(x, y + 1, z, rand.nextFloat() * 360, 0); level.m_7967_(entity); }
            }
        }
        player.m_213846_(Component.m_237113_("thisismysoulcollection you re next"));
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_215750_, SoundSource.HOSTILE, 1.0f, 0.5f);
    }

    /**
     * Spawns the mimic 15 blocks away with the player's yaw and records it in mimicEntities. It
     * gets a head item whose "SkullOwner" is the player's name, copies of the player's armour and
     * both held items, and the player's display name.
     */
    private static void spawnMimic(ServerPlayer player, ServerLevel level) {
        double angle = rand.nextDouble() * 2 * Math.PI;
        double x = player.m_20185_() + 15 * Math.cos(angle);
        double z = player.m_20189_() + 15 * Math.sin(angle);
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "mimic"));
        if (type != null) {
            Entity entity = type.m_20615_(level);
            if (entity != null) {
                entity.m_7678_(x, y + 1, z, player.m_146908_(), 0.0F);
                ItemStack head = new ItemStack(Items.f_42680_);
                CompoundTag tag = head.m_41784_();
                tag.m_128359_("SkullOwner", player.m_7755_().getString());
                if (entity instanceof Mob mob) {
                    mob.m_8061_(EquipmentSlot.HEAD, head);
                    mob.m_8061_(EquipmentSlot.CHEST, player.m_6844_(EquipmentSlot.CHEST).m_41777_());
                    mob.m_8061_(EquipmentSlot.LEGS, player.m_6844_(EquipmentSlot.LEGS).m_41777_());
                    mob.m_8061_(EquipmentSlot.FEET, player.m_6844_(EquipmentSlot.FEET).m_41777_());
                    mob.m_8061_(EquipmentSlot.MAINHAND, player.m_21205_().m_41777_());
                    mob.m_8061_(EquipmentSlot.OFFHAND, player.m_21206_().m_41777_());
                    mob.m_6593_(player.m_5446_());
                    mob.m_20340_(true); mob.m_21557_(true);
                }
                level.m_7967_(entity);
                mimicEntities.put(player.m_20148_(), entity.m_20148_());
            }
        }
    }

    /**
     * Spawns the watcher 40 blocks away on the surface and records it in spyEntities, where
     * onPlayerTick checks each tick whether the player is looking at it.
     */
    private static void spawnSpyEntity(ServerPlayer player, ServerLevel level) {
        double angle = rand.nextDouble() * 2 * Math.PI;
        double x = player.m_20185_() + 40 * Math.cos(angle);
        double z = player.m_20189_() + 40 * Math.sin(angle);
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "entitynamemissing"));
        if (type != null) {
            Entity entity = type.m_20615_(level);
            if (entity != null) {
                entity.m_7678_(x, y + 1, z, 0.0F, 0.0F); level.m_7967_(entity);
                spyEntities.put(player.m_20148_(), entity.m_20148_());
                if (entity instanceof Mob mob) mob.m_21557_(false);
            }
        }
    }

    /**
     * For each mob within 100 blocks: stops its path, zeroes the first and third velocity
     * components while keeping the second, turns it toward the player and clears its target.
     */
    private static void runStareEffect(ServerPlayer player, ServerLevel level) {
        AABB area = player.m_20191_().m_82400_(100.0D);
        List<Mob> mobs = level.m_45976_(Mob.class, area);
        for (Mob mob : mobs) {
            mob.m_21573_().m_26573_(); mob.m_20334_(0, mob.m_20184_().f_82480_, 0);
            mob.m_21563_().m_24960_(player, 30.0F, 30.0F); mob.m_6710_(null);
        }
    }

    /**
     * Clears an 11 by 11 by 11 cube, 1331 positions, around the player on each call. Air and one
     * excluded block type are skipped, and the writes use flag 2.
     */
    private static void runNukerEffect(ServerPlayer player, ServerLevel level) {
        BlockPos center = player.m_20183_();
        for (int x = -5; x <= 5; x++) {
            for (int y = -5; y <= 5; y++) {
                for (int z = -5; z <= 5; z++) {
                    BlockPos target = center.m_7918_(x, y, z);
                    if (!level.m_8055_(target).m_60713_(Blocks.f_50752_) && !level.m_8055_(target).m_60795_())
                        level.m_7731_(target, Blocks.f_50016_.m_49966_(), 2);
                }
            }
        }
    }

    /**
     * Copies the 36 main slots, shuffles the copies and writes them back, so the items stay the
     * same and only their slots change. The container is then synced.
     */
    private static void shuffleInventory(ServerPlayer player) {
        Inventory inv = player.m_150109_();
        ArrayList<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < 36; i++) items.add(inv.m_8020_(i).m_41777_());
        Collections.shuffle(items);
        for (int i = 0; i < 36; i++) inv.m_6836_(i, items.get(i));
        player.f_36096_.m_38946_();
    }

    /**
     * Reads the window size on the render thread and waits for it with join. It then shrinks the
     * window by 10 by 6 pixels every 100 ms while both sides exceed 100. From 854 by 480 that
     * takes 64 steps and ends at 214 by 96, after which the window is set to 10 by 10.
     */
    private static void startWindowShrink() {
        Minecraft mc = Minecraft.m_91087_();
        mc.execute(() -> { if (mc.m_91268_().m_85440_()) mc.m_91268_().m_85438_(); });
        new Thread(() -> {
            try {
                long window = mc.m_91268_().m_85439_();
                int[] w = new int[1]; int[] h = new int[1];
                CompletableFuture.runAsync(() -> GLFW.glfwGetWindowSize(window, w, h), mc).join();
                int curW = w[0]; int curH = h[0];
                while (curW > 100 && curH > 100) {
                    curW -= 10; curH -= 6;
                    int newW = curW; int newH = curH;
                    mc.execute(() -> GLFW.glfwSetWindowSize(window, newW, newH));
                    // Once the width is under 400, each step has a 1 in 5 chance of posting the
                    // chat message.
                    if (curW < 400 && rand.nextInt(5) == 0) mc.execute(() -> mc.f_91065_.m_93076_().m_93785_(Component.m_237113_("Y0ure d1splay dr1v3rs ar3 0utta dat3! Updat3! http://disablesaltreading")));
                    Thread.sleep(100);
                }
                mc.execute(() -> GLFW.glfwSetWindowSize(window, 10, 10));
            } catch (Exception ignored) {}
        }).start();
    }

    /**
     * 100 ticks of the full-screen overlay drawn in onRenderGui.
     */
    private static void triggerOverlay() { overlayTimer = 100; }

    /**
     * Called on every server tick of attack mode. Unless the window is in the checked mode, it
     * sets the window to 854 by 480 plus a sine offset of up to ±150 pixels, which cycles about
     * every 1.26 seconds.
     */
    private static void runAttackChaosClient() {
        Minecraft mc = Minecraft.m_91087_();
        isUnderAttackClient = true;
        if (!mc.m_91268_().m_85440_()) {
            mc.execute(() -> {
                try {
                    long window = mc.m_91268_().m_85439_();
                    double time = System.currentTimeMillis() / 200.0; int baseW = 854; int baseH = 480;
                    int offset = (int)(Math.sin(time) * 150.0);
                    GLFW.glfwSetWindowSize(window, baseW + offset, baseH + offset);
                } catch (Exception ignored) {}
            });
        }
    }

    private static void stopAttackChaosClient() { isUnderAttackClient = false; }

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        if (isUnderAttackClient) {
            float shake = (rand.nextFloat() - 0.5F) * 10.0F;
            event.setRoll(shake);
        }
        if (graceShakeTimerClient > 0) {
            float shake = (rand.nextFloat() - 0.5F) * 20.0F;
            event.setRoll(shake);
            event.setPitch(event.getPitch() + (rand.nextFloat() - 0.5F) * 10.0F);
            event.setYaw(event.getYaw() + (rand.nextFloat() - 0.5F) * 10.0F);
        }
    }

    @SubscribeEvent
    public static void onComputeFovModification(ViewportEvent.ComputeFov event) {
        // The lock is applied first, so the attack-mode factor of 0.5 to 1.5 multiplies the locked
        // 30, giving 15 to 45 when both are active; the factor cycles about every 0.63 seconds.
        if (fovLockTimerClient > 0) event.setFOV(30.0);
        if (isUnderAttackClient) {
            double time = System.currentTimeMillis() / 100.0;
            double scale = 1.0 + Math.sin(time) * 0.5;
            event.setFOV(event.getFOV() * scale);
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        int w = event.getWindow().m_85445_(); int h = event.getWindow().m_85446_();
        // A red tint with alpha 0x44, about 27 percent, drawn only on every fifth tick of the
        // local player, which makes it flicker.
        if (isUnderAttackClient && mc.f_91074_.f_19797_ % 5 == 0) event.getGuiGraphics().m_280509_(0, 0, w, h, 0x44FF0000);
        // Overlays are stretched to the full scaled GUI size with depth testing off, so they cover
        // everything; depth testing is turned back on after each draw.
        if (overlayTimer > 0) {
            ResourceLocation texture = new ResourceLocation("file", "textures/bittycoinwallpaper.png");
            RenderSystem.disableDepthTest();
            RenderSystem.setShaderTexture(0, texture);
            event.getGuiGraphics().m_280163_(texture, 0, 0, 0.0f, 0.0f, w, h, w, h);
            RenderSystem.enableDepthTest();
        }
        if (graceClientPhase == 1 || graceClientPhase == 2) {
            // Phase 1 shows the rest texture and phase 2 the killer texture.
            ResourceLocation texture = new ResourceLocation("file", graceClientPhase == 1 ? "textures/gracerest.png" : "textures/gracekiller.png");
            RenderSystem.disableDepthTest();
            RenderSystem.setShaderTexture(0, texture);
            event.getGuiGraphics().m_280163_(texture, 0, 0, 0.0f, 0.0f, w, h, w, h);
            RenderSystem.enableDepthTest();
        }
    }

    /**
     * Sends the join message and adds the fake "Entitynamemissing" profile, under a fresh random
     * UUID, to this player's list only.
     */
    private static void performFakeJoin(ServerPlayer targetPlayer, ServerLevel level) {
        targetPlayer.m_213846_(Component.m_237113_("§eEntitynamemissing has joined the game"));
        GameProfile fakeProfile = new GameProfile(UUID.randomUUID(), "Entitynamemissing");
        ServerPlayer fakePlayer = new ServerPlayer(level.m_7654_(), level, fakeProfile);
        ClientboundPlayerInfoUpdatePacket packet = new ClientboundPlayerInfoUpdatePacket(EnumSet.of(ClientboundPlayerInfoUpdatePacket.Action.ADD_PLAYER, ClientboundPlayerInfoUpdatePacket.Action.UPDATE_LISTED),
            List.of(fakePlayer)
        );
        targetPlayer.f_8906_.m_9829_(packet);
    }

    /**
     * Starts the sound timer at 0 so the first sound plays on the next player tick, and spawns one
     * attack entity 5 blocks away on the surface.
     */
    private static void startAttackSequence(ServerPlayer player, ServerLevel level) {
        attackModePlayers.put(player.m_20148_(), 0);
        spawnAttackEntity(player, level);
    }

    private static void spawnAttackEntity(ServerPlayer player, ServerLevel level) {
        double angle = rand.nextDouble() * 2 * Math.PI;
        double x = player.m_20185_() + 5 * Math.cos(angle);
        double z = player.m_20189_() + 5 * Math.sin(angle);
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "entitynamemissing_attack"));
        if (type != null) {
            Entity entity = type.m_20615_(level);
            if (entity != null) { entity.m_7678_(x, y + 1, z, 0.0F, 0.0F); level.m_7967_(entity); }
        }
    }
}
