package one.pkg.lrpcb.shared.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.llamalad7.mixinextras.sugar.Local;

import java.io.Reader;

import net.minecraft.SharedConstants;
import net.minecraft.server.packs.AbstractPackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.MetadataSectionType;
import net.minecraft.util.GsonHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(AbstractPackResources.class)
public class AbstractPackResourcesMixin {

    @Redirect(method = "getMetadataFromStream", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/GsonHelper;parse(Ljava/io/Reader;)Lcom/google/gson/JsonObject;"))
    private static JsonObject app$inject(Reader pReader, @Local(argsOnly = true) MetadataSectionType<?> type) {
        JsonObject jsonobject = GsonHelper.parse(pReader);
        // Only the "pack" section is rewritten; other metadata sections pass through unchanged.
        if (type.name().equals("pack")) {
            // Handles both an object wrapping a "pack" entry and the bare section itself.
            if (jsonobject.has("pack")) app$modIt(jsonobject.getAsJsonObject("pack"));
            else app$modIt(jsonobject);
        }
        return jsonobject;
    }

    @Unique
    private static int app$getFormat(JsonObject jsonObject, String key) {
        // The key is removed even when the pair turns out incomplete, so a lone bound is dropped;
        // a missing key reads as 0 and a [major, minor] array as its major.
        JsonElement element = jsonObject.remove(key);
        if (element != null) return (element.isJsonArray() ? element.getAsJsonArray().get(0) : element).getAsInt();
        else return 0;
    }

    /**
     * Rewrites "min_format"/"max_format" into the "pack_format" and "supported_formats" entries
     * this version understands; an inverted range falls back to the current pack format.
     */
    @Unique
    private static void app$modIt(JsonObject jsonObject) {
        int minInt = app$getFormat(jsonObject, "min_format"), maxInt = app$getFormat(jsonObject, "max_format");
        // 0 doubles as "absent", so a literal 0 for either bound leaves the section unchanged.
        if (maxInt != 0 && minInt != 0) {
            // Existing entries win; only missing ones are filled from the new keys.
            if (!jsonObject.has("pack_format")) jsonObject.addProperty("pack_format", minInt);
            if (!jsonObject.has("supported_formats")) {
                JsonObject supportedFormats = new JsonObject();
                // Example: min 40, max 30 is inverted, so both bounds become the current client
                // resource pack format.
                supportedFormats.addProperty("min_inclusive", minInt <= maxInt ? minInt : app$getPackFormat());
                supportedFormats.addProperty("max_inclusive", maxInt >= minInt ? maxInt : app$getPackFormat());
                jsonObject.add("supported_formats", supportedFormats);
            }
        }
    }

    @Unique
    private static int app$getPackFormat() {
        return SharedConstants.getCurrentVersion().packVersion(PackType.CLIENT_RESOURCES);
    }
}
