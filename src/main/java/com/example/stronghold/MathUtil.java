/*
 * Estimates a target point on the horizontal X/Z plane from two or more recorded throws, each a
 * position plus a yaw in degrees. intersectionAverage pairs every throw with every later one, and
 * intersect solves where the two sight lines cross. The crossings are then averaged, and pairs
 * that are close to parallel add nothing.
 */
package com.example.stronghold;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MathUtil {
    /**
     * Treats each yaw as the direction (-sin, cos) and solves p1 + t·d1 = p2 + s·d2 with a 2D
     * cross product. Because t may be negative, the lines are unbounded in both directions.
     * Example: (0,0) at yaw 0 and (10,10) at yaw 90 give denom 1 and t 10, which is the point
     * (0,10).
     */
    private static double[] intersect(double x1, double z1, double yaw1,
                                      double x2, double z2, double yaw2) {
        double rad1 = Math.toRadians(yaw1);
        double rad2 = Math.toRadians(yaw2);
        double dx1 = -Math.sin(rad1);
        double dz1 = Math.cos(rad1);
        double dx2 = -Math.sin(rad2);
        double dz2 = Math.cos(rad2);
        double denom = dx1 * dz2 - dz1 * dx2;

        // Below 1e-6 the directions are nearly parallel and t would blow up, so null marks the
        // pair as unusable.
        if (Math.abs(denom) < 1e-6) return null;

        double t = ((x2 - x1) * dz2 - (z2 - z1) * dx2) / denom;
        return new double[]{x1 + dx1 * t, z1 + dz1 * t};
    }

    public static double[] intersectionAverage(List<StrongholdScreen.Throw> list) {
        // With n throws there are n·(n-1)/2 pairs, so 3 throws give 3 crossings. The result is
        // null when there are fewer than two throws or when every pair is near-parallel.
        if (list.size() < 2) return null;
        double sx = 0, sz = 0;
        int n = 0;

        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                var a = list.get(i);
                var b = list.get(j);
                double[] r = intersect(a.x, a.z, a.yawMath, b.x, b.z, b.yawMath);

                if (r != null) {
                    sx += r[0];
                    sz += r[1];
                    n++;
                }
            }
        }

        if (n == 0) return null;
        return new double[]{sx / n, sz / n};
    }
}
