// Stand-in for Forge 47: net.minecraftforge.network.simple.SimpleChannel (only what the mod uses).
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

// Loopback: a send encodes the message, decodes it again and hands it to its handler at once.
public class SimpleChannel {
    // The player that the server side sees as the sender of client-to-server messages (none unless the launcher sets one).
    public static Supplier<ServerPlayer> loopbackSender = () -> null;

    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, direction);
    }

    public <M> void sendToServer(M message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, loopbackSender.get());
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // The target object is never read, so every send reaches the one registered handler once;
        // the sender is loopbackSender for server-bound targets and null otherwise, while Forge
        // resolves the receiving players from the target.
        deliver(message, target.getDirection(), target.getDirection() == NetworkDirection.PLAY_TO_SERVER ? loopbackSender.get() : null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        MessageBuilder<M> m = (MessageBuilder<M>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
        if (m.direction != null && m.direction != direction)
            throw new IllegalStateException("Message " + m.type.getSimpleName() + " is registered for " + m.direction + ", sent " + direction);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(m.id);
        m.encoder.accept(message, buf);
        if (buf.m_130242_() != m.id) throw new IllegalStateException("Bad message id");
        M decoded = m.decoder.apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        m.consumer.accept(decoded, () -> context);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder = (m, b) -> { };
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(SimpleChannel channel, Class<M> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /**
         * The handler runs directly inside the send, on the sender's thread, before the send
         * returns; Forge enqueues it on the receiving side's main thread and marks the packet
         * handled.
         */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.consumer = handler;
            return this;
        }

        public void add() {
            if (channel.messages.putIfAbsent(type, this) != null)
                throw new IllegalArgumentException("Message " + type.getName() + " registered twice on " + channel.name);
        }
    }
}
