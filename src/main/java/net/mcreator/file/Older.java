/*
 * Enforces a fixed ban list on a Forge server by intercepting game events and rewriting world
 * content. A static initializer fills item, entity-type and block sets plus a block-to-block
 * conversion map, and every handler only reads them afterward. Entity joins of listed types are
 * cancelled, dropped item entities are swapped or discarded, player inventories are swept each
 * tick, and the nested mod-bus class strips listed items from creative tabs. Chunk loads enqueue
 * qualifying chunks into a shared concurrent queue that the server tick drains two at a time, and
 * each drained chunk's blocks are rewritten by rules chosen by its dimension before the chunk is
 * resent to players tracking it.
 */
package net.mcreator.file;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "file", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Older {
	/**
	 * Items removed wherever they surface: dropped item entities, inventory slots and creative tab
	 * entries; being a HashSet, repeated adds of the same item are ignored.
	 */
	private static final Set<Item> BANNED_ITEMS = new HashSet<>();
	/**
	 * Entity types whose join event is cancelled, so instances of these types are not added to a
	 * level.
	 */
	private static final Set<EntityType<?>> BANNED_MOBS = new HashSet<>();
	/**
	 * Blocks that chunk filtering replaces; the replacement depends on the dimension of the level
	 * being processed.
	 */
	private static final Set<Block> BANNED_BLOCKS = new HashSet<>();
	/**
	 * Blocks replaced by Blocks.f_49990_, but only in the f_46428_ dimension branch of
	 * processChunkFilter; other dimensions never consult this set.
	 */
	private static final Set<Block> WATER_CONVERSIONS = new HashSet<>();
	/**
	 * Maps a source block to its replacement, used as a target only in the f_46428_ branch; the
	 * f_46429_ and fallback branches treat every key like a banned block and ignore the mapped
	 * value.
	 */
	private static final Map<Block, Block> BLOCK_CONVERSIONS = new HashMap<>();
	/**
	 * Chunks waiting to be filtered: onChunkLoad adds, onServerTick polls, so loading and
	 * processing are decoupled and the work is spread over ticks.
	 */
	private static final Queue<LevelChunk> chunkQueue = new ConcurrentLinkedQueue<>();
	

	/**
	 * Upper bound on chunks filtered per server tick; with 5 queued chunks the queue drains over
	 * three ticks as 2, 2 and 1.
	 */
	private static final int CHUNKS_PER_TICK = 2;
	/**
	 * Unseeded shared generator for the scattered layers at y 1 to 4, so the pattern differs
	 * between runs and between chunks.
	 */
	private static final Random rand = new Random();

	static {
		// Each of these blocks goes into WATER_CONVERSIONS, and its item from m_5456_() into
		// BANNED_ITEMS unless that item is Items.f_41852_.
		Block[] aquaticBlocks = {
			Blocks.f_50575_, Blocks.f_50576_, Blocks.f_50037_, Blocks.f_50038_, Blocks.f_50567_, 
			Blocks.f_50594_, Blocks.f_50595_, Blocks.f_50596_, Blocks.f_50597_, Blocks.f_50598_,
			Blocks.f_50552_, Blocks.f_50553_, Blocks.f_50554_, Blocks.f_50555_, Blocks.f_50556_,
			Blocks.f_50562_, Blocks.f_50563_, Blocks.f_50564_, Blocks.f_50565_, Blocks.f_50566_,
			Blocks.f_50584_, Blocks.f_50585_, Blocks.f_50586_, Blocks.f_50587_, Blocks.f_50588_,
			Blocks.f_50589_, Blocks.f_50590_, Blocks.f_50591_, Blocks.f_50592_, Blocks.f_50593_,
			Blocks.f_50547_, Blocks.f_50548_, Blocks.f_50549_, Blocks.f_50550_, Blocks.f_50551_,
			Blocks.f_50557_, Blocks.f_50558_, Blocks.f_50559_, Blocks.f_50560_, Blocks.f_50561_,
			Blocks.f_50579_, Blocks.f_50580_, Blocks.f_50581_, Blocks.f_50582_, Blocks.f_50583_
		};
		for (Block b : aquaticBlocks) {
			WATER_CONVERSIONS.add(b);
			if (b.m_5456_() != Items.f_41852_) {
				BANNED_ITEMS.add(b.m_5456_());
			}
		}
		
		// Paired adds: the block is handled in chunks and its matching item everywhere items
		// appear, so neither form survives alone.
		BANNED_BLOCKS.add(Blocks.f_50569_); BANNED_ITEMS.add(Items.f_42364_); 
		BANNED_BLOCKS.add(Blocks.f_50568_); BANNED_ITEMS.add(Items.f_42363_); 
		BANNED_BLOCKS.add(Blocks.f_50578_); BANNED_ITEMS.add(Items.f_42279_); 
		BANNED_BLOCKS.add(Blocks.f_50577_); BANNED_ITEMS.add(Items.f_42515_); 
		
		// Items added without any block entry only affect item entities, inventories and creative
		// tabs, never placed blocks.
		BANNED_ITEMS.add(Items.f_42713_); 
		
		BANNED_ITEMS.add(Items.f_42354_); 
		BANNED_ITEMS.add(Items.f_42355_); 		
		BANNED_ITEMS.add(Items.f_42714_); 
		BANNED_ITEMS.add(Items.f_42715_); 
		BANNED_ITEMS.add(Items.f_42716_); 
		BANNED_ITEMS.add(Items.f_42576_); 
		BANNED_ITEMS.add(Items.f_42751_); 

		BANNED_ITEMS.add(Items.f_42458_); 
		BANNED_ITEMS.add(Items.f_42457_); 
		BANNED_ITEMS.add(Items.f_42456_); 
		BANNED_ITEMS.add(Items.f_42459_); 
		BANNED_ITEMS.add(Items.f_220210_);
		// Entity types banned from joining; the same pattern resumes in later groups of the
		// initializer.
		BANNED_MOBS.add(EntityType.f_20562_); 
		BANNED_MOBS.add(EntityType.f_20559_); 
		BANNED_MOBS.add(EntityType.f_20490_); 
		BANNED_MOBS.add(EntityType.f_20556_); 
		BANNED_MOBS.add(EntityType.f_20519_); 
		BANNED_MOBS.add(EntityType.f_20516_); 
		BANNED_MOBS.add(EntityType.f_20489_); 
		BANNED_MOBS.add(EntityType.f_20509_); 
		BANNED_MOBS.add(EntityType.f_217013_);
		
		// Every item in this array is banned outright; no block or entity handling is tied to
		// them.
		Item[] modernSpawnEggs = {
			Items.f_42599_, Items.f_42556_, Items.f_42558_, Items.f_42553_, Items.f_42638_, 
			Items.f_42635_, Items.f_42598_, Items.f_42629_, Items.f_42550_, Items.f_42563_, 
			Items.f_42627_, Items.f_42633_, Items.f_42637_, Items.f_42597_, Items.f_42603_, 
			Items.f_42548_, Items.f_42566_, Items.f_42631_, Items.f_42632_, Items.f_42596_, 
			Items.f_42607_, Items.f_151060_, Items.f_151061_, Items.f_151062_, Items.f_220212_, 
			Items.f_220213_, Items.f_220214_, Items.f_220215_, Items.f_243767_, Items.f_271374_, 
			Items.f_254737_, Items.f_254656_, Items.f_254669_, Items.f_254703_, Items.f_151057_, 
			Items.f_42053_, Items.f_42779_, Items.f_151063_, Items.f_42496_, Items.f_42535_, 
			Items.f_42495_, Items.f_42498_, Items.f_42497_, Items.f_42536_, Items.f_42539_, 
			Items.f_42492_, Items.f_42538_, Items.f_42494_, Items.f_220223_, Items.f_151019_, 
			Items.f_42721_, Items.f_42723_, Items.f_42720_, Items.f_42722_, Items.f_186364_, 
			Items.f_42725_
		};
		for (Item i : modernSpawnEggs) {
			BANNED_ITEMS.add(i);
		}

		Item[] modernDiscs = {Items.f_42712_, Items.f_186363_, Items.f_220217_, Items.f_283830_};
		for (Item i : modernDiscs) {
			BANNED_ITEMS.add(i);
		}
		
		BANNED_ITEMS.add(Items.f_220218_); 
		BANNED_ITEMS.add(Items.f_151059_); 
		BANNED_ITEMS.add(Items.f_271356_); 
		BANNED_ITEMS.add(Items.f_220219_); 
		BANNED_ITEMS.add(Items.f_151056_); 
		BANNED_ITEMS.add(Items.f_42654_);
		
		// Source blocks here get converted in chunks; their items are banned explicitly and are
		// also covered again by the key loop later on.
		BLOCK_CONVERSIONS.put(Blocks.f_50619_, Blocks.f_50094_); BANNED_ITEMS.add(Items.f_42769_); 
		BLOCK_CONVERSIONS.put(Blocks.f_50620_, Blocks.f_50094_); BANNED_ITEMS.add(Items.f_42770_); 
		// f_152481_ is converted in chunks, but the key loop further down skips it by name, so its
		// item is not banned through that loop.
		BLOCK_CONVERSIONS.put(Blocks.f_152481_, Blocks.f_49994_); 
		BANNED_BLOCKS.add(Blocks.f_50684_); BANNED_ITEMS.add(Items.f_42782_); 
		BANNED_BLOCKS.add(Blocks.f_50729_); BANNED_ITEMS.add(Items.f_42790_); 
		
		// Two different source blocks may share one target; the map is many-to-one and each key is
		// looked up independently.
		BLOCK_CONVERSIONS.put(Blocks.f_50010_, Blocks.f_49999_); BLOCK_CONVERSIONS.put(Blocks.f_50044_, Blocks.f_49999_); 
		BLOCK_CONVERSIONS.put(Blocks.f_50005_, Blocks.f_50000_); BLOCK_CONVERSIONS.put(Blocks.f_50045_, Blocks.f_50000_); 
		BLOCK_CONVERSIONS.put(Blocks.f_50006_, Blocks.f_50001_); BLOCK_CONVERSIONS.put(Blocks.f_50046_, Blocks.f_50001_); 
		BLOCK_CONVERSIONS.put(Blocks.f_50007_, Blocks.f_50002_); BLOCK_CONVERSIONS.put(Blocks.f_50047_, Blocks.f_50002_); 
		BLOCK_CONVERSIONS.put(Blocks.f_50008_, Blocks.f_50003_); BLOCK_CONVERSIONS.put(Blocks.f_50048_, Blocks.f_50003_); 
		BLOCK_CONVERSIONS.put(Blocks.f_50009_, Blocks.f_50004_); BLOCK_CONVERSIONS.put(Blocks.f_50049_, Blocks.f_50004_); 
		
		BLOCK_CONVERSIONS.put(Blocks.f_256740_, Blocks.f_50016_);

		// Each block is banned for chunk filtering and its item is banned unless m_5456_() returns
		// Items.f_41852_, which keeps that item out of the set.
		Block[] cherryAndMangroveFullSet = {
			Blocks.f_271170_, Blocks.f_271348_, Blocks.f_271326_, Blocks.f_271145_, Blocks.f_271304_, Blocks.f_271301_, 
			Blocks.f_271206_, Blocks.f_271219_, Blocks.f_271274_, Blocks.f_271169_, Blocks.f_271350_, Blocks.f_271227_, 
			Blocks.f_271396_, Blocks.f_271516_, Blocks.f_271107_, Blocks.f_271116_, Blocks.f_271427_, Blocks.f_271115_, 
			Blocks.f_271334_, Blocks.f_271106_, Blocks.f_220832_, Blocks.f_220836_, Blocks.f_220835_, Blocks.f_220837_, 
			Blocks.f_220865_, Blocks.f_220851_, Blocks.f_220848_, Blocks.f_220852_, Blocks.f_220850_, Blocks.f_220853_, 
			Blocks.f_220842_, Blocks.f_220840_, Blocks.f_220846_, Blocks.f_220841_, Blocks.f_220839_, Blocks.f_244485_, 
			Blocks.f_244385_, Blocks.f_220838_, Blocks.f_220833_, Blocks.f_220834_, Blocks.f_220831_, Blocks.f_220847_, 
			Blocks.f_271445_, Blocks.f_152547_, Blocks.f_220862_
		};
		for (Block b : cherryAndMangroveFullSet) {
			BANNED_BLOCKS.add(b);
			if (b.m_5456_() != Items.f_41852_) {
				BANNED_ITEMS.add(b.m_5456_());
			}
		}

		BANNED_ITEMS.add(Items.f_271386_); 
		BANNED_ITEMS.add(Items.f_271490_); 
		BANNED_ITEMS.add(Items.f_220204_); 
		BANNED_ITEMS.add(Items.f_220205_); 

		// Same pattern as the previous block array: every entry is banned as a block, with its
		// item banned under the same guard.
		Block[] blackstoneFullSet = {
			Blocks.f_50730_, Blocks.f_50733_, Blocks.f_50731_, Blocks.f_50732_, Blocks.f_50734_, 
			Blocks.f_50708_, Blocks.f_50707_, Blocks.f_50711_, Blocks.f_50709_, Blocks.f_50710_, 
			Blocks.f_50735_, Blocks.f_50738_, Blocks.f_50739_, Blocks.f_50740_, Blocks.f_50736_,
			Blocks.f_50706_, Blocks.f_50692_, Blocks.f_50451_, Blocks.f_244241_, Blocks.f_244281_
		};
		for (Block b : blackstoneFullSet) {
			BANNED_BLOCKS.add(b);
			if (b.m_5456_() != Items.f_41852_) {
				BANNED_ITEMS.add(b.m_5456_());
			}
		}
		
		// Block and item pairs follow; each line handles one block and the item that corresponds
		// to it.
		BANNED_BLOCKS.add(Blocks.f_50571_); BANNED_ITEMS.add(Items.f_41911_); 
		BANNED_BLOCKS.add(Blocks.f_50618_); BANNED_ITEMS.add(Items.f_42768_); 
		BANNED_BLOCKS.add(Blocks.f_50680_); BANNED_ITEMS.add(Items.f_42777_); 
		BANNED_BLOCKS.add(Blocks.f_50621_); BANNED_ITEMS.add(Items.f_42771_); 
		BANNED_BLOCKS.add(Blocks.f_50622_); BANNED_ITEMS.add(Items.f_42772_); 
		BANNED_BLOCKS.add(Blocks.f_50625_); BANNED_ITEMS.add(Items.f_42775_); 
		BANNED_BLOCKS.add(Blocks.f_50617_); BANNED_ITEMS.add(Items.f_42719_); 
		BANNED_BLOCKS.add(Blocks.f_50624_); BANNED_ITEMS.add(Items.f_42774_); 
		BANNED_BLOCKS.add(Blocks.f_50679_); BANNED_ITEMS.add(Items.f_42776_); 
		BANNED_BLOCKS.add(Blocks.f_50681_); BANNED_ITEMS.add(Items.f_42778_); 
		BANNED_BLOCKS.add(Blocks.f_50683_); BANNED_ITEMS.add(Items.f_42781_); 
		BANNED_BLOCKS.add(Blocks.f_50685_); BANNED_ITEMS.add(Items.f_42780_); 
		BANNED_BLOCKS.add(Blocks.f_50616_); BANNED_ITEMS.add(Items.f_42340_); 
		BANNED_BLOCKS.add(Blocks.f_50715_); BANNED_ITEMS.add(Items.f_42726_); 
		
		// Block and items in this group are added independently rather than as one-to-one pairs.
		BANNED_BLOCKS.add(Blocks.f_50623_); 
		BANNED_ITEMS.add(Items.f_42773_); 
		BANNED_ITEMS.add(Items.f_42717_); 

		BANNED_MOBS.add(EntityType.f_20513_); 
		BANNED_MOBS.add(EntityType.f_20518_); 
		BANNED_MOBS.add(EntityType.f_20452_); 
		BANNED_MOBS.add(EntityType.f_20507_); 
		BANNED_MOBS.add(EntityType.f_20553_); 
		BANNED_MOBS.add(EntityType.f_20494_); 
		BANNED_MOBS.add(EntityType.f_20488_); 

		BANNED_BLOCKS.add(Blocks.f_50718_); BANNED_ITEMS.add(Items.f_42786_); 
		BANNED_BLOCKS.add(Blocks.f_50717_); BANNED_ITEMS.add(Items.f_42785_); 
		BANNED_BLOCKS.add(Blocks.f_50719_); BANNED_ITEMS.add(Items.f_42788_); 
		BANNED_BLOCKS.add(Blocks.f_50720_); BANNED_ITEMS.add(Items.f_42789_); 
		BANNED_ITEMS.add(Items.f_42784_); 
		BANNED_MOBS.add(EntityType.f_20550_); 
		
		BANNED_BLOCKS.add(Blocks.f_50722_); BANNED_ITEMS.add(Items.f_42792_); 
		BANNED_BLOCKS.add(Blocks.f_50721_); BANNED_ITEMS.add(Items.f_42791_); 

		BANNED_ITEMS.add(Items.f_42418_); 
		BANNED_ITEMS.add(Items.f_42419_); 
		BANNED_ITEMS.add(Items.f_42393_); 
		BANNED_ITEMS.add(Items.f_42395_); 
		BANNED_ITEMS.add(Items.f_42396_); 
		BANNED_ITEMS.add(Items.f_42394_); 
		BANNED_ITEMS.add(Items.f_42397_); 
		BANNED_ITEMS.add(Items.f_42480_); 
		BANNED_ITEMS.add(Items.f_42481_); 
		BANNED_ITEMS.add(Items.f_42482_); 
		BANNED_ITEMS.add(Items.f_42483_); 

		// f_50136_ added here is also special-cased in the f_46429_ branch of processChunkFilter,
		// where that check runs before the ban check.
		BANNED_BLOCKS.add(Blocks.f_50137_); BANNED_ITEMS.add(Items.f_42051_); 
		BANNED_BLOCKS.add(Blocks.f_50138_); BANNED_ITEMS.add(Items.f_42052_); 
		BANNED_BLOCKS.add(Blocks.f_50136_); BANNED_ITEMS.add(Items.f_42050_); 
		BANNED_BLOCKS.add(Blocks.f_49998_); BANNED_ITEMS.add(Items.f_41836_); 

		BANNED_BLOCKS.add(Blocks.f_50716_); BANNED_ITEMS.add(Items.f_42793_); 
		BANNED_BLOCKS.add(Blocks.f_50724_); BANNED_ITEMS.add(Items.f_42767_); 
		BANNED_BLOCKS.add(Blocks.f_50701_); BANNED_ITEMS.add(Items.f_42783_); 
		BANNED_BLOCKS.add(Blocks.f_50723_); BANNED_ITEMS.add(Items.f_42754_); 

		// f_260585_ also appears in netherWoods below; the second add has no effect on the set.
		BANNED_BLOCKS.add(Blocks.f_260630_); 
		BANNED_BLOCKS.add(Blocks.f_260585_); 
		BANNED_ITEMS.add(Items.f_260451_); 
		BANNED_MOBS.add(EntityType.f_20511_); 
		BANNED_MOBS.add(EntityType.f_20512_); 
		BANNED_MOBS.add(EntityType.f_20456_); 
		BANNED_MOBS.add(EntityType.f_20500_); 
		BANNED_MOBS.add(EntityType.f_20482_); 

		Block[] netherWoods = {
			Blocks.f_50699_, Blocks.f_50690_, Blocks.f_50695_, Blocks.f_50686_, Blocks.f_50696_, 
			Blocks.f_50687_, Blocks.f_50697_, Blocks.f_50688_, Blocks.f_50698_, Blocks.f_50689_, 
			Blocks.f_50655_, Blocks.f_50656_, Blocks.f_50657_, Blocks.f_50658_, Blocks.f_50667_, 
			Blocks.f_50668_, Blocks.f_50661_, Blocks.f_50662_, Blocks.f_50665_, Blocks.f_50666_, 
			Blocks.f_50671_, Blocks.f_50672_, Blocks.f_50663_, Blocks.f_50664_, Blocks.f_50659_, 
			Blocks.f_50660_, Blocks.f_50669_, Blocks.f_50670_, Blocks.f_50673_, Blocks.f_50674_, 
			Blocks.f_50675_, Blocks.f_50676_, Blocks.f_50700_, Blocks.f_50691_, Blocks.f_50654_, 
			Blocks.f_50693_, Blocks.f_50702_, Blocks.f_50703_, Blocks.f_50704_, Blocks.f_50653_, 
			Blocks.f_50694_, Blocks.f_50184_, Blocks.f_260585_, Blocks.f_50737_
		};
		// Each wood block is banned in chunks and whatever m_5456_() returns for it is added to
		// BANNED_ITEMS.
		for (Block b : netherWoods) { BANNED_BLOCKS.add(b); BANNED_ITEMS.add(b.m_5456_()); }

		BANNED_BLOCKS.add(Blocks.f_152598_); BANNED_ITEMS.add(Items.f_150995_); 
		BANNED_BLOCKS.add(Blocks.f_152600_); BANNED_ITEMS.add(Items.f_150997_); 
		BANNED_BLOCKS.add(Blocks.f_152599_); BANNED_ITEMS.add(Items.f_150996_); 

		BANNED_ITEMS.add(Items.f_151050_); 
		BANNED_ITEMS.add(Items.f_151053_); 
		BANNED_ITEMS.add(Items.f_151051_); 
		BANNED_BLOCKS.add(Blocks.f_152588_); BANNED_ITEMS.add(Items.f_151087_); 
		BANNED_BLOCKS.add(Blocks.f_152498_); BANNED_ITEMS.add(Items.f_151011_); 

		Block[] deepslateVariants = {
			Blocks.f_152589_, Blocks.f_152594_, Blocks.f_152591_, Blocks.f_152590_, Blocks.f_152592_, 
			Blocks.f_152559_, Blocks.f_152595_, Blocks.f_152561_, Blocks.f_152560_, Blocks.f_152562_, 
			Blocks.f_152593_, Blocks.f_152553_, Blocks.f_152552_, Blocks.f_152554_, Blocks.f_152555_, 
			Blocks.f_152557_, Blocks.f_152556_, Blocks.f_152558_, Blocks.f_152596_
		};
		// Every variant is banned both as a placed block and as an item.
		for (Block b : deepslateVariants) { BANNED_BLOCKS.add(b); BANNED_ITEMS.add(b.m_5456_()); }

		Block[] copperBlocks = {
			Blocks.f_152504_, Blocks.f_152503_, Blocks.f_152502_, Blocks.f_152501_, Blocks.f_152510_, Blocks.f_152509_, Blocks.f_152508_, Blocks.f_152507_, 
			Blocks.f_152570_, Blocks.f_152569_, Blocks.f_152568_, Blocks.f_152567_, Blocks.f_152566_, Blocks.f_152565_, Blocks.f_152564_, Blocks.f_152563_, 
			Blocks.f_152571_, Blocks.f_152573_, Blocks.f_152572_, Blocks.f_152574_, Blocks.f_152578_, Blocks.f_152577_, Blocks.f_152576_, Blocks.f_152575_, 
			Blocks.f_152586_, Blocks.f_152585_, Blocks.f_152584_, Blocks.f_152583_, Blocks.f_152582_, Blocks.f_152581_, Blocks.f_152580_, Blocks.f_152579_
		};
		// The whole array gets the same treatment: each block and its item are banned.
		for (Block b : copperBlocks) { BANNED_BLOCKS.add(b); BANNED_ITEMS.add(b.m_5456_()); }
		BANNED_ITEMS.add(Items.f_151052_); 

		Block[] candles = {
			Blocks.f_152482_, Blocks.f_152483_, Blocks.f_152484_, Blocks.f_152511_, Blocks.f_152512_, 
			Blocks.f_152513_, Blocks.f_152514_, Blocks.f_152515_, Blocks.f_152516_, Blocks.f_152517_, 
			Blocks.f_152518_, Blocks.f_152519_, Blocks.f_152520_, Blocks.f_152521_, Blocks.f_152522_, 
			Blocks.f_152523_, Blocks.f_152524_, Blocks.f_152525_, Blocks.f_152526_, Blocks.f_152527_, 
			Blocks.f_152528_, Blocks.f_152529_, Blocks.f_152530_, Blocks.f_152531_, Blocks.f_152532_, 
			Blocks.f_152533_, Blocks.f_152534_, Blocks.f_152535_, Blocks.f_152536_, Blocks.f_152485_, 
			Blocks.f_152486_, Blocks.f_152487_, Blocks.f_152488_, Blocks.f_152489_
		};
		// All candle blocks in the array are banned along with the items their m_5456_() returns.
		for (Block b : candles) { BANNED_BLOCKS.add(b); BANNED_ITEMS.add(b.m_5456_()); }

		BANNED_BLOCKS.add(Blocks.f_152490_); BANNED_ITEMS.add(Items.f_150998_); 
		BANNED_BLOCKS.add(Blocks.f_152491_); BANNED_ITEMS.add(Items.f_150999_); 
		BANNED_BLOCKS.add(Blocks.f_152492_); BANNED_ITEMS.add(Items.f_151086_); 
		BANNED_BLOCKS.add(Blocks.f_152493_); BANNED_ITEMS.add(Items.f_151085_); 
		BANNED_BLOCKS.add(Blocks.f_152494_); BANNED_ITEMS.add(Items.f_151084_); 
		BANNED_BLOCKS.add(Blocks.f_152495_); BANNED_ITEMS.add(Items.f_151083_); 
		BANNED_ITEMS.add(Items.f_151049_); 
		BANNED_BLOCKS.add(Blocks.f_152587_); BANNED_ITEMS.add(Items.f_151041_); 
		BANNED_BLOCKS.add(Blocks.f_152475_); BANNED_ITEMS.add(Items.f_151025_); 
		BANNED_BLOCKS.add(Blocks.f_152499_); BANNED_ITEMS.add(Items.f_151055_); 

		// Two blocks can map to a single banned item, so both placed forms are removed while only
		// one item is listed.
		BANNED_BLOCKS.add(Blocks.f_152545_); BANNED_BLOCKS.add(Blocks.f_152546_); BANNED_ITEMS.add(Items.f_151018_); 
		BANNED_BLOCKS.add(Blocks.f_152544_); BANNED_ITEMS.add(Items.f_151016_); 
		BANNED_BLOCKS.add(Blocks.f_152543_); BANNED_ITEMS.add(Items.f_151015_); 
		BANNED_BLOCKS.add(Blocks.f_152538_); BANNED_BLOCKS.add(Blocks.f_152539_); BANNED_ITEMS.add(Items.f_151079_); 
		BANNED_BLOCKS.add(Blocks.f_152541_); BANNED_ITEMS.add(Items.f_151012_); 
		BANNED_BLOCKS.add(Blocks.f_152542_); BANNED_ITEMS.add(Items.f_151013_); 
		BANNED_BLOCKS.add(Blocks.f_152470_); BANNED_ITEMS.add(Items.f_151009_); 
		BANNED_BLOCKS.add(Blocks.f_152471_); BANNED_ITEMS.add(Items.f_186362_); 
		BANNED_BLOCKS.add(Blocks.f_152548_); BANNED_ITEMS.add(Items.f_151017_); 
		BANNED_BLOCKS.add(Blocks.f_152540_); BANNED_ITEMS.add(Items.f_151014_); 
		BANNED_MOBS.add(EntityType.f_147035_); 
		BANNED_MOBS.add(EntityType.f_147039_); 
		BANNED_MOBS.add(EntityType.f_147034_); 

		// Conversions into a small set of targets, several sharing f_50069_; the key items are
		// picked up by the loop that follows.
		BLOCK_CONVERSIONS.put(Blocks.f_152550_, Blocks.f_50069_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152551_, Blocks.f_50652_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152496_, Blocks.f_50069_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152497_, Blocks.f_50069_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152597_, Blocks.f_50069_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152537_, Blocks.f_50069_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152549_, Blocks.f_50493_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152505_, Blocks.f_50069_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152506_, Blocks.f_50069_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152469_, Blocks.f_49997_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152468_, Blocks.f_49996_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152467_, Blocks.f_49995_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152473_, Blocks.f_50173_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152479_, Blocks.f_50264_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152472_, Blocks.f_50059_); 
		BLOCK_CONVERSIONS.put(Blocks.f_152474_, Blocks.f_50089_); 

		// Runs after every BLOCK_CONVERSIONS put in the initializer, so it covers all keys: each
		// key's item is banned except for f_152481_ and any key whose m_5456_() is Items.f_41852_.
		for (Block b : BLOCK_CONVERSIONS.keySet()) {
			if (b != Blocks.f_152481_ && b.m_5456_() != Items.f_41852_) BANNED_ITEMS.add(b.m_5456_());
		}
		BANNED_ITEMS.add(Items.f_151048_); 
		BANNED_ITEMS.add(Items.f_151047_); 
		BANNED_ITEMS.add(Items.f_151054_); 
		BANNED_ITEMS.add(Items.f_151026_); 

		// Block and item pairs again, each banning a placed block together with its item.
		BANNED_BLOCKS.add(Blocks.f_220864_); BANNED_ITEMS.add(Items.f_220216_); 
		BANNED_BLOCKS.add(Blocks.f_220843_); BANNED_ITEMS.add(Items.f_220185_); 
		BANNED_BLOCKS.add(Blocks.f_220844_); BANNED_ITEMS.add(Items.f_220186_); 
		BANNED_BLOCKS.add(Blocks.f_220849_); BANNED_ITEMS.add(Items.f_220184_); 
		BANNED_BLOCKS.add(Blocks.f_220845_); BANNED_ITEMS.add(Items.f_220191_); 
		BANNED_BLOCKS.add(Blocks.f_220854_); BANNED_ITEMS.add(Items.f_220190_); 
		BANNED_BLOCKS.add(Blocks.f_220859_); BANNED_ITEMS.add(Items.f_220220_); 
		BANNED_BLOCKS.add(Blocks.f_220860_); BANNED_ITEMS.add(Items.f_220221_); 
		BANNED_BLOCKS.add(Blocks.f_220861_); BANNED_ITEMS.add(Items.f_220222_); 
		BANNED_BLOCKS.add(Blocks.f_220855_); BANNED_ITEMS.add(Items.f_220192_); 
		BANNED_BLOCKS.add(Blocks.f_220857_); BANNED_ITEMS.add(Items.f_220194_); 
		BANNED_BLOCKS.add(Blocks.f_152500_); BANNED_ITEMS.add(Items.f_151042_); 
		BANNED_BLOCKS.add(Blocks.f_220858_); BANNED_ITEMS.add(Items.f_220195_); 
		BANNED_BLOCKS.add(Blocks.f_220856_); BANNED_ITEMS.add(Items.f_220193_); 
		BANNED_BLOCKS.add(Blocks.f_220863_); BANNED_ITEMS.add(Items.f_220187_); 
		BANNED_ITEMS.add(Items.f_220211_); 
		BANNED_ITEMS.add(Items.f_220224_); 
		
		// The block, its item and three entity types in this group are banned independently.
		BANNED_BLOCKS.add(Blocks.f_276643_); 
		BANNED_ITEMS.add(Items.f_276468_); 
		BANNED_MOBS.add(EntityType.f_217015_); 
		BANNED_MOBS.add(EntityType.f_217012_); 
		BANNED_MOBS.add(EntityType.f_217014_); 
		
		// Each hanging sign block is banned, and its item only when m_5456_() differs from
		// Items.f_41852_.
		Block[] hangingSigns = {
			Blocks.f_244319_, Blocks.f_244093_, Blocks.f_244633_, Blocks.f_243895_, Blocks.f_243890_, 
			Blocks.f_244296_, Blocks.f_244263_, Blocks.f_243897_, Blocks.f_243716_, Blocks.f_243773_, 
			Blocks.f_243960_, Blocks.f_243998_, Blocks.f_244091_, Blocks.f_244462_
		};
		for (Block b : hangingSigns) { BANNED_BLOCKS.add(b); if (b.m_5456_() != Items.f_41852_) BANNED_ITEMS.add(b.m_5456_()); }
		// Same guarded pattern for this set: block always, item only when it is not
		// Items.f_41852_.
		Block[] bambooSet = {
			Blocks.f_256831_, Blocks.f_244477_, Blocks.f_244489_, Blocks.f_243755_, Blocks.f_244193_, 
			Blocks.f_244004_, Blocks.f_244230_, Blocks.f_244641_, Blocks.f_244313_, Blocks.f_244648_, 
			Blocks.f_244549_, Blocks.f_244183_, Blocks.f_244625_, Blocks.f_244433_, Blocks.f_244608_
		};
		for (Block b : bambooSet) { BANNED_BLOCKS.add(b); if (b.m_5456_() != Items.f_41852_) BANNED_ITEMS.add(b.m_5456_()); }
		BANNED_ITEMS.add(Items.f_244624_); 
		BANNED_ITEMS.add(Items.f_244260_); 

		// Item-only bans; no block or entity entries accompany these.
		Item[] chestBoats = {Items.f_220207_, Items.f_220208_, Items.f_220200_, Items.f_220201_, Items.f_220202_, Items.f_220203_};
		for (Item i : chestBoats) BANNED_ITEMS.add(i);

		// Every entry in the array is added to BANNED_ITEMS, with no block counterparts.
		Item[] sherds = {
			Items.f_279633_, Items.f_279642_, Items.f_279634_, Items.f_279567_, Items.f_279583_, 
			Items.f_279650_, Items.f_279619_, Items.f_279616_, Items.f_279584_, Items.f_279623_, 
			Items.f_279606_, Items.f_279598_, Items.f_279559_, Items.f_279560_, Items.f_279647_, 
			Items.f_279528_, Items.f_279545_, Items.f_279529_, Items.f_279570_, Items.f_279636_
		};
		for (Item i : sherds) BANNED_ITEMS.add(i);

		// Items only; placed blocks are unaffected by this group.
		Item[] templates = {
			Items.f_265918_, Items.f_265996_, Items.f_266078_, Items.f_265914_, Items.f_265887_, 
			Items.f_266029_, Items.f_265965_, Items.f_265964_, Items.f_265946_, Items.f_265974_, 
			Items.f_265858_, Items.f_266114_, Items.f_276612_, Items.f_276546_, Items.f_276537_, 
			Items.f_276465_, Items.f_276433_
		};
		for (Item i : templates) BANNED_ITEMS.add(i);

		// Final block and item pairs, followed by item-only and entity-type bans.
		BANNED_BLOCKS.add(Blocks.f_244299_); BANNED_ITEMS.add(Items.f_244640_); 
		BANNED_BLOCKS.add(Blocks.f_271439_); BANNED_ITEMS.add(Items.f_271327_); 
		BANNED_BLOCKS.add(Blocks.f_276445_); BANNED_ITEMS.add(Items.f_276672_); 
		BANNED_BLOCKS.add(Blocks.f_271197_); BANNED_ITEMS.add(Items.f_271478_); 
		BANNED_BLOCKS.add(Blocks.f_276595_); BANNED_ITEMS.add(Items.f_276539_); 
		BANNED_BLOCKS.add(Blocks.f_276665_); BANNED_ITEMS.add(Items.f_276594_); 
		BANNED_ITEMS.add(Items.f_276698_); 
		BANNED_BLOCKS.add(Blocks.f_271329_); BANNED_ITEMS.add(Items.f_271133_); 
		BANNED_ITEMS.add(Items.f_271471_); 
		BANNED_MOBS.add(EntityType.f_243976_); 
		BANNED_MOBS.add(EntityType.f_271264_); 

		// Matches conversion keys by the text of their toString(); every other key's item, apart
		// from f_152481_, was already added by the earlier key loop, and repeats are ignored by
		// the set.
		for (Block b : BLOCK_CONVERSIONS.keySet()) {
			if (b.toString().contains("stripped") && b.m_5456_() != Items.f_41852_) {
				BANNED_ITEMS.add(b.m_5456_());
			}
		}
	}

	/**
	 * Cancels every tool modification whose action is AXE_STRIP, so that interaction is refused;
	 * all other tool actions pass through unchanged.
	 */
	@SubscribeEvent
	public static void onToolModification(BlockEvent.BlockToolModificationEvent event) {
		if (event.getToolAction() == ToolActions.AXE_STRIP) {
			event.setCanceled(true);
		}
	}

	/**
	 * Handles every entity joining a level: banned types are refused, and dropped item stacks are
	 * swapped or discarded.
	 */
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// When the level's m_5776_() is true the method returns at once, so neither the cancel nor
		// the item handling below runs there.
		if (event.getLevel().m_5776_()) return;

		// The type check comes before the item handling, so a banned type is cancelled whether or
		// not it is an ItemEntity.
		if (BANNED_MOBS.contains(event.getEntity().m_6095_())) {
			event.setCanceled(true);
			return;
		}

		// Stack order matters: f_151050_ and f_151053_ are themselves in BANNED_ITEMS, so their
		// swap checks must run before the ban check or they would be discarded instead; for
		// example a stack of 12 f_151050_ becomes 12 f_41834_ because the count from m_41613_() is
		// carried over.
		if (event.getEntity() instanceof ItemEntity itemEntity) {
			ItemStack stack = itemEntity.m_32055_();
			if (stack.m_41720_() == Items.f_151050_) {
				itemEntity.m_32045_(new ItemStack(Items.f_41834_, stack.m_41613_()));
			} else if (stack.m_41720_() == Items.f_151053_) {
				itemEntity.m_32045_(new ItemStack(Items.f_41833_, stack.m_41613_()));
			} else if (BANNED_ITEMS.contains(stack.m_41720_())) {
				// Other banned stacks are removed via m_146870_() after they have joined, rather
				// than by cancelling the event.
				itemEntity.m_146870_();
			}
		}
	}

	/**
	 * Sweeps one player's whole container once per tick, only at the END phase and only when the
	 * player's level reports m_5776_() as false.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;
		Player player = event.player;
		// Walks every slot index from 0 up to m_6643_() - 1, so every slot of that container is
		// checked each tick.
		for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			// The m_41619_() test runs first, so such stacks are skipped before the set lookup.
			if (!stack.m_41619_() && BANNED_ITEMS.contains(stack.m_41720_())) {
				// Replacing the slot with ItemStack.f_41583_ leaves the slot index in place and
				// only swaps its contents.
				player.m_150109_().m_6836_(i, ItemStack.f_41583_);
			}
		}
	}

	/**
	 * Decides at load time which chunks enter the filter queue; the rewriting itself is deferred
	 * to onServerTick.
	 */
	@SubscribeEvent
	public static void onChunkLoad(ChunkEvent.Load event) {
		if (event.getLevel().m_5776_()) return;
		if (event.getChunk() instanceof LevelChunk chunk) {
			// Only chunks that have never been inhabited are queued for filtering, and no overworld chunk that already has its bedrock floor
			boolean filtered = chunk.m_62953_().m_46472_() == Level.f_46428_ && chunk.m_8055_(new BlockPos(chunk.m_7697_().m_45604_(), 0, chunk.m_7697_().m_45605_())).m_60713_(Blocks.f_50752_);
			// A chunk is queued when m_6319_() is zero, it is not already waiting, and filtered is
			// false; since non-flat f_46428_ chunks get f_50752_ written at y 0, such a chunk is
			// skipped on later loads, while flat-world chunks get no such mark. The contains call
			// scans the whole queue each time.
			if (chunk.m_6319_() == 0 && !chunkQueue.contains(chunk) && !filtered) {
				chunkQueue.add(chunk);
			}
		}
	}

	/**
	 * Drains the queue at the END phase of each server tick, at most CHUNKS_PER_TICK chunks per
	 * call.
	 */
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;

		int processed = 0;
		// processed is incremented even when poll() yields null, so a null result still uses up
		// one of the per-tick slots.
		while (!chunkQueue.isEmpty() && processed < CHUNKS_PER_TICK) {
			LevelChunk chunk = chunkQueue.poll();
			if (chunk != null) {
				processChunkFilter(chunk, (ServerLevel)chunk.m_62953_());
			}
			processed++;
		}
	}

	/**
	 * Rewrites one chunk in place, visiting every column x and z from 0 to 15 and every y from
	 * m_141937_() inclusive to m_151558_() exclusive; if those bounds were -64 and 320, that is
	 * 384 layers times 256 columns, or 98,304 positions per chunk.
	 */
	private static void processChunkFilter(LevelChunk chunk, ServerLevel level) {
		// The flag from the server's world data gates only the layer rewriting at and below y 4;
		// the conversion rules apply either way.
		boolean isFlat = level.m_7654_().m_129910_().m_5961_();
		int minX = chunk.m_7697_().m_45604_();
		int minZ = chunk.m_7697_().m_45605_();
		int minY = level.m_141937_();
		int maxY = level.m_151558_();
		// Records whether any block was written, so the chunk is marked and resent only when
		// something actually changed.
		boolean changed = false;

		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = minY; y < maxY; y++) {
					BlockPos pos = new BlockPos(minX + x, y, minZ + z);
					Block currentBlock = chunk.m_8055_(pos).m_60734_();

					// The dimension is checked for each position, and exactly one of the three
					// rule branches applies per block.
					if (level.m_46472_() == Level.f_46428_) {
						if (!isFlat) {
							// Clear everything below y=0, put a bedrock floor at y=0 and scatter bedrock up to y=4
							if (y < 0) {
								// Positions below 0 become f_50016_, and continue skips the
								// conversion rules, so nothing below 0 is converted.
								if (currentBlock != Blocks.f_50016_) {
									chunk.m_6978_(pos, Blocks.f_50016_.m_49966_(), false); changed = true;
								}
								continue;
							}
							// Every y 0 position ends up as f_50752_; this is the block
							// onChunkLoad looks for at the chunk corner to avoid queueing the
							// chunk again.
							if (y == 0) {
								if (currentBlock != Blocks.f_50752_) {
									chunk.m_6978_(pos, Blocks.f_50752_.m_49966_(), false); changed = true;
								}
								continue;
							}
							// nextInt(5) returns 0 to 4, and a position is replaced when that
							// value is at least y, giving chances of 4/5 at y 1, 3/5 at y 2, 2/5
							// at y 3 and 1/5 at y 4; positions not replaced fall through to the
							// conversion rules, while existing f_50752_ blocks are left alone and
							// skip them.
							if (y >= 1 && y <= 4) {
								if (currentBlock == Blocks.f_50752_) continue;
								if (rand.nextInt(5) >= y) {
									chunk.m_6978_(pos, Blocks.f_50752_.m_49966_(), false); changed = true;
									continue;
								}
							}
						}

						// Checks run in this order, so a block found in more than one collection
						// gets only the first matching rule: water conversion, then the mapped
						// conversion, then removal to f_50016_.
						if (WATER_CONVERSIONS.contains(currentBlock)) {
							chunk.m_6978_(pos, Blocks.f_49990_.m_49966_(), false);
							changed = true;
						} else if (BLOCK_CONVERSIONS.containsKey(currentBlock)) {
							chunk.m_6978_(pos, BLOCK_CONVERSIONS.get(currentBlock).m_49966_(), false);
							changed = true;
						} else if (BANNED_BLOCKS.contains(currentBlock)) {
							chunk.m_6978_(pos, Blocks.f_50016_.m_49966_(), false);
							changed = true;
						}
					} else if (level.m_46472_() == Level.f_46429_) {
						if (currentBlock == Blocks.f_50136_) {
							chunk.m_6978_(pos, Blocks.f_50135_.m_49966_(), false);
							changed = true;
						} else if (BANNED_BLOCKS.contains(currentBlock) || BLOCK_CONVERSIONS.containsKey(currentBlock)) {
							chunk.m_6978_(pos, Blocks.f_50134_.m_49966_(), false);
							changed = true;
						}
					} else {
						if (BANNED_BLOCKS.contains(currentBlock) || BLOCK_CONVERSIONS.containsKey(currentBlock)) {
							chunk.m_6978_(pos, Blocks.f_50016_.m_49966_(), false);
							changed = true;
						}
					}
				}
			}
		}

		// m_8092_(true) is called on the chunk only when at least one write happened, so unchanged
		// chunks are left as they were.
		if (changed) {
			chunk.m_8092_(true);
			// The resend is attempted only when level.m_6907_() is non-empty; any exception thrown
			// while building or sending the packet is caught and dropped, and the block changes
			// stay applied either way.
			if (!level.m_6907_().isEmpty()) {
				try {
					// Resend the modified chunk to players tracking it
					ClientboundLevelChunkWithLightPacket packet = new ClientboundLevelChunkWithLightPacket(chunk, level.m_5518_(), null, null);
					// Sends the same packet to each player returned by the chunk map's m_183262_
					// for this chunk position, using each player's f_8906_ connection.
					level.m_7726_().f_8325_.m_183262_(chunk.m_7697_(), false).forEach(p -> p.f_8906_.m_9829_(packet));
				} catch (Exception ignored) {}
			}
		}
	}

	/**
	 * Listens on the mod bus, where the creative-tab contents event is delivered; reading
	 * BANNED_ITEMS here triggers the outer class's static initializer, so the sets are filled
	 * before the first lookup.
	 */
	@Mod.EventBusSubscriber(modid = "file", bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class CreativeMenuCleaner {
		@SubscribeEvent
		public static void onCreativeTabBuild(BuildCreativeModeTabContentsEvent event) {
			// Removes entries through the iterator while walking them, so each entry whose item is
			// in BANNED_ITEMS is dropped from the tab's contents as soon as it is found.
			Iterator<Map.Entry<ItemStack, CreativeModeTab.TabVisibility>> iterator = event.getEntries().iterator();
			while (iterator.hasNext()) {
				Map.Entry<ItemStack, CreativeModeTab.TabVisibility> entry = iterator.next();
				if (BANNED_ITEMS.contains(entry.getKey().m_41720_())) {
					iterator.remove();
				}
			}
		}
	}
}
