// Stand-in for NeoForge and the game: creates the mod and reads each pack.mcmeta given through the
// redirect of the mixin that lrpcb.mixins.json lists.
package net.neoforged.fml;

import com.google.gson.JsonObject;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;

import net.minecraft.server.packs.metadata.MetadataSectionType;
import net.minecraft.util.GsonHelper;
import net.neoforged.fml.common.Mod;

import one.pkg.lrpcb.mod.ModMain;

public class ModLoader {

    public static Method redirect() throws Exception {
        JsonObject config = GsonHelper.parse(new InputStreamReader(ModLoader.class.getResourceAsStream("/lrpcb.mixins.json")));
        // Only the first name in the mixins array is used, whereas the Mixin library applies every
        // class the config lists.
        String mixin = config.get("package").getAsString() + "." + config.getAsJsonArray("mixins").get(0).getAsString();
        Method method = Class.forName(mixin).getDeclaredMethod("app$inject", Reader.class, MetadataSectionType.class);
        method.setAccessible(true);
        return method;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("loaded mod " + new ModMain().getClass().getAnnotation(Mod.class).value());
        Method redirect = redirect();
        for (String path : args) {
            System.out.println(path + ": " + redirect.invoke(null, new FileReader(path), new MetadataSectionType<>("pack")));
        }
    }
}
