// Stand-in for net.minecraft.server.MinecraftServer (host class; Minecraft/Forge can't be had here).
package net.minecraft.server;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** One overworld, its players, the command dispatcher and the tick. */
public class MinecraftServer {
    private static volatile MinecraftServer current;

    private final ServerLevel overworld;
    private final List<ServerLevel> levels;
    private CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private int tickCount;

    public MinecraftServer() {
        current = this;
        this.overworld = new ServerLevel(this);
        this.levels = List.of(overworld);
    }

    /** The last server created. */
    public static MinecraftServer current() {
        return current;
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    public Iterable<ServerLevel> m_129785_() {
        return levels;
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }

    /** Builds the command dispatcher: the host's own commands, then RegisterCommandsEvent on the game bus. */
    public void start() {
        dispatcher = new CommandDispatcher<>();
        registerHostCommands(dispatcher);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /** A player in the overworld at 0, 64, 0; also the client's player when a client exists. */
    public ServerPlayer addPlayer(String name, int permissionLevel) {
        ServerPlayer player = new ServerPlayer(this, overworld, name);
        player.permissionLevel = permissionLevel;
        player.m_7678_(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        overworld.m_7967_(player);
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft != null) minecraft.f_91074_ = player;
        return player;
    }

    /** Stops the server: each level is unloaded (LevelEvent.Unload on the game bus). */
    public void stop() {
        // Only Unload events are posted here, whereas the real server also saves and closes its
        // levels and players on stopping.
        for (ServerLevel level : levels) MinecraftForge.EVENT_BUS.post(new LevelEvent.Unload(level));
    }

    public void tickServer() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerLevel level : levels) level.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    /** Runs a line (leading '/' optional) as the player's command. */
    public int runCommand(ServerPlayer player, String line) {
        return runCommand(CommandSourceStack.forPlayer(player), line);
    }

    /** Runs a line as the source's command; a failure is sent to the source and gives 0. */
    public int runCommand(CommandSourceStack source, String line) {
        String command = line.trim();
        if (command.startsWith("/")) command = command.substring(1);
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command: " + e));
        }
        return 0;
    }

    private static void registerHostCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Only a plain integer is taken here, negatives included, with no named times or unit
        // suffixes as vanilla /time set allows.
        dispatcher.register(Commands.m_82127_("time").requires(s -> s.m_6761_(2))
            .then(Commands.m_82127_("set")
                .then(RequiredArgumentBuilder.<CommandSourceStack, Integer>argument("time", IntegerArgumentType.integer())
                    .executes(MinecraftServer::setTime))));
        // The coordinates take no ~ or ^, and the block is a Brigadier word, which cannot hold a
        // colon, so only ids such as stone parse, unlike vanilla /setblock.
        dispatcher.register(Commands.m_82127_("setblock").requires(s -> s.m_6761_(2))
            .then(RequiredArgumentBuilder.<CommandSourceStack, Integer>argument("x", IntegerArgumentType.integer())
                .then(RequiredArgumentBuilder.<CommandSourceStack, Integer>argument("y", IntegerArgumentType.integer())
                    .then(RequiredArgumentBuilder.<CommandSourceStack, Integer>argument("z", IntegerArgumentType.integer())
                        .then(RequiredArgumentBuilder.<CommandSourceStack, String>argument("block", StringArgumentType.word())
                            .executes(MinecraftServer::setBlock))))));
    }

    private static int setTime(CommandContext<CommandSourceStack> ctx) {
        int time = IntegerArgumentType.getInteger(ctx, "time");
        ctx.getSource().getServer().m_129783_().m_8615_(time);
        ctx.getSource().m_288197_(() -> Component.m_237113_("Set the time to " + time), true);
        return time;
    }

    private static int setBlock(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        String id = StringArgumentType.getString(ctx, "block");
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
        if (block == null) throw new CommandSyntaxException("Unknown block: " + id);
        BlockPos pos = new BlockPos(IntegerArgumentType.getInteger(ctx, "x"), IntegerArgumentType.getInteger(ctx, "y"), IntegerArgumentType.getInteger(ctx, "z"));
        ctx.getSource().m_81372_().m_46597_(pos, block.m_49966_());
        ctx.getSource().m_288197_(() -> Component.m_237113_("Changed the block at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_()), true);
        return 1;
    }
}
