/*
 * Holds the fixed set of warp anchors and builds one Anchor for each constant while the enum class
 * initializes. Each constant gives a grid cell and a snake_case id, and the constructor derives a
 * texture path, a display title and a command string from that id. Two lookup tables, each built
 * on first use, override the default title and command for some ids.
 */
package dev.pelbebex.hsgwarpmenu.screen;

import dev.pelbebex.hsgwarpmenu.HSGWarpMenu;

import java.util.Map;

/**
 * Grid cells here span columns 0 to 12 and rows 0 to 8; each id must match a texture file name and
 * any key used in the lookup tables.
 */
public enum Anchors {
    ARACHNES_SANCTUARY(1, 5, "arachnes_sanctuary"),
    BACKWATER_BAYOU(4, 7, "backwater_bayou"),
    BASE_CAMP(12, 3, "base_camp"),
    CARNIVAL(8, 5, "carnival"),
    CASTLE(4, 5, "castle"),
    COMMUNITY_CENTER(6, 3, "community_center"),
    CRIMSON_ISLE(1, 1, "crimson_isle"),
    CRYPTS(5, 5, "crypts"),
    CRYSTAL_HOLLOWS(11, 0, "crystal_hollows"),
    CRYSTAL_NUCLEUS(12, 0, "crystal_nucleus"),
    DEEP_CAVERNS(9, 0, "deep_caverns"),
    DRAGONS_NEST(0, 3, "dragons_nest"),
    DRAGONTAIL(0, 0, "dragontail"),
    DUNGEON_HUB(8, 8, "dungeon_hub"),
    DWARVEN_MINES(10, 3, "dwarven_mines"),
    FORGE(11, 3, "forge"),
    FORGOTTEN_SKULL(0, 1, "forgotten_skull"),
    GALATEA(1, 8, "galatea"),
    GARDEN(6, 8, "garden"),
    GLOWING_MUSHROOM_CAVE(7, 0, "glowing_mushroom_cave"),
    GOLD_MINE(9, 1, "gold_mine"),
    HOWLING_CAVE(1, 7, "howling_cave"),
    JERRYS_WORKSHOP(8, 7, "jerrys_workshop"),
    JUNGLE(0, 7, "jungle"),
    LOTUS_ATOLL(4, 8, "lotus_atoll"),
    MURKWATER_LOCH(0, 8, "murkwater_loch"),
    MUSEUM(8, 3, "museum"),
    MUSHROOM_DESERT(5, 0, "mushroom_desert"),
    PRIVATE_ISLAND(6, 7, "private_island"),
    RIFT(12, 8, "rift"),
    SCARLETON(2, 0, "scarleton"),
    SIRIUS_SHACK(7, 5, "sirius_shack"),
    SKYBLOCK_HUB(6, 5, "skyblock_hub"),
    SMOLDERING_TOMB(2, 1, "smoldering_tomb"),
    SPIDERS_DEN(2, 5, "spiders_den"),
    TAYLORS_SHOP(7, 3, "taylors_shop"),
    THE_BARN(6, 0, "the_barn"),
    THE_END(2, 3, "the_end"),
    THE_PARK(2, 7, "the_park"),
    THE_WASTELAND(1, 0, "the_wasteland"),
    TOP_OF_NEST(0, 5, "top_of_nest"),
    TRADING_CENTER(5, 3, "trading_center"),
    TRAPPERS_DEN(4, 0, "trappers_den"),
    VOID_SEPULTURE(1, 3, "void_sepulture"),
    WIZARD_TOWER(4, 3, "wizard_tower");

    private final Anchor anchor;

    /**
     * Runs once per constant, and calls the static helpers before any static field would be
     * assigned. For example, CASTLE gets textures/anchors/castle.png, the title Castle and the
     * command castle.
     */
    Anchors(int x, int y, String id) {
        anchor = new Anchor(x, y, HSGWarpMenu.id("textures/anchors/" + id + ".png"), toTitleCase(id), getCommand(id));
    }

    public Anchor anchor() { return anchor; }

    // Filled lazily, since the enum constants are built before static initializers run
    private static Map<String, String> SPECIAL_COMMANDS;

    /**
     * Looks up an alias and falls back to the id itself: crystal_hollows gives ch, while castle
     * has no entry and gives castle.
     */
    private static String getCommand(String id) {
        if (SPECIAL_COMMANDS == null)
            SPECIAL_COMMANDS = getSpecialCommands();
        if (SPECIAL_COMMANDS.containsKey(id))
            return SPECIAL_COMMANDS.get(id);

        return id;
    }

    /**
     * Built on the first call to toTitleCase, for the same reason as SPECIAL_COMMANDS; holds
     * titles that per-word casing can't produce.
     */
    private static Map<String, String> SPECIAL_NAMES;

    private static String toTitleCase(String id) {
        // Blank ids yield an empty title instead of reaching the split below.
        if (id == null || id.isBlank())
            return "";

        if (SPECIAL_NAMES == null)
            SPECIAL_NAMES = getSpecialNames();
        // An override wins over derivation, so jerrys_workshop becomes Jerry's Workshop rather
        // than Jerrys Workshop.
        if (SPECIAL_NAMES.containsKey(id))
            return SPECIAL_NAMES.get(id);

        // Default path: split on underscores and capitalise each word, so glowing_mushroom_cave
        // becomes Glowing Mushroom Cave.
        var words = id.split("_");
        var sb = new StringBuilder();

        for (int i = 0; i < words.length; i++) {
            var word = words[i];

            // Leading or repeated underscores produce empty pieces, which are skipped so charAt is
            // never called on them.
            if (word.isEmpty())
                continue;

            sb.append(Character.toUpperCase(word.charAt(0)) + word.substring(1).toLowerCase());
            // A space follows every piece except the last index, so a skipped empty piece adds
            // none of its own: a__b gives A B with a single space.
            if (i != words.length -1)
                sb.append(" ");
        }

        return sb.toString();
    }

    /**
     * Ids missing here use the id itself as their command, so a new anchor whose command equals
     * its id needs no entry.
     */
    private static Map<String, String> getSpecialCommands() {
        return Map.ofEntries(
            Map.entry("arachnes_sanctuary", "arachne"),
            Map.entry("backwater_bayou", "bayou"),
            Map.entry("base_camp", "basecamp"),
            Map.entry("community_center", "elizabeth"),
            Map.entry("crimson_isle", "crimson"),
            Map.entry("crystal_hollows", "ch"),
            Map.entry("crystal_nucleus", "cn"),
            Map.entry("deep_caverns", "deep"),
            Map.entry("dragons_nest", "dragons"),
            Map.entry("dungeon_hub", "dh"),
            Map.entry("dwarven_mines", "dwarves"),
            Map.entry("forgotten_skull", "kuudra"),
            Map.entry("glowing_mushroom_cave", "glowing"),
            Map.entry("gold_mine", "gold"),
            Map.entry("howling_cave", "howl"),
            Map.entry("jerrys_workshop", "jerry"),
            Map.entry("lotus_atoll", "lotus"),
            Map.entry("murkwater_loch", "loch"),
            Map.entry("mushroom_desert", "desert"),
            Map.entry("private_island", "is"),
            Map.entry("sirius_shack", "da"),
            Map.entry("skyblock_hub", "hub"),
            Map.entry("smoldering_tomb", "smold"),
            Map.entry("spiders_den", "spider"),
            Map.entry("taylors_shop", "taylor"),
            Map.entry("the_barn", "barn"),
            Map.entry("the_end", "end"),
            Map.entry("the_park", "park"),
            Map.entry("the_wasteland", "wasteland"),
            Map.entry("top_of_nest", "top"),
            Map.entry("trading_center", "stonks"),
            Map.entry("trappers_den", "trapper"),
            Map.entry("void_sepulture", "void"),
            Map.entry("wizard_tower", "wizard")
        );
    }

    /**
     * Map.ofEntries builds an immutable map and throws on duplicate keys, which would make enum
     * initialization fail.
     */
    private static Map<String, String> getSpecialNames() {
        return Map.ofEntries(
            Map.entry("arachnes_sanctuary", "Arachne's Sanctuary"),
            Map.entry("dragons_nest", "Dragon's Nest"),
            Map.entry("jerrys_workshop", "Jerry's Workshop"),
            Map.entry("sirius_shack", "Sirius's Shack"),
            Map.entry("spiders_den", "Spider's Den"),
            Map.entry("taylors_shop", "Taylor's Shop"),
            Map.entry("trappers_den", "Trapper's Den")
        );
    }
}
