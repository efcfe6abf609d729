/*
 * Builds the fixed, read-only list of warp destinations that the menu turns into buttons. Each
 * entry comes from the anchor helper, which turns a short texture name into a namespaced icon
 * path. The entries are collected in a temporary list that is frozen when the class loads. Grid
 * columns run from 0 to 12 and rows from 0 to 8, and no two entries share a cell.
 */
package dev.pelbebex.hsgwarpmenu.feature;

import dev.pelbebex.hsgwarpmenu.HSGWarpMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Util;

public class Anchors {
    /**
     * Util.make runs the supplier once, during class initialisation, so the whole list exists
     * before any screen reads it.
     */
    public static final List<Anchor> ALL = Util.make(() -> {
        List<Anchor> anchors = new ArrayList<>();
        // The arguments are grid column, grid row, texture file name without extension, tooltip
        // title, and the command sent without a leading slash. The screen places each button by
        // these coordinates, not by list position, so a new entry needs a free cell.
        add(anchors, anchor(1, 5, "arachnes_sanctuary", "Arachne's Sanctuary", "warp arachne"));
        add(anchors, anchor(4, 7, "backwater_bayou", "Backwater Bayou", "warp bayou"));
        add(anchors, anchor(12, 3, "base_camp", "Base Camp", "warp basecamp"));
        add(anchors, anchor(8, 5, "carnival", "Carnival", "warp carnival"));
        add(anchors, anchor(4, 5, "castle", "Castle", "warp castle"));
        add(anchors, anchor(6, 3, "community_center", "Community Center", "warp elizabeth"));
        add(anchors, anchor(1, 1, "crimson_isle", "Crimson Isle", "warp crimson"));
        add(anchors, anchor(5, 5, "crypts", "Crypts", "warp crypts"));
        add(anchors, anchor(11, 0, "crystal_hollows", "Crystal Hollows", "warp ch"));
        add(anchors, anchor(12, 0, "crystal_nucleus", "Crystal Nucleus", "warp cn"));
        add(anchors, anchor(9, 0, "deep_caverns", "Deep Caverns", "warp deep"));
        add(anchors, anchor(0, 3, "dragons_nest", "Dragon's Nest", "warp dragons"));
        add(anchors, anchor(0, 0, "dragontail", "Dragontail", "warp dragontail"));
        add(anchors, anchor(8, 8, "dungeon_hub", "Dungeon Hub", "warp dh"));
        add(anchors, anchor(10, 3, "dwarven_mines", "Dwarven Mines", "warp dwarves"));
        add(anchors, anchor(11, 3, "forge", "Forge", "warp forge"));
        add(anchors, anchor(0, 1, "forgotten_skull", "Forgotten Skull", "warp kuudra"));
        add(anchors, anchor(1, 8, "galatea", "Galatea", "warp galatea"));
        add(anchors, anchor(6, 8, "garden", "Garden", "warp garden"));
        add(anchors, anchor(7, 0, "glowing_mushroom_cave", "Glowing Mushroom Cave", "warp glowing"));
        add(anchors, anchor(9, 1, "gold_mine", "Gold Mine", "warp gold"));
        add(anchors, anchor(1, 7, "howling_cave", "Howling Cave", "warp howl"));
        add(anchors, anchor(8, 7, "jerrys_workshop", "Jerry's Workshop", "warp jerry"));
        add(anchors, anchor(0, 7, "jungle", "Jungle", "warp jungle"));
        add(anchors, anchor(4, 8, "lotus_atoll", "Lotus Atoll", "warp lotus"));
        add(anchors, anchor(0, 8, "murkwater_loch", "Murkwater Loch", "warp loch"));
        add(anchors, anchor(8, 3, "museum", "Museum", "warp museum"));
        add(anchors, anchor(5, 0, "mushroom_desert", "Mushroom Desert", "warp desert"));
        // Private Island and Skyblock Hub use the bare commands is and hub rather than a warp
        // subcommand.
        add(anchors, anchor(6, 7, "private_island", "Private Island", "is"));
        add(anchors, anchor(12, 8, "rift", "Rift", "warp rift"));
        add(anchors, anchor(2, 0, "scarleton", "Scarleton", "warp scarleton"));
        add(anchors, anchor(7, 5, "sirius_shack", "Sirius's Shack", "warp da"));
        add(anchors, anchor(6, 5, "skyblock_hub", "Skyblock Hub", "hub"));
        add(anchors, anchor(2, 1, "smoldering_tomb", "Smoldering Tomb", "warp smold"));
        add(anchors, anchor(2, 5, "spiders_den", "Spider's Den", "warp spider"));
        add(anchors, anchor(7, 3, "taylors_shop", "Taylor's Shop", "warp taylor"));
        add(anchors, anchor(6, 0, "the_barn", "The Barn", "warp barn"));
        add(anchors, anchor(2, 3, "the_end", "The End", "warp end"));
        add(anchors, anchor(2, 7, "the_park", "The Park", "warp park"));
        add(anchors, anchor(1, 0, "the_wasteland", "The Wasteland", "warp wasteland"));
        add(anchors, anchor(0, 5, "top_of_nest", "Top of Nest", "warp top"));
        add(anchors, anchor(5, 3, "trading_center", "Trading Center", "warp stonks"));
        add(anchors, anchor(4, 0, "trappers_den", "Trapper's Den", "warp trapper"));
        add(anchors, anchor(1, 3, "void_sepulture", "Void Sepulture", "warp void"));
        add(anchors, anchor(4, 3, "wizard_tower", "Wizard Tower", "warp wizard"));
        // Cell (6,4) is left free because the screen puts its invisible close button there.
        add(anchors, anchor(10, 5, "torrhus_canyon", "Torrhus Canyon", "warp torrhus"));
        add(anchors, anchor(11, 5, "torrhus_springs", "Torrhus Springs", "warp springs"));
        add(anchors, anchor(12, 5, "critter_safari_entrance", "Critter Safari Entrance", "warp safari"));

        // List.copyOf returns an unmodifiable copy, so callers cannot add, remove or reorder
        // anchors through ALL. It would also reject a null entry.
        return List.copyOf(anchors);
    });

    /**
     * Plain append used by the builder above, so entries keep the order in which they are written.
     */
    private static void add(List<Anchor> list, Anchor anchor) {
		list.add(anchor);
	}

    /**
     * Prefixes the bare name with the anchors folder and adds the png extension under the mod
     * namespace; for example, castle becomes hsgwarpmenu:textures/anchors/castle.png.
     */
    private static Anchor anchor(int x, int y, String textureName, String title, String cmd) {
        return new Anchor(x, y, HSGWarpMenu.id("textures/anchors/" + textureName + ".png"), title, cmd);
    }
}
