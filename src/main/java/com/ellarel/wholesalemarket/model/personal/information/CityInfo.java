package com.ellarel.wholesalemarket.model.personal.information;

import java.util.List;

/**
 * One province of assets/city.json, with its cities and each city's areas (districts). Field names
 * are the JSON keys; the codes are the ones the server takes as FatherCode and as the address codes.
 */
public class CityInfo {
    private String ProvinceName;
    private String ProvinceCode;
    private List<City> City;

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public List<City> getCity() {
        return City;
    }

    public static class City {
        private String CityName;
        private String CityCode;
        private List<Area> Area;

        public String getCityName() {
            return CityName;
        }

        public String getCityCode() {
            return CityCode;
        }

        public List<Area> getArea() {
            return Area;
        }
    }

    public static class Area {
        private String AreaName;
        private String AreaCode;

        public String getAreaName() {
            return AreaName;
        }

        public String getAreaCode() {
            return AreaCode;
        }
    }
}
