/*
 * On each living tick of a player for whom m_20069_() is true, this calls the setters paired with
 * the m_20142_() and m_6069_() checks with false, turns a SWIMMING pose into STANDING, and then
 * adds a slow sink to nearly still vertical motion. Non-player entities are left alone, and so are
 * players for whom m_20069_() is false.
 */
package net.mcreator.file;

import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "file", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClassicWaterMechanics {

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Player player) {

            if (player.m_20069_()) {

                if (player.m_20142_()) {
                    player.m_6858_(false);
                }

                if (player.m_6069_()) {
                    player.m_20282_(false);
                }

                if (player.m_20089_() == Pose.SWIMMING) {
                    player.m_20124_(Pose.STANDING);
                }

                Vec3 motion = player.m_20184_();

                // slow sinking with horizontal drag while drifting downward
                if (motion.f_82480_ <= 0.0D && motion.f_82480_ > -0.05D) {
                    player.m_20256_(new Vec3(
                            motion.f_82479_ * 0.9D,
                            motion.f_82480_ - 0.02D,
                            motion.f_82481_ * 0.9D
                    ));
                }
            }
        }
    }
}
