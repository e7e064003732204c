/*
 * Registers a permission-gated "s" command tree whose five subcommands spawn fixed batches of
 * hostile mobs around the player who runs it. The sz1 to sz3 leaves go to summonZombies, which
 * places zombies itself. The sm1 and sm2 leaves go to summonMixed, which hands each mob type to
 * spawnMob and totals how many were really created. Both summon paths return 0 when the source is
 * not a server player; otherwise they send feedback to the source and return 1.
 */
package io.major.enemy.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SummonzombiesCommand {
    
    /**
     * The class-level EventBusSubscriber annotation lets the bus find this static handler, so it
     * runs when RegisterCommandsEvent fires with no manual registration.
     */
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // The requires predicate sits on the root literal, so the level-2 check passed to m_6761_
        // covers every subcommand; each leaf binds fixed counts and takes no arguments.
        dispatcher.register(Commands.m_82127_("s")
                .requires(source -> source.m_6761_(2))
                // SZ1: 3 ta zombie
                .then(Commands.m_82127_("sz1")
                        .executes(context -> summonZombies(context, 3)))
                // SZ2: 6 ta zombie
                .then(Commands.m_82127_("sz2")
                        .executes(context -> summonZombies(context, 6)))
                // SZ3: 10 ta zombie
                .then(Commands.m_82127_("sz3")
                        .executes(context -> summonZombies(context, 10)))
                // SM1: 3 zombie, 3 skeleton, 3 wither skeleton, 5 zombie villager
                .then(Commands.m_82127_("sm1")
                        .executes(context -> summonMixed(context, 3, 3, 3, 5)))
                // SM2: 5 zombie, 5 skeleton, 5 wither skeleton, 8 zombie villager
                .then(Commands.m_82127_("sm2")
                        .executes(context -> summonMixed(context, 5, 5, 5, 8)))
        );
    }

    private static int summonZombies(CommandContext<CommandSourceStack> ctx, int count) {
        CommandSourceStack source = ctx.getSource();
        // Only a ServerPlayer source is accepted because the level and spawn centre come from the
        // player; any other source becomes null here.
        ServerPlayer player = source.m_81373_() instanceof ServerPlayer ? (ServerPlayer) source.m_81373_() : null;
        if (player == null) {
            // Returning 0 ends the command with no feedback message sent.
            return 0;
        }

        ServerLevel level = player.m_284548_();
        BlockPos playerPos = player.m_20183_();

        for (int i = 0; i < count; i++) {
            // When creation yields null that iteration is skipped, but the loop still runs count
            // times.
            Zombie zombie = EntityType.f_20501_.m_20615_(level);
            if (zombie != null) {
                // O'yinchi atrofida random joyda spawn
                double offsetX = (level.f_46441_.m_188500_() - 0.5D) * 4.0D;
                double offsetZ = (level.f_46441_.m_188500_() - 0.5D) * 4.0D;

                // Y stays at the player's block height, and each zombie gets a random yaw from 0
                // to 360 with zero pitch.
                zombie.m_7678_(
                    playerPos.m_123341_() + offsetX,
                    playerPos.m_123342_(),
                    playerPos.m_123343_() + offsetZ,
                    level.f_46441_.m_188501_() * 360.0F,
                    0.0F
                );
                // Initialisation uses the player's position rather than the zombie's offset
                // position and marks the spawn as COMMAND.
                zombie.m_6518_(level, level.m_6436_(playerPos), MobSpawnType.COMMAND, null, null);
                level.m_7967_(zombie);
            }
        }

        // The message reports the requested count, not how many zombies were actually created.
        source.m_288197_(() -> Component.m_237113_("§a" + count + " ta zombie chaqirildi!"), true);
        return 1;
    }

    private static int summonMixed(CommandContext<CommandSourceStack> ctx, int zombies, int skeletons, int witherSkeletons, int zombieVillagers) {
        CommandSourceStack source = ctx.getSource();
        ServerPlayer player = source.m_81373_() instanceof ServerPlayer ? (ServerPlayer) source.m_81373_() : null;
        if (player == null) return 0;
        ServerLevel level = player.m_284548_();
        BlockPos playerPos = player.m_20183_();
        int spawned = 0;

        // Types spawn in this fixed order around the same centre, and spawned counts only mobs
        // really created; sm1 gives at most 3 + 3 + 3 + 5 = 14.
        spawned += spawnMob(level, playerPos, EntityType.f_20501_, zombies);
        spawned += spawnMob(level, playerPos, EntityType.f_20524_, skeletons);
        spawned += spawnMob(level, playerPos, EntityType.f_20497_, witherSkeletons);
        spawned += spawnMob(level, playerPos, EntityType.f_20530_, zombieVillagers);

        // The lambda below can only capture effectively final locals, and spawned is reassigned
        // above.
        final int finalSpawned = spawned;
        source.m_288197_(() -> Component.m_237113_("§e" + finalSpawned + " ta mob chaqirildi! (§fZ:" + zombies + " S:" + skeletons + " W:" + witherSkeletons + " ZV:" + zombieVillagers + "§e)"), true);
        return 1;
    }

    private static <T extends net.minecraft.world.entity.Mob> int spawnMob(ServerLevel level, BlockPos center, EntityType<T> type, int count) {
        int spawned = 0;
        for (int i = 0; i < count; i++) {
            T mob = type.m_20615_(level);
            if (mob != null) {
                // The spread here is (r - 0.5) * 5, from -2.5 to just under 2.5 blocks, which is
                // wider than the zombie-only path.
                double offsetX = (level.f_46441_.m_188500_() - 0.5D) * 5.0D;
                double offsetZ = (level.f_46441_.m_188500_() - 0.5D) * 5.0D;
                mob.m_7678_(center.m_123341_() + offsetX, center.m_123342_(), center.m_123343_() + offsetZ, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                mob.m_6518_(level, level.m_6436_(center), MobSpawnType.COMMAND, null, null);
                level.m_7967_(mob);
                spawned++;
            }
        }
        // A zero or negative count skips the loop and returns 0.
        return spawned;
    }
}
