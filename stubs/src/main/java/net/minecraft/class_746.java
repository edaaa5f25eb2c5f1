package net.minecraft;

/** Stand-in for the client's player: where it stands and which way it faces. */
public class class_746 {
    private final double x;
    private final double z;
    private final float yaw;

    public class_746(double x, double z, float yaw) {
        this.x = x;
        this.z = z;
        this.yaw = yaw;
    }

    public double method_23317() {
        return x;
    }

    public double method_23321() {
        return z;
    }

    /** Degrees, in any range. */
    public float method_36454() {
        return yaw;
    }
}
