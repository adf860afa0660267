/*
 * Registers shd_place, which takes a structure id typed as free text and looks up the template in
 * the level's template manager. It then places the template unmirrored and unrotated at a position
 * derived from the source. load turns lookup failures into the command's failure exception, and
 * placeStructure performs the placement.
 */
package adbreak.shadowlands.command;

import adbreak.shadowlands.util.ShdLogger;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Optional;

import net.minecraft.ResourceLocationException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Command to place structures from directly typing the resource location
 * Only the structure name is required
 */
public class CommandPlaceStructure {

    /**
     * Shared error for both a malformed id and a template the manager does not return.
     */
    private static final SimpleCommandExceptionType ERROR_STRUCTURE_FAILED = new SimpleCommandExceptionType(Component.m_237115_("commands.shd_place.failed"));

    public CommandPlaceStructure(CommandDispatcher<CommandSourceStack> dispatcher) {
        // @formatter:off
        dispatcher.register(
                Commands.m_82127_("shd_place")
                        .requires((source) -> {return source.m_6761_(2);} )
                        .then(Commands.m_82129_("structure", StringArgumentType.greedyString())
                                .executes((context) -> {
                                    // greedyString takes the rest of the input, spaces included.
                                    // The anchor is BlockPos.m_274446_ of the source's m_81371_().
                                    return load(context.getSource(), StringArgumentType.getString(context, "structure"), BlockPos.m_274446_(context.getSource().m_81371_()));
                                })
                        )
        );
        // @formatter:on
    }

    private int load(CommandSourceStack source, String pStructure, BlockPos pStructurePos) throws CommandSyntaxException {
        StructureTemplateManager structuretemplatemanager = source.m_81372_().m_215082_();
        Optional<StructureTemplate> optional;

        try {
            // An id without a namespace, such as "house", resolves in the minecraft namespace, so
            // other templates need the full "namespace:path" form.
            optional = structuretemplatemanager.m_230407_(new ResourceLocation(pStructure));
        } catch (ResourceLocationException resourcelocationexception) {
            // A malformed id is logged and folded into the empty case, so it ends at the same
            // failure exception below.
            optional = Optional.empty();
            ShdLogger.exception("Failed to load structure for placement", resourcelocationexception);
        }

        // adjustedPos, from m_7918_(1, 1, 1), is both where the template is placed and the
        // coordinates the success message reports.
        BlockPos adjustedPos = pStructurePos.m_7918_(1, 1, 1);

        if (optional.isPresent()) {
            StructureTemplate template = optional.get();
            placeStructure(source.m_81372_(), template, adjustedPos);
            source.m_288197_(() -> {
                return Component.m_237110_("commands.shd_place.success", pStructure, adjustedPos.m_123341_(), adjustedPos.m_123342_(), adjustedPos.m_123343_());
            }, true);
            return 1;
        }
        // Reached only when no template came back, whether the id was malformed or simply unknown.
        throw ERROR_STRUCTURE_FAILED.create();
    }

    public boolean placeStructure(ServerLevel pLevel, StructureTemplate pTemplate, BlockPos pPos) {
        // Fixed settings: Mirror.NONE, Rotation.NONE and m_74392_(false).
        StructurePlaceSettings structureplacesettings = (new StructurePlaceSettings())
                .m_74377_(Mirror.NONE)
                .m_74379_(Rotation.NONE)
                .m_74392_(false);

        // pPos is passed for both position arguments, the random source is a fresh m_216327_() on
        // each call, and 2 is handed through as the flag value.
        pTemplate.m_230328_(pLevel, pPos, pPos, structureplacesettings, RandomSource.m_216327_(), 2);

        // Returns true on every path, so load's outcome never depends on it.
        return true;
    }
}
