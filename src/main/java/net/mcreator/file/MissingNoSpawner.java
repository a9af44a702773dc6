package net.mcreator.file;

import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Плавный спавн структуры "missingno"
 * - Использует TickEvent.ServerTickEvent (END) для ограничения числа ставок за тик.
 * - После загрузки чанка помещает чанк в workQueue; тик-обработчик периодически
 *   извлекает некоторое количество чанков и пытается спавнить структуру.
 * - Детерминированное решение о спавне на основе координат чанка и seed мира.
 */
@Mod.EventBusSubscriber(modid = "file", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MissingNoSpawner {

    // Настройки
    private static final int HEIGHT_OFFSET = 67;
    /**
     * Resolved under namespace "file", so the template must exist as file:missingno; if it is
     * missing, nothing spawns and no chunk is marked.
     */
    private static final String STRUCT_NAME = "missingno";

    // Очередь, которую заполняем по ChunkEvent.Load
    private static final Queue<LevelChunk> workQueue = new ConcurrentLinkedQueue<>();

    // Таблица шансов по дням
    private static double getMissingNoChance(long day) {
        // Chances never fall as day grows, and each chunk's draw is fixed, so a chunk that would
        // spawn on one day would also spawn on any later day.
        if (day < 3L)
            return 0.01;
        if (day < 6L)
            return 0.02;
        if (day < 10L)
            return 0.05;
        if (day < 13L)
            return 0.10;
        if (day < 16L)
            return 0.15;
        if (day < 18L)
            return 0.20;
        return 0.30;
    }

    // --- При загрузке чанка просто помещаем его в очередь ---
    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (event.getLevel().m_5776_())
            return;
        if (!(event.getChunk() instanceof LevelChunk chunk))
            return;

        // Пропускаем чанки, в которых уже бывали игроки
        if (chunk.m_6319_() > 0L)
            return;

        // Chunks that fail the roll or find no template stay unmarked and are queued again each
        // time they load.
        workQueue.add(chunk);
    }

    // --- Серверный тик: пытаемся взять несколько чанков из очереди и заспавнить ---
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;

        // Only attempts on loaded chunks use budget; null or unloaded entries are dropped for
        // free.
        int budget = 5; // сколько попыток обработать в этом тике

        // быстро пройтись по очереди, но с ограничением
        while (!workQueue.isEmpty() && budget > 0) {
            LevelChunk chunk = workQueue.poll();
            // poll can still return null if the queue empties after the isEmpty check.
            if (chunk == null)
                continue;

            // Проверяем, всё ещё загружен ли чанк
            // Если уже выгружен, просто пропустим
            ServerLevel level = (ServerLevel) chunk.m_62953_();
            if (!level.m_7232_(chunk.m_7697_().f_45578_, chunk.m_7697_().f_45579_))
                continue;

            // Пытаемся заспавнить структуру в этом чанке
            spawnStructure(chunk, level);

            budget--;
        }
    }

    // --- Логика спавна ---
    private static void spawnStructure(LevelChunk chunk, ServerLevel level) {
        // Example: 72000 / 24000 gives day 3, so chance 0.02.
        long day = level.m_46468_() / 24000L;
        double chance = getMissingNoChance(day);

        // детерминированный RNG на основе координат чанка и seed мира
        long seed = level.m_7328_();
        // The same world seed and chunk coordinates always give the same sequence, so the spawn
        // roll and the chosen column repeat on every reload.
        Random rand = new Random(seed ^ (chunk.m_7697_().f_45578_ * 341873128712L) ^ (chunk.m_7697_().f_45579_ * 132897987541L));

        // Шанс решает, спавнить ли структуру в этом чанке
        if (rand.nextDouble() > chance)
            return;

        // Получаем шаблон структуры
        ResourceLocation loc = new ResourceLocation("file", STRUCT_NAME);
        StructureTemplate template = level.m_215082_().m_230407_(loc).orElse(null);
        if (template == null)
            return;

        // Выбираем локальные координаты внутри чанка и переводим в мировые
        int minX = chunk.m_7697_().m_45604_();
        int minZ = chunk.m_7697_().m_45605_();
        int lx = rand.nextInt(16);
        int lz = rand.nextInt(16);
        int worldX = minX + lx;
        int worldZ = minZ + lz;

        int surfaceY = chunk.m_5885_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, lx, lz);
        if (surfaceY <= level.m_141937_())
            return;

        // Example: surface at 70 puts the placement anchor at 137.
        int finalY = surfaceY + HEIGHT_OFFSET;
        BlockPos pos = new BlockPos(worldX, finalY, worldZ);

        // Настройки размещения (можно задать rotation/mirror при желании)
        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74379_(Rotation.NONE)
                .m_74377_(Mirror.NONE)
                .m_74392_(false);

        // The counter bump comes after placement inside the try, so it runs only when placement
        // returns normally; after that onChunkLoad skips this chunk.
        try {
            // Ошибки размещения игнорируются
            template.m_230328_(level, pos, pos, settings, level.m_213780_(), 2);
            // чанк с поставленной структурой больше не считается новым
            chunk.m_6141_(chunk.m_6319_() + 1);
        } catch (Exception e) {
        }
    }
}
