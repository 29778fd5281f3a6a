/*
 * Declares an empty NeoForge mod class registered under the mod id lrpcb.
 */
package one.pkg.lrpcb.mod;

import net.neoforged.fml.common.Mod;

@Mod("lrpcb")
public class ModMain {
}
