/*
 * Drives a three-stage creature made of the "file" entity types eyes, eyes_open and eyes_attack.
 * Each tick it checks whether the nearest player within 40 blocks is looking at the mob, and it
 * swaps the mob to another type as a LookTime counter in persistent data rises or falls. The
 * attack stage marks the player with a HuntedByEyes countdown. The player tick handler decrements
 * that countdown on the client, and the GUI handler turns it into a flashing full-screen texture.
 * The two render handlers scale the three types by 3 with a matched push and pop on the pose
 * stack.
 */
package net.mcreator.file;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "file", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EyesMechanics {

    /**
     * Both the view vector and the vector from player.m_20299_ to the target's position raised by
     * half of m_20206_ are normalised, so their dot product is the cosine of the angle between
     * them. Above 0.85 (within about 32 degrees) counts as looking, and m_142582_ must also pass.
     */
    private static boolean isLookingAt(Player player, Entity target) {
        Vec3 lookVec = player.m_20252_(1.0F).m_82541_();
        Vec3 toTarget = target.m_20182_().m_82520_(0, target.m_20206_() / 2.0, 0).m_82546_(player.m_20299_(1.0F)).m_82541_();
        double dot = lookVec.m_82526_(toTarget);
        return dot > 0.85D && player.m_142582_(target);
    }

    // replaces the mob with another "file" entity type, keeping position, rotation, motion and health
    private static void swapEntity(Mob oldEntity, String newEntityId, int lookTime) {
        Level level = oldEntity.m_9236_();
        // If the id is unknown, or the type does not create a Mob, the old mob stays in place and
        // the stage change silently does not happen.
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", newEntityId));
        if (type != null) {
            Entity newEntityRaw = type.m_20615_(level);
            if (newEntityRaw instanceof Mob newEntity) {
                newEntity.m_7678_(oldEntity.m_20185_(), oldEntity.m_20186_(), oldEntity.m_20189_(), oldEntity.m_146908_(), oldEntity.m_146909_());
                newEntity.m_20256_(oldEntity.m_20184_());
                newEntity.f_20885_ = oldEntity.f_20885_;
                newEntity.f_20883_ = oldEntity.f_20883_;
                newEntity.m_21153_(oldEntity.m_21223_());
                // LookTime is carried over explicitly because the new entity starts with its own
                // persistent data. The caller decides whether the count continues or resets to 0.
                newEntity.getPersistentData().m_128405_("LookTime", lookTime);
                level.m_7967_(newEntity);
                // The old mob is removed only after its replacement has been added to the level.
                oldEntity.m_146870_();
            }
        }
    }

    @SubscribeEvent
    public static void onRenderLivingPre(RenderLivingEvent.Pre<?, ?> event) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(event.getEntity().m_6095_());
        if (id != null && id.m_135827_().equals("file")) {
            String p = id.m_135815_();
            if (p.equals("eyes") || p.equals("eyes_open") || p.equals("eyes_attack")) {
                // Each push here must be matched by the pop in onRenderLivingPost, which filters
                // on the same three ids. If the two lists drift apart, the pose stack becomes
                // unbalanced.
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85841_(3.0F, 3.0F, 3.0F);
            }
        }
    }

    @SubscribeEvent
    public static void onRenderLivingPost(RenderLivingEvent.Post<?, ?> event) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(event.getEntity().m_6095_());
        if (id != null && id.m_135827_().equals("file")) {
            String p = id.m_135815_();
            if (p.equals("eyes") || p.equals("eyes_open") || p.equals("eyes_attack")) {
                event.getPoseStack().m_85849_();
            }
        }
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Mob eyes)) return;
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(eyes.m_6095_());
        if (id == null || !id.m_135827_().equals("file")) return;
        String path = id.m_135815_();
        if (!path.equals("eyes") && !path.equals("eyes_open") && !path.equals("eyes_attack")) return;

        Level level = eyes.m_9236_();
        // With no player in range, eyes_open falls back to eyes with LookTime reset to 0, while
        // eyes and eyes_attack stay as they are.
        Player nearest = level.m_45930_(eyes, 40.0D);
        if (nearest == null) {
            if (path.equals("eyes_open") && !level.m_5776_()) swapEntity(eyes, "eyes", 0);
            return;
        }

        boolean looking = isLookingAt(nearest, eyes);
        // Reads 0 when the key is absent, as on a freshly created eyes mob.
        int lookTime = eyes.getPersistentData().m_128451_("LookTime");

        if (path.equals("eyes")) {
            eyes.m_21563_().m_24960_(nearest, 100.0F, 100.0F);
            if (looking) {
                // The first look opens the eyes at once, carrying LookTime + 1. Looking away from
                // closed eyes drains the counter by 2 per tick, floored at 0.
                if (!level.m_5776_()) swapEntity(eyes, "eyes_open", lookTime + 1);
            } else if (lookTime > 0) eyes.getPersistentData().m_128405_("LookTime", Math.max(0, lookTime - 2));
        } else if (path.equals("eyes_open")) {
            eyes.m_21563_().m_24960_(nearest, 100.0F, 100.0F);
            if (looking) {
                // While the player is looking, the counter rises by 1 per tick. At every multiple
                // of 20, including 60, the player takes 2 damage from the mob, and at 60 it
                // becomes eyes_attack. For example, starting from 1 after the swap, 59 more
                // watched ticks reach 60.
                lookTime++;
                eyes.getPersistentData().m_128405_("LookTime", lookTime);
                if (!level.m_5776_()) {
                    if (lookTime % 20 == 0) nearest.m_6469_(nearest.m_269291_().m_269333_(eyes), 2.0F);
                    if (lookTime >= 60) swapEntity(eyes, "eyes_attack", lookTime);
                }
            } else {
                // Looking away drains 2 per tick, and reaching 0 reverts the mob to closed eyes;
                // for example, 7 goes 5, 3, 1, 0 over four ticks.
                lookTime = Math.max(0, lookTime - 2);
                if (lookTime <= 0 && !level.m_5776_()) swapEntity(eyes, "eyes", 0);
                else eyes.getPersistentData().m_128405_("LookTime", lookTime);
            }
        } else if (path.equals("eyes_attack")) {
            if (!level.m_5776_()) {
                eyes.m_6710_(nearest);
                // Within 150 blocks, the player's HuntedByEyes is reset to 5 on each tick the
                // condition holds, so the overlay lasts while the hunt continues and fades shortly
                // after.
                if (nearest.m_6084_() && eyes.m_20270_(nearest) <= 150.0) {
                    nearest.getPersistentData().m_128405_("HuntedByEyes", 5);
                    // SoundCooldown drops by 1 per in-range tick. The sound plays when it is 0 or
                    // below, and the cooldown then resets to 100, so the sound repeats about every
                    // 101 in-range ticks.
                    int soundCooldown = eyes.getPersistentData().m_128451_("SoundCooldown");
                    if (soundCooldown <= 0) {
                        level.m_5594_(null, eyes.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("file", "openyoureyes")), SoundSource.HOSTILE, 3.0F, 1.0F);
                        eyes.getPersistentData().m_128405_("SoundCooldown", 100);
                    } else {
                        eyes.getPersistentData().m_128405_("SoundCooldown", soundCooldown - 1);
                    }
                }
            } else {
                // The client branch marks only Minecraft.m_91087_().f_91074_, the same player
                // object whose data onRenderGui reads.
                if (nearest == Minecraft.m_91087_().f_91074_ && nearest.m_6084_() && eyes.m_20270_(nearest) <= 150.0) {
                    nearest.getPersistentData().m_128405_("HuntedByEyes", 5);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on the client side counts down, so a value of 5 lasts five client
        // ticks unless it is refreshed.
        if (event.phase == TickEvent.Phase.END && event.side.isClient()) {
            int hunt = event.player.getPersistentData().m_128451_("HuntedByEyes");
            if (hunt > 0) event.player.getPersistentData().m_128405_("HuntedByEyes", hunt - 1);
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        int hunt = mc.f_91074_.getPersistentData().m_128451_("HuntedByEyes");

        // flashing full-screen overlay while hunted
        if (hunt > 0 && (mc.f_91074_.f_19797_ % 20 < 10)) {
            // The f_19797_ % 20 < 10 test shows the texture for 10 ticks out of every 20.
            ResourceLocation texture = new ResourceLocation("file", "textures/screens/eyesattackgui.png");
            RenderSystem.disableDepthTest();
            RenderSystem.setShaderTexture(0, texture);
            int w = event.getWindow().m_85445_();
            int h = event.getWindow().m_85446_();
            // Passing w and h as both the drawn size and the texture size stretches the whole
            // image across the window.
            event.getGuiGraphics().m_280163_(texture, 0, 0, 0.0F, 0.0F, w, h, w, h);
            RenderSystem.enableDepthTest();
        }
    }
}
