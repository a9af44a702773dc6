// Stand-in for Minecraft's StructureTemplate (not Mojang code).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplate {
	public final List<int[]> offsets = new ArrayList<>();
	public final List<String> names = new ArrayList<>();

	public StructureTemplate(CompoundBinaryTag tag) {
		ListBinaryTag palette = tag.getList("palette");
		for (BinaryTag b : tag.getList("blocks")) {
			CompoundBinaryTag c = (CompoundBinaryTag) b;
			ListBinaryTag p = c.getList("pos");
			offsets.add(new int[] {p.getInt(0), p.getInt(1), p.getInt(2)});
			names.add(palette.getCompound(c.getInt("state")).getString("Name"));
		}
	}

	/**
	 * Ignores pivot, settings and random, and places each block's default state; Minecraft applies
	 * rotation, mirror, state properties and block entity data.
	 */
	public boolean m_230328_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		for (int i = 0; i < names.size(); i++) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(names.get(i)));
			int[] o = offsets.get(i);
			if (block != null)
				level.m_7731_(pos.m_7918_(o[0], o[1], o[2]), block.m_49966_(), flags);
		}
		return !names.isEmpty();
	}
}
