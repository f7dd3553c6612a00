package com.github.pridetec.monkitt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Starts the plug-in in the stand-in server, as its console does, and reads what it prints. */
public class MonkittPluginTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            new Server(plugins.getRoot()).run(new BufferedReader(new StringReader(String.join("\n", lines))));
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    private void prints(String expected, String... lines) throws Exception {
        String out = run(lines);
        assertTrue(out, out.contains(expected));
    }

    @Test
    public void startRegistersRecipesAndLogs() throws Exception {
        prints("recipe: 4 COAL_BLOCK -> 1 OBSIDIAN\n[Monkitt] Enabled.\n");
    }

    @Test
    public void stopDisablesOnceAndEndsTheInput() throws Exception {
        assertTrue(run("stop", "Alice /fly").endsWith("[Monkitt] Enabled.\n[Monkitt] Disabled.\n"));
    }

    @Test
    public void monkittListsCommandsInColour() throws Exception {
        prints("[Alice] \u00a73~~~Monkitt Commands~~~\n", "Alice /monkitt");
    }

    @Test
    public void isopFindsOnePlayerByPrefix() throws Exception {
        prints("[Alice] Bob is an op.\n[Alice] Alice is not an op.\n", "op Bob", "Alice /isop bo", "Alice /isop ALI");
    }

    @Test
    public void isopWithNoOrSeveralMatchesGivesTheError() throws Exception {
        String error = "[Alice] \u00a74An error occured! Could not find the specified player!\n";
        prints(error + error, "op Bob", "Bonnie /fly", "Alice /isop zed", "Alice /isop bo");
    }

    @Test
    public void strikeplayerStrikesThePlayerOrElseTheSender() throws Exception {
        prints("lightning at world 0,64,0\nexplosion of power 50.0 at world 0,64,0\nlightning at world 10,64,0\n",
                "op Bob", "Alice /strikeplayer Bob", "Alice /strikeplayer zed");
    }

    @Test
    public void strikeHitsTheTargetBlockAndRestoresHealth() throws Exception {
        prints("lightning at world 0,64,1\nAlice health: 20.0\nexplosion of power 50.0 at world 0,64,1\n",
                "Alice click STONE", "Alice /strike");
    }

    @Test
    public void flyToggles() throws Exception {
        prints("Alice flying: true\nAlice flying: false\n", "Alice /fly", "Alice /fly");
    }

    @Test
    public void signsGiveKitOpenInventoryStrikeAndKick() throws Exception {
        prints("Alice gets 1 STONE_SPADE\nAlice gets 10 TORCH\nAlice gets 5 COOKED_BEEF\n"
                + "Alice opens Monkitt (1 slots)\nlightning at world 0,64,1\nexplosion of power 2.0 at world 0,64,1\n"
                + "Alice kicked: Kicked by a sign!\n", "Alice click SIGN_POST [Monkitt] Kit",
                "Alice click WALL_SIGN [Monkitt] Me", "Alice click SIGN_POST [Monkitt] Die", "Alice click SIGN_POST [Monkitt] Kick");
    }

    @Test
    public void airIsCancelledAndOtherSignsDoNothing() throws Exception {
        prints("Alice's interaction cancelled\n", "Alice click AIR");
        assertFalse(run("Alice click SIGN_POST hello").contains("Alice"));
    }

    @Test
    public void bedMessageReachesEveryPlayer() throws Exception {
        prints("[Bob] Alice is now sleeping.\n[Alice] Alice is now sleeping.\n", "Bob /fly", "Alice bed");
    }
}
