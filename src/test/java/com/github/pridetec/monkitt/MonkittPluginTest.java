/*
 * Runs the plug-in end to end: each test feeds console lines to the stub Server over a temporary
 * plugins folder, captures standard output, and checks the printed text or the config.yml that was
 * written. Lines read 'NAME /command args', 'op NAME', 'NAME click MATERIAL sign text', 'NAME bed'
 * or 'stop'. Players join on first mention, each 10 blocks further along x than the one before.
 */
package com.github.pridetec.monkitt;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MonkittPluginTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * Swaps System.out for a UTF-8 buffer because the server, its logger and every stub effect
     * print there; the finally block restores it even when the run fails.
     */
    private String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(out, true, "UTF-8"));
            new Server(plugins.getRoot()).run(new BufferedReader(new StringReader(String.join("\n", lines))));
            return out.toString("UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            System.setOut(console);
        }
    }

    /**
     * Order matters only within expected, and the whole output becomes the failure message.
     */
    private void prints(String expected, String... lines) {
        String out = run(lines);
        assertTrue(out, out.contains(expected));
    }

    /**
     * The data folder is the plugins root plus the name from plugin.yml, which here is Monkitt.
     */
    private final Path config = Paths.get("Monkitt", "config.yml");

    private String config() throws IOException {
        return new String(Files.readAllBytes(plugins.getRoot().toPath().resolve(config)));
    }

    @Test
    public void startWritesConfigRegistersRecipesAndLogs() throws IOException {
        prints("OBSIDIAN\nrecipe: 5 IRON_FENCE -> 1 CHAINMAIL_HELMET\nrecipe: 8 IRON_FENCE -> 1 CHAINMAIL_CHESTPLATE\nrecipe: "
                + "7 IRON_FENCE -> 1 CHAINMAIL_LEGGINGS\nrecipe: 4 IRON_FENCE -> 1 CHAINMAIL_BOOTS\n[Monkitt] Enabled.\n");
        String yml = config();
        // Splitting gives one more piece than there are matches, so 7 pieces mean six settings
        // were written as true.
        assertEquals(7, yml.split(": true").length);
        assertTrue(yml.contains("  chainmail:\n      helmet: true\n      chestplace: true\n"));
    }

    @Test
    public void falseSettingsStayAndTurnTheirFeaturesOff() throws IOException {
        run();
        Files.write(plugins.getRoot().toPath().resolve(config), config().replaceAll("(message|helmet|obsidian): true", "$1: false").getBytes());
        String out = run("Alice bed");
        assertFalse(out, out.contains("OBSIDIAN") || out.contains("HELMET") || out.contains("sleeping"));
        // Four pieces mean three false values survived the second run, so defaults only fill keys
        // that are absent.
        assertEquals(4, config().split(": false").length);
    }

    @Test
    public void stopDisablesOnceAndEndsTheInput() {
        // The loop stops at 'stop', so the /fly line is never read.
        assertTrue(run("stop", "Alice /fly").endsWith("[Monkitt] Enabled.\n[Monkitt] Disabled.\n"));
    }

    @Test
    public void monkittListsCommandsInColour() {
        // Colour code 3 is DARK_AQUA in the stub ChatColor: its ordinal 0 plus 3.
        prints("[Alice] \u00a73~~~Monkitt Commands~~~\n", "Alice /monkitt");
    }

    @Test
    public void isopFindsOnePlayerByPrefixOrGivesTheError() {
        String error = "\u00a74An error occured! Could not find the specified player!\n";
        // Prefixes match without regard to case. Once Bonnie joins, 'bo' fits two players and
        // fails. A bare /isop is echoed back, so onCommand returned false.
        prints("[Alice] Bob is an op.\n[Alice] Alice is not an op.\n[Alice] " + error + "[Bonnie] " + error + "[Bonnie] /isop\n",
                "op Bob", "Alice /isop bo", "Alice /isop ALI", "Alice /isop zed", "Bonnie /isop bo", "Bonnie /isop");
    }

    @Test
    public void strikeplayerStrikesThePlayerOrElseTheSender() {
        // Bob joins at x 0 and Alice at x 10, and an unknown name strikes the sender instead.
        prints("at world 0,64,0\nlightning at world 10,64,0\nexplosion of power 50.0 at world 10,64,0\n[Bob] /strikeplayer\n",
                "op Bob", "Alice /strikeplayer Bob", "Alice /strikeplayer zed", "Bob /strikeplayer");
    }

    @Test
    public void strikeHitsTheTargetBlockAndRestoresHealth() {
        // Clicked blocks sit at z 1 in the stub, so the strike lands at 0,64,1.
        prints("lightning at world 0,64,1\nAlice health: 20.0\nexplosion of power 50.0 at world 0,64,1\n",
                "Alice click STONE", "Alice /strike");
    }

    @Test
    public void flyToggles() {
        prints("Alice flying: true\nAlice flying: false\n", "Alice /fly", "Alice /fly");
    }

    @Test
    public void kitSign() {
        prints("SPADE\nAlice gets 10 TORCH\nAlice gets 5 COOKED_BEEF\n", "Alice click SIGN_POST [Monkitt] Kit");
    }

    @Test
    public void meSign() {
        prints("Alice opens Monkitt (9 slots)\n", "Alice click WALL_SIGN [Monkitt] Me");
    }

    @Test
    public void dieSign() {
        prints("lightning at world 0,64,1\nexplosion of power 2.0 at world 0,64,1\n", "Alice click SIGN_POST [Monkitt] Die");
    }

    @Test
    public void kickSign() {
        prints("Alice kicked: Kicked by a sign!\n", "Alice click SIGN_POST [Monkitt] Kick");
    }

    @Test
    public void airIsCancelledAndOtherSignsDoNothing() {
        prints("Alice's interaction cancelled\n", "Alice click AIR");
        assertFalse(run("Alice click SIGN_POST hello").contains("Alice"));
    }

    @Test
    public void bedMessageReachesEveryPlayer() {
        prints("[Bob] Alice is now sleeping.\n[Alice] Alice is now sleeping.\n", "Bob /fly", "Alice bed");
    }
}
