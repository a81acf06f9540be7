// Stand-in for AMap location SDK (com.amap.api.fence.GeoFence): a round fence.
package com.amap.api.fence;

import com.amap.api.location.DPoint;

public class GeoFence {
    private final DPoint center;
    private final float radius;

    GeoFence(DPoint center, float radius) {
        this.center = center;
        this.radius = radius;
    }

    public DPoint getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }
}
