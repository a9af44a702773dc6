/*
 * Lifts the terrain of whole chunks upward in non-flat server levels, with a chance that grows in
 * steps over the day count taken from m_46468_() / 24000. Chunks are queued from two sources:
 * chunk loads, and a scan every 20 ticks of the 11 x 11 chunks around each player. The server tick
 * drains at most CHUNKS_PER_TICK of them. A marker block placed at the chunk's top corner after
 * any change keeps that chunk out of the queue from then on. Chunks that draw no change stay
 * unmarked and are queued again. Changed chunks are resent to the players returned for them.
 */
package net.mcreator.file;

import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "file", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LevitationHandler {
    /**
     * GAP is how far below the surface the copied slice starts. The slice is GAP + 5 blocks tall,
     * so with GAP 15 it covers surface-15 to surface+4.
     */
    private static final int GAP = 15;
    private static final int MIN_LIFT = 5;
    /**
     * One lift per chunk is drawn uniformly from MIN_LIFT to MAX_LIFT inclusive and used for all
     * 256 columns.
     */
    private static final int MAX_LIFT = 100;
    private static final int CHUNKS_PER_TICK = 8;

    /**
     * Shared by the load handler, the periodic scan and the server tick drain. The contains()
     * checks keep a chunk from sitting in the queue twice.
     */
    private static final Queue<LevelChunk> workQueue = new ConcurrentLinkedQueue<>();

    /**
     * Step table keyed by whole days. For example, day 11 gives 0.30, day 18 and later give 1.00,
     * and below day 3 nothing is lifted.
     */
    private static double getPhaseProbability(long day) {
        if (day < 3) return 0.00;
        if (day < 6) return 0.01;
        if (day < 10) return 0.10;
        if (day < 13) return 0.30;
        if (day < 16) return 0.50;
        if (day < 18) return 0.80;
        return 1.00;
    }

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Returns when m_5776_() is true, which the ServerLevel cast below relies on.
        if (event.getLevel().m_5776_()) return;

        if (event.getChunk() instanceof LevelChunk chunk) {
            if (((ServerLevel)event.getLevel()).m_7726_().m_8481_() instanceof FlatLevelSource) {
                return;
            }

            // a marker block at the top of the chunk flags it as already processed
            BlockPos markerPos = new BlockPos(chunk.m_7697_().m_45604_(), event.getLevel().m_151558_() - 1, chunk.m_7697_().m_45605_());

            if (!chunk.m_8055_(markerPos).m_60713_(Blocks.f_50454_) && !workQueue.contains(chunk)) {
                workQueue.add(chunk);
            }
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.level.m_5776_()) {
            ServerLevel level = (ServerLevel) event.level;

            // Runs when m_46467_() is a multiple of 20. A radius of 5 covers an 11 x 11 square,
            // 121 chunks per player, and only coordinates passing m_7232_ are fetched.
            if (level.m_46467_() % 20 == 0 && !(level.m_7726_().m_8481_() instanceof FlatLevelSource)) {
                for (ServerPlayer player : level.m_6907_()) {
                    ChunkPos playerPos = player.m_146902_();
                    int radius = 5;

                    for (int x = -radius; x <= radius; x++) {
                        for (int z = -radius; z <= radius; z++) {
                            if (level.m_7232_(playerPos.f_45578_ + x, playerPos.f_45579_ + z)) {
                                LevelChunk chunk = level.m_6325_(playerPos.f_45578_ + x, playerPos.f_45579_ + z);

                                BlockPos markerPos = new BlockPos(chunk.m_7697_().m_45604_(), level.m_151558_() - 1, chunk.m_7697_().m_45605_());

                                if (!chunk.m_8055_(markerPos).m_60713_(Blocks.f_50454_) && !workQueue.contains(chunk)) {
                                    workQueue.add(chunk);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        int processed = 0;
        // At most 8 chunks per tick bound the work, and the rest wait for later ticks. A null poll
        // is skipped without counting toward the limit.
        while (!workQueue.isEmpty() && processed < CHUNKS_PER_TICK) {
            LevelChunk chunk = workQueue.poll();
            if (chunk == null) continue;

            // Each chunk is processed with its own level, so chunks from several levels can share
            // the queue.
            processChunk(chunk, (ServerLevel) chunk.m_62953_());
            processed++;
        }
    }

    private static void processChunk(LevelChunk chunk, ServerLevel level) {
        int maxH = level.m_151558_();
        int minH = level.m_141937_();

        int minBlockX = chunk.m_7697_().m_45604_();
        int minBlockZ = chunk.m_7697_().m_45605_();
        BlockPos markerPos = new BlockPos(minBlockX, maxH - 1, minBlockZ);

        // Rechecked because the marker may have been set after this chunk was queued.
        if (chunk.m_8055_(markerPos).m_60713_(Blocks.f_50454_)) {
            return;
        }

        long day = level.m_46468_() / 24000L;
        double probability = getPhaseProbability(day);

        if (probability <= 0.0) return;

        long seed = level.m_7328_();
        // The seed mixes the world seed with the chunk coordinates, so a given chunk draws the
        // same sequence, and therefore the same lift amount, on every pass.
        Random rand = new Random(seed ^ (chunk.m_7697_().f_45578_ * 341873128712L) ^ (chunk.m_7697_().f_45579_ * 132897987541L));

        // A chunk that fails this draw is not marked, so it is queued again later. Because it gets
        // the same draw each time, it passes once the probability exceeds that draw; for example,
        // a draw of 0.42 fails at 0.30 and passes from 0.50.
        if (rand.nextDouble() > probability) return;

        // nextInt(96) gives 0..95, so the lift is 5..100.
        int liftAmount = MIN_LIFT + rand.nextInt(MAX_LIFT - MIN_LIFT + 1);
        boolean changed = false;

        for (int lx = 0; lx < 16; lx++) {
            for (int lz = 0; lz < 16; lz++) {

                int surfaceY = chunk.m_5885_(Heightmap.Types.MOTION_BLOCKING, lx, lz);

                // Columns whose MOTION_BLOCKING height is within 1 of the bottom or within 5 of
                // the top are skipped.
                if (surfaceY <= minH + 1 || surfaceY >= maxH - 5) continue;

                int targetY = surfaceY + liftAmount;

                int srcBottom = Math.max(minH, surfaceY - GAP);
                int wx = minBlockX + lx;
                int wz = minBlockZ + lz;

                // copy the column slice around the surface up by liftAmount
                for (int yOffset = 5 + GAP - 1; yOffset >= 0; yOffset--) {
                    int dstY = targetY - GAP + yOffset;

                    if (dstY < maxH) {
                        int srcY = srcBottom + yOffset;

                        BlockPos srcPos = new BlockPos(wx, srcY, wz);
                        BlockState srcState = chunk.m_8055_(srcPos);

                        // Air in the slice is not copied, so whatever already sits at that
                        // destination stays.
                        if (!srcState.m_60795_()) {
                            changed = true;

                            if (srcState.m_60734_() instanceof LiquidBlock) {
                                srcState = srcState.m_60819_().m_76152_().m_76145_().m_76188_();
                            }

                            BlockPos dstPos = new BlockPos(wx, dstY, wz);

                            CompoundTag tag = null;
                            if (srcState.m_155947_()) {
                                BlockEntity be = chunk.m_7702_(srcPos);
                                if (be != null) {
                                    // The saved data has its x, y and z keys removed before it is
                                    // loaded into the block entity at dstPos.
                                    tag = be.m_187480_();
                                    tag.m_128473_("x"); tag.m_128473_("y"); tag.m_128473_("z");
                                }
                            }

                            chunk.m_6978_(dstPos, srcState, false);

                            if (tag != null) {
                                BlockEntity newBe = chunk.m_7702_(dstPos);
                                if (newBe != null) {
                                    newBe.m_142466_(tag);
                                }
                            }
                        }
                    }
                }

                // clear everything below the lifted slice
                int clearStart = targetY - GAP - 1;
                for (int y = clearStart; y >= minH; y--) {
                    if (y < maxH) {
                        BlockPos pos = new BlockPos(wx, y, wz);
                        if (!chunk.m_8055_(pos).m_60795_()) {
                            changed = true;
                            // Any block entity is removed before the block is replaced by the
                            // empty state.
                            if (chunk.m_8055_(pos).m_155947_()) {
                                chunk.m_8114_(pos);
                            }
                            chunk.m_6978_(pos, Blocks.f_50016_.m_49966_(), false);
                        }
                    }
                }
            }
        }

        if (changed) {
            // The marker is written only when something changed, and it is what stops later
            // queuing of this chunk.
            chunk.m_6978_(markerPos, Blocks.f_50454_.m_49966_(), false);
            chunk.m_8092_(true);

            if (!level.m_6907_().isEmpty()) {
                try {
                    ClientboundLevelChunkWithLightPacket packet =
                            new ClientboundLevelChunkWithLightPacket(
                                    chunk, level.m_5518_(), null, null);

                    // The rebuilt chunk packet goes to each player that m_183262_ returns for this
                    // chunk. Any exception while building or sending is swallowed, so the
                    // server-side change stays even if no update goes out.
                    level.m_7726_().f_8325_.m_183262_(chunk.m_7697_(), false).forEach(p -> p.f_8906_.m_9829_(packet));
                } catch (Exception ignored) {

                }
            }
        }
    }
}
