// Stand-in for net.minecraft.server.Main (host class; Minecraft/Forge can't be had here): the dedicated server start.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod, starts the server with one operator player "Player" at 0, 64, 0 and ticks 20
 * times a second. Each line of standard input runs on the tick thread as that player's command.
 * End of input stops the server once the lines read before it have run and 3 more seconds
 * (GRACE_TICKS) have been ticked, so what those lines set going can still be seen.
 */
public class Main {
    private static final long TICK_NANOS = TimeUnit.MILLISECONDS.toNanos(50);
    private static final int GRACE_TICKS = 60;

    public static void main(String[] args) throws InterruptedException {
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        server.start();
        ServerPlayer player = server.addPlayer("Player", 4);
        System.out.println("Server started. Player \"Player\" (operator) stands at 0, 64, 0; type commands, end of input stops.");

        ConcurrentLinkedQueue<String> lines = new ConcurrentLinkedQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add(END);
        }, "Server console reader");
        reader.setDaemon(true);
        reader.start();

        long next = System.nanoTime();
        int ticksLeft = -1; // after end of input: ticks still to run before stopping
        while (true) {
            for (String line; ticksLeft < 0 && (line = lines.poll()) != null; ) {
                if (line == END) ticksLeft = GRACE_TICKS;
                else if (!line.isBlank()) server.runCommand(player, line);
            }
            if (ticksLeft == 0) {
                System.out.println("Stopping server");
                server.stop();
                return;
            }
            if (ticksLeft > 0) ticksLeft--;
            server.tickServer();
            next += TICK_NANOS;
            long wait = next - System.nanoTime();
            if (wait > 0) TimeUnit.NANOSECONDS.sleep(wait);
        }
    }

    private static final String END = new String("end of input");
}
