/*
 * Sets up the mod's single network channel, registers each packet type on it, and offers send
 * helpers that route a message to the server, to one player, to every player, or to players near a
 * point. init must run before any send helper is used, because a message whose class was never
 * registered cannot be encoded. Each registration pairs a class with a numeric id, a direction, a
 * decoding constructor, an encoder and a handler. Both sides must run init so that ids and classes
 * line up.
 */
package adbreak.shadowlands.network;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.network.packet.AltarFlagsS2C;
import adbreak.shadowlands.network.packet.ArmorKeyClickedC2S;
import adbreak.shadowlands.network.packet.BaseParticlePacket;
import adbreak.shadowlands.network.packet.CurseSwordParticlePacketS2C;
import adbreak.shadowlands.network.packet.DpBossArmParticlePacketS2C;
import adbreak.shadowlands.network.packet.EyeKeyClickedC2S;
import adbreak.shadowlands.network.packet.IceBossSetTargetParticlePacketS2C;
import adbreak.shadowlands.network.packet.ItemShadowEnergyPacketS2C;
import adbreak.shadowlands.network.packet.ReflectionDimensionsChangeS2C;
import adbreak.shadowlands.network.packet.ShadowEnergyPacketS2C;
import adbreak.shadowlands.network.packet.ShieldOfClientPacketS2C;
import adbreak.shadowlands.network.packet.ShieldSetPacketS2C;
import adbreak.shadowlands.network.packet.SwitchSpellKeyClickedC2S;
import adbreak.shadowlands.network.packet.UnrealBossShieldChangeS2C;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {

    /**
     * Both acceptance checks below compare against this exact string, so a peer built with any
     * other value is refused. If a packet's byte layout changes but this string does not,
     * mismatched builds can still connect and misread each other's bytes.
     */
    public static final String CURRENT_VERSION = "1.0.3";


    /**
     * The first lambda supplies this side's version. The second is the client's test of the
     * server's version, and the third is the server's test of the client's version. Both tests
     * require exact equality.
     */
    private static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(ShadowlandsMod.id("channel"),
            () -> CURRENT_VERSION, version -> CURRENT_VERSION.equals(version), version -> CURRENT_VERSION.equals(version));

    /**
     * Holds the next discriminator to hand out. It starts at zero and only id() changes it.
     */
    private static int packetId = 0;

    /**
     * Returns the current counter and then increments it, so the n-th registration in init gets id
     * n-1.
     */
    private static int id(){
        return packetId++;
    }



    /**
     * Ids follow call order: the thirteen registrations below receive 0 through 12, with
     * ShadowEnergyPacketS2C getting 0 and ItemShadowEnergyPacketS2C getting 12. Inserting or
     * reordering a registration shifts every later id, so client and server must run the same
     * sequence.
     */
    public static void init(){
        INSTANCE.messageBuilder(ShadowEnergyPacketS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ShadowEnergyPacketS2C::new)
                .encoder(ShadowEnergyPacketS2C::toBytes)
                .consumerMainThread(ShadowEnergyPacketS2C::handle)
                .add();

        // Using BaseParticlePacket::toBytes as the encoder still dispatches virtually, so an
        // override in the packet's own class is the one called.
        INSTANCE.messageBuilder(DpBossArmParticlePacketS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(DpBossArmParticlePacketS2C::new)
                .encoder(BaseParticlePacket::toBytes)
                .consumerMainThread(DpBossArmParticlePacketS2C::handle)
                .add();

        INSTANCE.messageBuilder(CurseSwordParticlePacketS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(CurseSwordParticlePacketS2C::new)
                .encoder(CurseSwordParticlePacketS2C::toBytes)
                .consumerMainThread(CurseSwordParticlePacketS2C::handle)
                .add();

        INSTANCE.messageBuilder(ReflectionDimensionsChangeS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ReflectionDimensionsChangeS2C::new)
                .encoder(ReflectionDimensionsChangeS2C::toBytes)
                .consumerMainThread(ReflectionDimensionsChangeS2C::handle)
                .add();

        // This is the first type registered with PLAY_TO_SERVER. Its handler reads the sending
        // player from the context.
        INSTANCE.messageBuilder(EyeKeyClickedC2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(EyeKeyClickedC2S::new)
                .encoder(EyeKeyClickedC2S::toBytes)
                .consumerMainThread(EyeKeyClickedC2S::handle)
                .add();

        INSTANCE.messageBuilder(ArmorKeyClickedC2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(ArmorKeyClickedC2S::new)
                .encoder(ArmorKeyClickedC2S::toBytes)
                .consumerMainThread(ArmorKeyClickedC2S::handle)
                .add();

        INSTANCE.messageBuilder(ShieldSetPacketS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ShieldSetPacketS2C::new)
                .encoder(ShieldSetPacketS2C::toBytes)
                .consumerMainThread(ShieldSetPacketS2C::handle)
                .add();

        INSTANCE.messageBuilder(IceBossSetTargetParticlePacketS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(IceBossSetTargetParticlePacketS2C::new)
                .encoder(BaseParticlePacket::toBytes)
                .consumerMainThread(IceBossSetTargetParticlePacketS2C::handle)
                .add();

        INSTANCE.messageBuilder(UnrealBossShieldChangeS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(UnrealBossShieldChangeS2C::new)
                .encoder(UnrealBossShieldChangeS2C::toBytes)
                .consumerMainThread(UnrealBossShieldChangeS2C::handle)
                .add();

        INSTANCE.messageBuilder(SwitchSpellKeyClickedC2S.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SwitchSpellKeyClickedC2S::new)
                .encoder(SwitchSpellKeyClickedC2S::toBytes)
                .consumerMainThread(SwitchSpellKeyClickedC2S::handle)
                .add();

        INSTANCE.messageBuilder(AltarFlagsS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(AltarFlagsS2C::new)
                .encoder(AltarFlagsS2C::toBytes)
                .consumerMainThread(AltarFlagsS2C::handle)
                .add();

        INSTANCE.messageBuilder(ShieldOfClientPacketS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ShieldOfClientPacketS2C::new)
                .encoder(ShieldOfClientPacketS2C::toBytes)
                .consumerMainThread(ShieldOfClientPacketS2C::handle)
                .add();

        INSTANCE.messageBuilder(ItemShadowEnergyPacketS2C.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ItemShadowEnergyPacketS2C::new)
                .encoder(ItemShadowEnergyPacketS2C::toBytes)
                .consumerMainThread(ItemShadowEnergyPacketS2C::handle)
                .add();
    }

    /**
     * Runs on the client and sends over the client's connection to the server it is logged into.
     */
    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    /**
     * Targets exactly one connection, the given player's. The supplier only wraps the player
     * passed in.
     */
    public static <MSG> void sendToClientPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /**
     * Broadcasts to every player connected to this server, whatever dimension they are in.
     */
    public static <MSG> void sendToClients(MSG message){
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }

    /**
     * The target point carries a dimension, coordinates, a radius and an optional excluded player.
     * Only players within that radius in that dimension receive the message.
     */
    public static <MSG> void sendToNearbyClients(MSG message, PacketDistributor.TargetPoint targetPoint) {
        INSTANCE.send(PacketDistributor.NEAR.with(() -> targetPoint), message);
    }

}
