/*
 * Block that collects four unreal elements, each tracked as a boolean block-state flag. When a
 * player uses it on the server with an item that UnrealElementData maps to an element, the
 * UnrealPowerSourceBlockEntity is asked to collect that element. On success a sound plays and the
 * item may be consumed. Client-side display reads the flags through PROPERTY_BY_ELEMENT and emits
 * particles on the face pointing along each set element's bridge direction.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.structure.UnrealPowerSourceBlockEntity;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;
import adbreak.shadowlands.world.feature.bridge.UnrealElementData;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockUnrealPowerSource extends BaseEntityBlock {
    public static final BooleanProperty COLLECTED_ICE = BooleanProperty.m_61465_("collected_ice");
    public static final BooleanProperty COLLECTED_FIRE = BooleanProperty.m_61465_("collected_fire");
    public static final BooleanProperty COLLECTED_GOLD = BooleanProperty.m_61465_("collected_gold");
    public static final BooleanProperty COLLECTED_INFESTED = BooleanProperty.m_61465_("collected_infested");
    /**
     * Ties each element to its state flag. The particle loop walks this map, so an element missing
     * here never shows particles. Map.of gives no fixed iteration order.
     */
    public static final Map<UnrealElement, BooleanProperty> PROPERTY_BY_ELEMENT = Map.of(UnrealElement.ICE, COLLECTED_ICE, UnrealElement.FIRE, COLLECTED_FIRE, UnrealElement.GOLD, COLLECTED_GOLD, UnrealElement.INFESTED, COLLECTED_INFESTED);

    public BlockUnrealPowerSource() {
        // Hardness -1 makes the block unbreakable by players, and the second value gives it a very
        // high blast resistance. The spawn predicate returns false for every entity type.
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283757_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60913_(-1.0f, 3600000.0f).m_222994_().m_60922_((pState, pLevel, pPos, pEntityType) -> false));
        // Every element starts uncollected. Each of these properties must also be added in the
        // builder below, or setting it here would throw.
        m_49959_(f_49792_.m_61090_().m_61124_(COLLECTED_ICE, Boolean.FALSE).m_61124_(COLLECTED_FIRE, Boolean.FALSE).m_61124_(COLLECTED_GOLD, Boolean.FALSE).m_61124_(COLLECTED_INFESTED, Boolean.FALSE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(COLLECTED_ICE, COLLECTED_FIRE, COLLECTED_GOLD, COLLECTED_INFESTED);
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return ModBlockEntities.UNREAL_POWER_SOURCE.get().m_155264_(pPos, pState);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // Server only. Clients skip collection, as do hands holding an item that maps to no
        // element; both fall through to the default result.
        if (pLevel instanceof ServerLevel serverLevel) {
            ItemStack itemInHand = pPlayer.m_21120_(pHand);
            UnrealElement element = UnrealElementData.getElementByItem(itemInHand.m_41720_());
            if (element != null) {
                if (serverLevel.m_7702_(pPos) instanceof UnrealPowerSourceBlockEntity powerSourceBlockEntity) {
                    // The sound and the item cost apply only when collectElement reports success,
                    // so a rejected attempt consumes nothing.
                    if (powerSourceBlockEntity.collectElement(element, serverLevel, pPos)) {
                        ShdLogger.debug("collected unreal element %s at %s".formatted(element, pPos));
                        // Pitch is 0.9 plus a random float scaled by 0.1, so a draw of 0.5 gives
                        // 0.95. The null player means the user hears the sound too.
                        pLevel.m_6263_(null, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), ModSounds.POWER_SOURCE_FRAGMENT_COLLECTED.get(), SoundSource.BLOCKS, 1.0f, pLevel.f_46441_.m_188501_() * 0.1f + 0.9f);
                        // Players with the instant-build ability keep the item; everyone else
                        // loses one from the held stack.
                        if (!pPlayer.m_150110_().f_35937_)
                            itemInHand.m_41774_(1);
                    }
                } else ShdLogger.error("no UnrealPowerSourceBlockEntity at %s".formatted(pPos));
            }
        }
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    @Override
    public void m_214162_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        // Each set flag adds one particle per call, so a source with all four flags set emits
        // four.
        for (Map.Entry<UnrealElement, BooleanProperty> entry : PROPERTY_BY_ELEMENT.entrySet()) {
            if (pState.m_61143_(entry.getValue())) {
                final double baseX = pPos.m_123341_() + 0.5D;
                final double baseY = pPos.m_123342_();
                final double baseZ = pPos.m_123343_() + 0.5D;
                final Direction direction = entry.getKey().getBridgeDirection().getDirection();
                final Direction.Axis axis = direction.m_122434_();
                final double randomOffset = pRandom.m_188500_() * 0.6D - 0.3D;
                // Along the direction's axis the particle sits 0.52 from the center, just past the
                // face: for EAST (step +1), x = pos.x + 1.02. The other horizontal axis gets a
                // random offset in [-0.3, 0.3), so a draw of 0.25 gives 0.15 - 0.3 = -0.15.
                final double offsetX = axis == Direction.Axis.X ? (double) direction.m_122429_() * 0.52D : randomOffset;
                // Height is a random fraction of 9/16 of a block above the base; a draw of 0.5
                // gives 0.28125.
                final double offsetY = pRandom.m_188500_() * 9.0D / 16.0D;
                final double offsetZ = axis == Direction.Axis.Z ? (double) direction.m_122431_() * 0.52D : randomOffset;

                pLevel.m_7106_(entry.getKey().getParticleType(), baseX + offsetX, baseY + offsetY, baseZ + offsetZ, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
