/*
 * Read-only record of one anniversary entry with id, name, image, prayer_group and two phone
 * numbers, all set once by the constructor and read through getters.
 */
package com.allelia.focus_kuwait.model;

public class AnniversaryViewData {
    private String id, name,image,prayer_group,phone1 , phone2;
    /**
     * All six arguments are Strings in the order name, image, prayer_group, so a swapped pair
     * still compiles.
     */
    public AnniversaryViewData(String id, String name, String image,  String prayer_group, String phone1, String phone2) {
        this.id = id;
        this.name = name;
        this.image=image;
        this.prayer_group = prayer_group;
        this.phone1 = phone1;
        this.phone2 = phone2;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrayer_group() {
        return prayer_group;
    }

    public String getImage() {
        return image;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

}
