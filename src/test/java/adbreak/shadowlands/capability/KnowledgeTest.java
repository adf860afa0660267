/*
 * Tests how a player gains knowledge ids. They come from earning advancements, from the
 * shd_knowledge command run at a chosen permission level, and from creative mode while
 * ModConfig.creativeHasKnowledge is on. Messages the command sends to its source are collected in
 * out, so tests can read printed output and check that rejected commands say nothing. Each test
 * gets a fresh world and player.
 */
package adbreak.shadowlands.capability;

import static adbreak.shadowlands.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import adbreak.shadowlands.ModConfig;
import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.data.advancement.ModAdvancements;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;

/** Knowledge: unlocked by advancements, granted, shown and revoked by /shd_knowledge. */
class KnowledgeTest {
    private final TestWorld world = new TestWorld();
    private final ServerPlayer alex = world.player("Alex");
    private final List<String> out = new ArrayList<>();

    @Test
    void earningAnAdvancementUnlocksOnlyItsKnowledge() {
        // The vanilla advancement unlocks nothing here. The real shadow advancement unlocks id 3
        // and none of the other ids checked.
        earn(alex, new ResourceLocation("minecraft", "story/root"));
        earn(alex, ModAdvancements.ID_DEFEAT_REAL_SHADOW);
        assertTrue(KnowledgeAccess.hasKnowledge(alex, 3));
        for (int id : new int[] {0, 1, 2, 4, 8}) assertFalse(KnowledgeAccess.hasKnowledge(alex, id));
    }

    @Test
    void commandGrantsPrintsAndRevokes() throws Exception {
        // A successful grant returns 1 as the command result.
        assertEquals(1, command(world, 2, out, "shd_knowledge Alex grant 3"));
        assertTrue(KnowledgeAccess.hasKnowledge(alex, 3));
        command(world, 2, out, "shd_knowledge @a print");
        // The print output is read as the second collected message.
        String printed = out.get(1);
        assertTrue(printed.contains("(3) = true") && printed.contains("(2) = false"), printed);
        command(world, 2, out, "shd_knowledge Alex grant all");
        command(world, 2, out, "shd_knowledge Alex revoke 2");
        // After grant all and then revoke 2, other ids such as 7 stay granted and only 2 is gone.
        assertTrue(KnowledgeAccess.hasKnowledge(alex, 7));
        assertFalse(KnowledgeAccess.hasKnowledge(alex, 2));
        command(world, 2, out, "shd_knowledge Alex revoke all");
        assertFalse(KnowledgeAccess.hasKnowledge(alex, 3));
    }

    @Test
    void commandRefusesNonOperatorsUnknownIdsAndUnknownPlayers() {
        // Permission 0 is too low, id 9 is outside the accepted ids, and Bob is not a player on
        // the server. Each attempt throws and grants nothing.
        assertThrows(CommandSyntaxException.class, () -> command(world, 0, out, "shd_knowledge Alex grant 3"));
        assertThrows(CommandSyntaxException.class, () -> command(world, 2, out, "shd_knowledge Alex grant 9"));
        assertThrows(CommandSyntaxException.class, () -> command(world, 2, out, "shd_knowledge Bob grant 3"));
        assertFalse(KnowledgeAccess.hasKnowledge(alex, 3));
        // Rejected commands must send no message at all.
        assertTrue(out.isEmpty());
    }

    @Test
    void creativePlayerHasKnowledgeWhileTheSettingSaysSo() {
        alex.m_143403_(GameType.CREATIVE);
        assertTrue(KnowledgeAccess.hasKnowledge(alex, 5));
        // The setting is static and shared by every test, so it is restored in finally even when
        // the assertion fails.
        ModConfig.creativeHasKnowledge = false;
        try {
            assertFalse(KnowledgeAccess.hasKnowledge(alex, 5));
        } finally {
            ModConfig.creativeHasKnowledge = true;
        }
    }
}
