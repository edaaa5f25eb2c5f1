/*
 * Unlike Minecraft's own launcher entry, which parses launch options and opens the game window,
 * this stub builds a windowless client, loads only the mod's entrypoints and English labels from
 * the classpath, then reads one command per line from standard input and prints a failed command's
 * error instead of stopping.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Stand-in client: loads the mod as Fabric Loader does, then runs the commands on standard
 * input, one a line.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                run(client, line);
            } catch (Exception e) {
                System.out.println("error in '" + line + "': " + e);
            }
        }
    }

    /**
     * Starts a new client: reads fabric.mod.json from the classpath, loads the mod's English
     * labels and calls each client entrypoint.
     */
    public static class_310 start() throws Exception {
        class_304.REGISTERED.clear();
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        class_310 client = new class_310();
        JsonObject mod = read("fabric.mod.json");
        if (mod == null) throw new IllegalStateException("no fabric.mod.json on the classpath");
        JsonObject lang = read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        if (lang != null) {
            lang.entrySet().forEach(e -> class_2561.LANG.put(e.getKey(), e.getValue().getAsString()));
        }
        for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            Class<?> type = Class.forName(entry.getAsString());
            ((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        return client;
    }

    private static JsonObject read(String resource) throws IOException {
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) return null;
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs one command; a wrong one throws. */
    public static void run(class_310 client, String line) throws IOException {
        String[] a = line.trim().split("\\s+");
        switch (a[0]) {
            case "player" -> client.field_1724 = new class_746(
                    Double.parseDouble(a[1]), Double.parseDouble(a[2]), Float.parseFloat(a[3]));
            case "key" -> client.key(keyCode(a[1]));
            case "click" -> client.click(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
            case "scroll" -> client.scroll(Integer.parseInt(a[1]));
            case "shot" -> ImageIO.write(client.frame().image, "png", new File(a[1]));
            case "clipboard" -> System.out.println(client.field_1774.clipboard);
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    /** GLFW's codes: a letter or digit is its upper-case character, Escape is 256. */
    private static int keyCode(String name) {
        if (name.equalsIgnoreCase("ESCAPE")) return 256;
        if (name.length() != 1 || !Character.isLetterOrDigit(name.charAt(0))) {
            throw new IllegalArgumentException("unknown key " + name);
        }
        return Character.toUpperCase(name.charAt(0));
    }
}
