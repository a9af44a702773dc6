// Stand-in for Minecraft's StructureTemplateManager (not Mojang code).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Optional;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	/**
	 * Reads the classpath each call, without Minecraft's template cache.
	 */
	public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
		InputStream in = StructureTemplateManager.class.getResourceAsStream("/data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt");
		if (in == null)
			return Optional.empty();
		try (in) {
			return Optional.of(new StructureTemplate(BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
