// Stand-in for Minecraft's BlockBehaviour (not Mojang code).
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() { return properties; }

	public static class Properties {
		public boolean air;
		public SoundType soundType;
		public float destroyTime, explosionResistance;
		public BiFunction<BlockPos, BlockState, BlockEntity> blockEntity;
		private final Map<Property<?>, Comparable<?>> properties = new LinkedHashMap<>();

		public static Properties m_284310_() { return new Properties(); }

		public Properties m_60918_(SoundType sound) {
			soundType = sound;
			return this;
		}

		/**
		 * Minecraft clamps a negative resistance to 0, but this stores it as given.
		 */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = explosionResistance;
			return this;
		}

		public Properties air() {
			air = true;
			return this;
		}

		public Properties entity(BiFunction<BlockPos, BlockState, BlockEntity> factory) {
			blockEntity = factory;
			return this;
		}

		public <T extends Comparable<T>> Properties property(Property<T> property) {
			properties.put(property, property.values.get(0));
			return this;
		}

		public Map<Property<?>, Comparable<?>> defaults() { return properties; }
	}
}
