/*
 * Holds a static list of throws, each an X/Z position and a yaw, together with a shared result
 * string. reset empties the list and clears the string.
 */
package com.example.stronghold;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class StrongholdData {

    @Environment(EnvType.CLIENT)
    public static class Throw {
        public double x;
        public double z;
        public double yaw;

        public Throw(double x, double z, double yaw) {
            this.x = x;
            this.z = z;
            this.yaw = yaw;
        }
    }

    public static List<Throw> throwsList = new ArrayList<>();
    public static String result = "";

    public static void reset() {
        throwsList.clear();
        result = "";
    }
}
