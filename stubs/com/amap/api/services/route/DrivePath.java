/* Stand-in for the AMap search SDK (com.amap.api.services.route.DrivePath): one driving path and its legs. */
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final float distance;
    private final long duration;
    private final String strategy;
    private final List<DriveStep> steps;

    /**
     * Built whole by this constructor here; the SDK's class is filled through setters.
     */
    public DrivePath(float distance, long duration, String strategy, List<DriveStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.strategy = strategy;
        this.steps = steps;
    }

    /** Length in metres. */
    public float getDistance() {
        return distance;
    }

    /** Expected driving time in seconds. */
    public long getDuration() {
        return duration;
    }

    /** The driving mode the query asked for. */
    public String getStrategy() {
        return strategy;
    }

    /** The stand-in knows no roads, so no traffic lights lie on its paths. */
    public int getTotalTrafficlights() {
        return 0;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
