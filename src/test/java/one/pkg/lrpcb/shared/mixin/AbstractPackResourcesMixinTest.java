/*
 * Checks how the first mixin listed in lrpcb.mixins.json rewrites pack.mcmeta JSON: assertRead
 * calls that mixin's redirect by reflection and compares its result with the expected JSON.
 */
package one.pkg.lrpcb.shared.mixin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import java.io.StringReader;

import net.minecraft.server.packs.metadata.MetadataSectionType;
import net.neoforged.fml.ModLoader;

import org.junit.Test;

public class AbstractPackResourcesMixinTest {

    private static void assertRead(String expected, String section, String json) throws Exception {
        Object read = ModLoader.redirect().invoke(null, new StringReader(json), new MetadataSectionType<>(section));
        // JsonElement equality ignores key order, and the lenient parser accepts the unquoted keys
        // in the expected text.
        assertEquals(JsonParser.parseString(expected), read);
    }

    @Test
    public void rewritesTheFormatRange() throws Exception {
        assertRead("{pack:{pack_format:40,supported_formats:{min_inclusive:40,max_inclusive:60}}}",
                "pack", "{pack:{min_format:40,max_format:60}}");
        // A max below the min gives 64 for both bounds, the pack version that the SharedConstants
        // stub returns.
        assertRead("{pack_format:40,supported_formats:{min_inclusive:64,max_inclusive:64}}",
                "pack", "{min_format:40,max_format:30}");
    }

    @Test
    public void keepsWhatItDoesNotRewrite() throws Exception {
        assertRead("{pack_format:1,supported_formats:[1,2]}", "pack", "{pack_format:1,supported_formats:[1,2],min_format:3,max_format:4}");
        // A lone max_format is dropped, while a section not named pack, such as filter, stays
        // unchanged.
        assertRead("{}", "pack", "{max_format:60}");
        assertRead("{min_format:3,max_format:4}", "filter", "{min_format:3,max_format:4}");
    }
}
