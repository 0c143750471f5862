/*
 * Read-only model of the city index: city keeps one CityBean per letter in the order it is parsed,
 * each with its title and the plain city names under it. There are no setters, so only parsing
 * fills it.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * City index read from the bundled city JSON: {"city":[{"title":letter,"lists":[names]}]}.
 */
public class CitySelectBean {

    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * The cities under one index letter.
     */
    public static class CityBean {

        private String title;

        private List<String> lists;

        public String getTitle() {
            return title;
        }

        public List<String> getLists() {
            return lists;
        }
    }
}
