// Stand-in for Minecraft's EntityModel (not Mojang code).
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
