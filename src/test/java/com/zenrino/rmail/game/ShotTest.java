package com.zenrino.rmail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShotTest {
    static final GeoPoint ORIGIN = new GeoPoint(0, 0);

    /** A point due north of the origin, this many km away. */
    static GeoPoint north(float km) {
        // Arc length over the 6371 km radius, in degrees of latitude: 1000 km is about 8.99.
        return new GeoPoint((float) Math.toDegrees(km / 6371), 0);
    }

    static Launcher launcher(float heading, float km) {
        Launcher launcher = new Launcher(ORIGIN);
        launcher.angle = heading;
        // Power 1 stands for DistanceTable.maxDistance, so km / maxDistance aims for km.
        launcher.setPower(km / DistanceTable.maxDistance);
        return launcher;
    }

    @Test
    public void rocketFliesAlongItsHeadingForThePowersDistance() {
        // East along the equator, with the power for 2224 km: lands on the target, above ground on the way.
        GeoPoint target = new GeoPoint(0, 20);
        Shot shot = new Shot(launcher(90, GeoPoint.distance(ORIGIN, target)), target, 400);
        assertEquals(0, shot.landing.latitude, 0.2f);
        assertEquals(20, shot.landing.longitude, 0.3f);
        // Paths lie on the unit sphere, where latitude 0, longitude 0 is the x axis.
        assertEquals(1, shot.path.interpolate(0).x, 1e-4f);
        // A squared length over 1.02 puts the midpoint about 1% above the surface.
        assertTrue(shot.path.interpolate(0.5f).len2() > 1.02);
        assertTrue(shot.isHit());
        assertEquals(100, shot.accuracyPercent());
        assertEquals(2000, shot.baseScore());
        // A full hit doubles the base: 2224 km gives base 2000 and score 4000.
        assertEquals(4000, shot.score());

        // North, and then turned away from the target: lands as far, the other way, and misses.
        shot = new Shot(launcher(0, 2224), target, 400);
        assertEquals(20, shot.landing.latitude, 0.3f);
        assertEquals(0, shot.landing.longitude, 0.2f);
        // Heading 270 is west, so it lands about 4448 km from the target, far outside 400.
        shot = new Shot(launcher(270, 2224), target, 400);
        assertEquals(-20, shot.landing.longitude, 0.3f);
        assertFalse(shot.isHit());
        assertEquals(0, shot.accuracyPercent());
        assertEquals(0, shot.score());
    }

    @Test
    public void powerStaysInRangeAndNoneLaunchesNothing() {
        Launcher launcher = new Launcher(ORIGIN);
        assertTrue(launcher.power < 0);
        assertEquals(0, launcher.range(), 0);
        launcher.setPower(0);
        assertEquals(0, launcher.range(), 0);
        Shot shot = new Shot(launcher, north(1000), 2000);
        assertEquals(1, shot.path.pointCount);
        assertEquals(0, shot.landing.latitude, 1e-3f);
        assertEquals(0, shot.landing.longitude, 1e-3f);

        launcher.setPower(3);
        assertEquals(1, launcher.power, 0);
        assertEquals(0.00158f, launcher.range(), 1e-8f);
        launcher.setPower(-3);
        assertEquals(-1 / 9f, launcher.power, 1e-7f);

        // The table turns a distance into a launch speed, interpolating between its entries.
        float[] table = DistanceTableData.DISTANCE_TABLE;
        // Table entries sit at evenly spaced speeds from 0 to 0.00158, so entry k stands for k *
        // step.
        float step = 0.00158f / (table.length - 1);
        assertEquals(0, DistanceTable.lookup(0), 0);
        assertEquals(4.5f * step, DistanceTable.lookup((table[4] + table[5]) / 2), 1e-9f);
        assertEquals(0.00158f, DistanceTable.lookup(DistanceTable.maxDistance), 1e-9f);
        assertEquals(DistanceTable.lookup(3000), DistanceTable.distanceBetween(ORIGIN, north(3000)), 1e-7f);
    }

    @Test
    public void accuracyAndScoreFollowTheMissAgainstTheTolerance() {
        // No power: the rocket lands at the origin, missing a target by its distance.
        Launcher none = new Launcher(ORIGIN);
        float km = GeoPoint.distance(ORIGIN, north(3456));
        // The miss is 70% of the tolerance, so accuracy is 30%: 3500 + 1050 = 4550.
        Shot shot = new Shot(none, north(3456), km / 0.7f);
        assertTrue(shot.isHit());
        assertEquals(30, shot.accuracyPercent());
        assertEquals(3500, shot.baseScore());
        assertEquals(3500 + 3500 * 30 / 100, shot.score());

        // A miss at 96% of the tolerance still hits, but with 0% accuracy it earns only the base
        // score.
        shot = new Shot(none, north(3456), km / 0.96f);
        assertEquals(0, shot.accuracyPercent());
        assertEquals(3500, shot.score());
        shot = new Shot(none, north(3456), km * 0.99f);
        assertFalse(shot.isHit());
        assertEquals(0, shot.score());

        // The base score is the distance rounded to its leading digits.
        assertEquals(1200, new Shot(none, north(1234), 1).baseScore());
        assertEquals(8000, new Shot(none, north(7890), 1).baseScore());
        assertEquals(16000, new Shot(none, north(15530), 1).baseScore());
    }
}
