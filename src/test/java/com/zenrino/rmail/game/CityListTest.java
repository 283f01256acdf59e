package com.zenrino.rmail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class CityListTest {
    static String names(City[] cities) {
        StringBuilder names = new StringBuilder();
        for (City city : cities) names.append(names.length() == 0 ? "" : " ").append(city.name);
        return names.toString();
    }

    @Test
    public void nearbyKeepsCitiesFrom800KmAndComparatorsOrderThem() {
        GeoPoint origin = new GeoPoint(0, 0);
        // 7.18 degrees of longitude on the equator are 798 km, 7.21 are 802 km.
        City[] cities = {new City("Far", 0, 60, 1, -3), new City("Inside", 0, 7.18f, 1, -1),
                new City("Edge", 0, 7.21f, 1, -2), new City("West", 0, -30, 1, -4)};
        // Inside at 798 km is dropped and Edge at 802 km is kept; the rest stay in their input
        // order.
        assertEquals("Far Edge West", names(new CityList(cities).awayFrom(origin).cities));
        // Throws when no city is left.
        assertThrows(IllegalArgumentException.class,
                () -> new CityList(new City[] {cities[1]}).awayFrom(origin));

        City[] sorted = cities.clone();
        // Along the equator: Inside 798 km, Edge 802, West at 30 degrees about 3336, Far at 60
        // degrees about 6672.
        Arrays.sort(sorted, new DistanceComparator(origin));
        assertEquals("Inside Edge West Far", names(sorted));
        // Orders by the last argument, highest first: -1, -2, -3, -4.
        Arrays.sort(sorted, CityList.BY_SCORE);
        assertEquals("Inside Edge Far West", names(sorted));
    }

    @Test
    public void crowdedRegionsKeepOnlyCitiesAboveTheirThreshold() {
        CityFilter filter = CityList.DEFAULT_FILTER;
        // United Kingdom, checked before the Western Europe box that holds it: above -4.5.
        assertTrue(filter.accept(new City("London", 51.51f, -0.13f, 1, -4.4f)));
        // Each pair of values straddles the region's threshold, one just above and one just below.
        assertFalse(filter.accept(new City("London", 51.51f, -0.13f, 1, -4.6f)));
        // Western Europe and Israel/Jordan: above -4.8.
        assertTrue(filter.accept(new City("Paris", 48.85f, 2.35f, 1, -4.7f)));
        // -4.8 itself is rejected, so a city must lie strictly above the threshold.
        assertFalse(filter.accept(new City("Paris", 48.85f, 2.35f, 1, -4.8f)));
        assertTrue(filter.accept(new City("Tel Aviv", 32.08f, 34.78f, 1, -4.7f)));
        assertFalse(filter.accept(new City("Tel Aviv", 32.08f, 34.78f, 1, -4.9f)));
        // Anywhere else everything stays.
        assertTrue(filter.accept(new City("Tokyo", 35.69f, 139.69f, 1, -9f)));
        // Oslo falls in no crowded region, so even a low value stays.
        assertTrue(filter.accept(new City("Oslo", 59.91f, 10.75f, 1, -9f)));
    }
}
