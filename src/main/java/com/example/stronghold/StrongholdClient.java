/*
 * Client entry point. It restores the saved theme, then registers two key bindings through
 * Fabric's KeyBindingHelper, K for open and P for record, and checks both at the end of every
 * client tick. Open shows a fresh StrongholdScreen. Record adds a throw to the shared static list
 * directly, so throws can be taken while no screen is open.
 */
package com.example.stronghold;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class StrongholdClient implements ClientModInitializer {

    public static class_304 open;
    public static class_304 record;

    @Override
    public void onInitializeClient() {
        // Restores the theme picked in an earlier game.
        ThemeManager.load();

        open = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.sf.open",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                class_304.class_11900.field_62556
        ));

        record = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.sf.record",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_P,
                class_304.class_11900.field_62556
        ));

        // The two checks are independent, so both actions may run in the same tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (open.method_1436()) client.method_1507(new StrongholdScreen());
            if (record.method_1436()) StrongholdScreen.recordStatic();
        });
    }
}
