/*
 * Registers shd_save, which captures a box of blocks of the given size near the source into a
 * named template and saves it through the level's template manager. The command parses the name
 * and three sizes. save then resolves the template, fills it from the world and saves it, and any
 * failure along the way ends in one translated failure error. Filling must come before the
 * m_230416_ call, which is given only the id.
 */
package adbreak.shadowlands.command;

import adbreak.shadowlands.util.ShdLogger;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.ResourceLocationException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class CommandSaveStructure {

    /**
     * One error covers a malformed id, a save call that returns false and a save that throws.
     */
    private static final SimpleCommandExceptionType ERROR_STRUCTURE_FAILED = new SimpleCommandExceptionType(Component.m_237115_("commands.shd_save.failed"));

    public CommandSaveStructure(CommandDispatcher<CommandSourceStack> dispatcher) {
        // @formatter:off
        dispatcher.register(
                Commands.m_82127_("shd_save")
                        .requires((source) -> {return source.m_6761_(2);} )
                        .then(Commands.m_82129_("name", StringArgumentType.string())
                                .then(Commands.m_82129_("size_x", IntegerArgumentType.integer(1))
                                .then(Commands.m_82129_("size_y", IntegerArgumentType.integer(1))
                                .then(Commands.m_82129_("size_z", IntegerArgumentType.integer(1))
                                    .executes((context) -> {
                                        // Same anchor derivation as shd_place.
                                        // IntegerArgumentType.integer(1) rejects 0 and negative
                                        // sizes at parse time, and string() makes the name a
                                        // single unquoted word or a quoted string.
                                        BlockPos playerPos = BlockPos.m_274446_(context.getSource().m_81371_());
                                        String name = StringArgumentType.getString(context, "name");
                                        int sizeX = IntegerArgumentType.getInteger(context, "size_x");
                                        int sizeY = IntegerArgumentType.getInteger(context, "size_y");
                                        int sizeZ = IntegerArgumentType.getInteger(context, "size_z");
                                        return save(context.getSource(), name ,playerPos, sizeX, sizeY, sizeZ);
                                    })
                                ))))
        );
        // @formatter:on
    }

    private int save(CommandSourceStack source, String pStructure, BlockPos playerPos, int sizeX, int sizeY, int sizeZ) throws CommandSyntaxException {
        StructureTemplateManager structuretemplatemanager = source.m_81372_().m_215082_();
        ResourceLocation resourcelocation;
        StructureTemplate structuretemplate;

        // A malformed id or a failed lookup is logged and reported as the generic failed message.
        try {
            resourcelocation = new ResourceLocation(pStructure);
            // m_230359_ receives the parsed id and returns the template object that is filled
            // below.
            structuretemplate = structuretemplatemanager.m_230359_(resourcelocation);
        } catch (ResourceLocationException resourcelocationexception) {
            ShdLogger.exception("Failed to get template for saving structure", resourcelocationexception);
            throw ERROR_STRUCTURE_FAILED.create();
        }

        // The box starts at playerPos.m_7918_(1, 1, 1), the same derivation shd_place uses for its
        // placement position. Its extent comes straight from the arguments, e.g. sizes 3, 2 and 4
        // give a Vec3i of (3, 2, 4).
        BlockPos startPos = playerPos.m_7918_(1, 1, 1);
        Vec3i size = new Vec3i(sizeX, sizeY, sizeZ);

        // Fills the template from the level; the true flag and Blocks.f_50454_ are passed straight
        // through.
        structuretemplate.m_163802_(source.m_81372_(), startPos, size, true, Blocks.f_50454_);

        try {
            // A false result becomes the failure error. That CommandSyntaxException is not a
            // ResourceLocationException, so it leaves without entering the catch below and is not
            // logged.
            if (!structuretemplatemanager.m_230416_(resourcelocation)) {
                throw ERROR_STRUCTURE_FAILED.create();
            }
        } catch (ResourceLocationException resourcelocationexception) {
            ShdLogger.exception("Failed to save structure", resourcelocationexception);
            throw ERROR_STRUCTURE_FAILED.create();
        }

        // The success message shows the name as typed, not the parsed id.
        source.m_288197_(() -> {
            return Component.m_237110_("commands.shd_save.success", pStructure);
        }, true);

        return 1;
    }
}
