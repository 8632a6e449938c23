/*
 * Reshapes Vexes that join the Overworld for any spawn reason except mob summoning, spawner or
 * structure, and tidies up after them when they leave. Each such Vex becomes permanently invisible
 * and empty-handed, then gets at most one role tag that VexMixin reads. The tag is "fatuus" in the
 * marshland biome, otherwise "zanzara" in the first 13000 ticks of the day and "lucciola" in the
 * rest. When a Vex tagged "ignus" or "lucciola" leaves the level, the light block at its
 * on-position is removed.
 */
package norvatix.event;

import norvatix.wgen.NorvatixBiomes;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;

@EventBusSubscriber
public class VexEventsListener {

    @SubscribeEvent
    public static void onVexJoinOverworld(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        Level world = event.getLevel();

        if (entity instanceof Vex vex && world.dimension() == Level.OVERWORLD && vex.getSpawnType() != EntitySpawnReason.MOB_SUMMONED && vex.getSpawnType() != EntitySpawnReason.SPAWNER && vex.getSpawnType() != EntitySpawnReason.STRUCTURE) {
            // Amplifier 0, with the ambient and particle flags off so no effect swirl shows.
            vex.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, MobEffectInstance.INFINITE_DURATION, 0, false, false));
            vex.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);

            // Each role branch needs an empty tag set, so the first branch to match wins and the
            // later ones are skipped. A Vex that already carries any tag gets no new role.
            if (world.getBiome(entity.getOnPos()).is(NorvatixBiomes.MARSHLAND ) && entity.getTags().isEmpty()) { //fatuus
                entity.addTag("fatuus");
                entity.setInvulnerable(true);
                // requireNonNull turns a missing attribute into a NullPointerException rather than
                // a silent skip.
                Objects.requireNonNull(vex.getAttribute(Attributes.ATTACK_DAMAGE)).setBaseValue(0);
            }

            // Time of day is dayTime modulo 24000 ticks. For dayTime 30000 the remainder is 6000,
            // giving "zanzara"; for 37000 it is 13000, giving "lucciola".
            if (0 <= world.dayTime() % Level.TICKS_PER_DAY && world.dayTime() % Level.TICKS_PER_DAY < 13000 && entity.getTags().isEmpty()) { //zanzara
                entity.addTag("zanzara");
                Objects.requireNonNull(vex.getAttribute(Attributes.MAX_HEALTH)).setBaseValue(1);
                Objects.requireNonNull(vex.getAttribute(Attributes.ATTACK_DAMAGE)).setBaseValue(1);
            }

            if (13000 <= world.dayTime() % Level.TICKS_PER_DAY && world.dayTime() % Level.TICKS_PER_DAY < Level.TICKS_PER_DAY && entity.getTags().isEmpty()) { //lucciola
                entity.setSilent(true);
                entity.addTag("lucciola");
                Objects.requireNonNull(vex.getAttribute(Attributes.MAX_HEALTH)).setBaseValue(2);
                Objects.requireNonNull(vex.getAttribute(Attributes.ATTACK_DAMAGE)).setBaseValue(0);
            }
        }
    }

    @SubscribeEvent
    public static void onLightVexLeave(@Nullable EntityLeaveLevelEvent event) {
        // The assert only runs with assertions enabled; otherwise a null event fails on the next
        // line.
        assert event != null;
        Entity entity = event.getEntity();
        Level world = event.getLevel();

        //pulisce la luce del vex se muore o esce (in distanza)
        if (entity instanceof Vex && (entity.getTags().contains("ignus") || entity.getTags().contains("lucciola")) && world.getBlockState(entity.getOnPos()).getBlock() == Blocks.LIGHT) {
            // Only the light block at the Vex's current on-position is cleared. UPDATE_ALL notifies
            // neighbours and sends the change to clients.
            world.setBlock(entity.getOnPos(), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        }
    }

}
