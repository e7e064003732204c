// Stand-in for net.minecraftforge.network.simple.SimpleChannel (Forge class; Forge can't be had here).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

/** Client and server share one JVM: a message is encoded to bytes, decoded and handed to its handler. */
public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> direction) {
        for (Message<?> m : messages.values()) {
            if (m.index == index) throw new IllegalArgumentException("Message index " + index + " is already used on " + name);
        }
        messages.put(messageType, new Message<>(index, encoder, decoder, messageConsumer, direction));
    }

    /** Sends to the server; the sender is the client's player. */
    public <M> void sendToServer(M message) {
        Minecraft minecraft = Minecraft.m_91087_();
        // The sender is null unless the client's player object is itself a ServerPlayer, unlike
        // Forge, where a message reaching the server carries that connection's player.
        ServerPlayer sender = minecraft != null && minecraft.f_91074_ instanceof ServerPlayer player ? player : null;
        deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        Message<M> m = (Message<M>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        if (m.direction.isPresent() && m.direction.get() != direction) {
            throw new IllegalStateException(message.getClass().getSimpleName() + " may not be sent " + direction);
        }
        ByteBuf bytes = Unpooled.buffer();
        m.encoder.accept(message, new FriendlyByteBuf(bytes));
        M decoded = m.decoder.apply(new FriendlyByteBuf(bytes));
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        // The handler runs at once on the sending thread, unlike Forge, which runs it later on the
        // receiving side's network thread.
        m.consumer.accept(decoded, () -> context);
    }

    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
    }
}
