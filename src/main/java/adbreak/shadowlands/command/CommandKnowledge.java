/*
 * Registers the shd_knowledge command, which lets a source passing m_6761_(2) print, grant or
 * revoke knowledge entries for a set of players. Brigadier parses the players and an optional id,
 * then one perform method per branch loops over the players and reads or changes their knowledge
 * through KnowledgeAccess. Each branch builds a single chat component covering all players, hands
 * it to the source through m_288197_ with true, and returns 1.
 */
package adbreak.shadowlands.command;

import adbreak.shadowlands.ModConfig;
import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.capability.knowledge.KnowledgeConstants;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;

public class CommandKnowledge {

    /**
     * The whole tree is registered as a side effect of construction, and the instance keeps no
     * state. The branches are print, grant all, grant <id>, revoke all and revoke <id>. The id
     * bounds are inclusive: if MAX_KNOWLEDGE_ID were 31, values 0 through 31 would parse and 32
     * would be rejected before any perform method runs.
     */
    public CommandKnowledge(CommandDispatcher<CommandSourceStack> dispatcher) {
        // @formatter:off
        dispatcher.register(Commands.m_82127_("shd_knowledge")
                .requires((source) -> {return source.m_6761_(2);} )
                .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .then(Commands.m_82127_("print")
                                .executes((context) ->
                                        performPrint(context.getSource(), EntityArgument.m_91477_(context, "targets"))
                                ))
                        .then(Commands.m_82127_("grant")
                                .then(Commands.m_82127_("all")
                                        .executes((context) ->
                                                performGrantAll(context.getSource(), EntityArgument.m_91477_(context, "targets"))
                                        ))
                                .then(Commands.m_82129_("id", IntegerArgumentType.integer(0, KnowledgeConstants.MAX_KNOWLEDGE_ID))
                                        .executes((context) ->
                                                performGrantById(context.getSource(), EntityArgument.m_91477_(context, "targets"), IntegerArgumentType.getInteger(context, "id"))
                                        )))
                        .then(Commands.m_82127_("revoke")
                                .then(Commands.m_82127_("all")
                                        .executes((context) ->
                                                performRevokeAll(context.getSource(), EntityArgument.m_91477_(context, "targets"))
                                        ))
                                .then(Commands.m_82129_("id", IntegerArgumentType.integer(0, KnowledgeConstants.MAX_KNOWLEDGE_ID))
                                        .executes((context) ->
                                                performRevokeById(context.getSource(), EntityArgument.m_91477_(context, "targets"), IntegerArgumentType.getInteger(context, "id"))
                                        )))));
        // @formatter:on
    }

    private int performPrint(CommandSourceStack source, Collection<ServerPlayer> targets) {

        // One component collects the report for every target, so the source receives a single
        // message.
        final MutableComponent mutableComponent = Component.m_237119_();

        // Read once before the loop, so every target in this run is judged against the same
        // setting.
        final boolean creativeAll = ModConfig.creativeHasKnowledge;

        for (var target : targets) {
            // Each target's block is wrapped in CommonComponents.f_178388_ on both sides, around
            // the translated prefix followed by the player's m_7755_() component.
            mutableComponent
                    .m_7220_(CommonComponents.f_178388_)
                    .m_7220_(Component.m_237115_("gui.knowledge.print_prefix").m_7220_(target.m_7755_()))
                    .m_7220_(CommonComponents.f_178388_);

            // The per-entry list is replaced by the single creative_all line only when both the
            // config flag and target.m_7500_() are true; otherwise every entry from
            // getKnowledgeDataById is listed.
            if (creativeAll && target.m_7500_()) {
                mutableComponent.m_7220_(Component.m_237115_("gui.knowledge.creative_all").m_7220_(CommonComponents.f_178388_));

            } else {
                // Each entry becomes one line: the translated description, then the id and the
                // hasKnowledge result, e.g. " (3) = true" for a target holding id 3.
                KnowledgeConstants.getKnowledgeDataById().forEach((id, data) -> {
                    mutableComponent
                            .m_7220_(Component.m_237115_(data.descriptionKey()))
                            .m_7220_(Component.m_237113_(" (%d) = ".formatted(id)))
                            .m_7220_(Component.m_237113_(String.valueOf(KnowledgeAccess.hasKnowledge(target, id))))
                            .m_7220_(CommonComponents.f_178388_);
                });
            }
        }
        // m_288197_ takes a supplier, so the finished component is handed over through a lambda;
        // every branch passes true as the second argument.
        source.m_288197_(() -> mutableComponent, true);
        // Returns 1 whatever the number of targets.
        return 1;
    }

    private int performGrantAll(CommandSourceStack source, Collection<ServerPlayer> targets) {
        final MutableComponent mutableComponent = Component.m_237119_();
        for (var target : targets) {
            // Sets every entry at once for this player, and the message part names the player
            // after the translated granted_all_for text.
            KnowledgeAccess.setAllKnowledge(target, true);
            mutableComponent.m_7220_(Component.m_237115_("gui.knowledge.granted_all_for").m_7220_(target.m_7755_()));
        }
        source.m_288197_(() -> mutableComponent, true);
        return 1;
    }

    /**
     * id already lies within 0..MAX_KNOWLEDGE_ID because the argument type enforces those bounds.
     */
    private int performGrantById(CommandSourceStack source, Collection<ServerPlayer> targets, int id) {
        final MutableComponent mutableComponent = Component.m_237119_();
        for (var target : targets) {
            KnowledgeAccess.setKnowledge(target, id, true);
            // The id is passed as a translation argument, and the player's m_7755_() component is
            // appended after it.
            mutableComponent.m_7220_(Component.m_237110_("gui.knowledge.granted_id_for", id).m_7220_(target.m_7755_()));
        }
        source.m_288197_(() -> mutableComponent, true);
        return 1;
    }

    private int performRevokeAll(CommandSourceStack source, Collection<ServerPlayer> targets) {
        final MutableComponent mutableComponent = Component.m_237119_();
        for (var target : targets) {
            // Same steps as performGrantAll but with false, clearing every entry for each player.
            KnowledgeAccess.setAllKnowledge(target, false);
            mutableComponent.m_7220_(Component.m_237115_("gui.knowledge.revoked_all_for").m_7220_(target.m_7755_()));
        }
        source.m_288197_(() -> mutableComponent, true);
        return 1;
    }

    private int performRevokeById(CommandSourceStack source, Collection<ServerPlayer> targets, int id) {
        final MutableComponent mutableComponent = Component.m_237119_();
        for (var target : targets) {
            // Same steps as performGrantById but with false; the argument type applies the same
            // range check.
            KnowledgeAccess.setKnowledge(target, id, false);
            mutableComponent.m_7220_(Component.m_237110_("gui.knowledge.revoked_id_for", id).m_7220_(target.m_7755_()));
        }
        source.m_288197_(() -> mutableComponent, true);
        return 1;
    }
}
