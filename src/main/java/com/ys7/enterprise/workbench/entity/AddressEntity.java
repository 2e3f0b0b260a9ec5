package com.ys7.enterprise.workbench.entity;

import java.io.Serializable;

/**
 * A place picked on the map screen: its city and detailed address (extra EXTRA_CITY_INFO).
 */
public class AddressEntity implements Serializable {
    public String cityName;
    public String address;
}
