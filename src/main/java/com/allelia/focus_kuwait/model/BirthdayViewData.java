/*
 * Read-only record of one birthday entry with id, name, relation, image, hof_name and two phone
 * numbers, all set once by the constructor.
 */
package com.allelia.focus_kuwait.model;

public class BirthdayViewData {
    private String id, name,relation,image,hof_name , phone1 , phone2;
    /**
     * Argument order differs from field order: image comes third and relation fourth, and since
     * all seven are Strings, swapping them still compiles.
     */
    public BirthdayViewData(String id, String name,   String image,String relation,String hof_name,  String phone1, String phone2) {
        this.id = id;
        this.name = name;
        this.relation = relation;
        this.image=image;
        this.hof_name = hof_name;
        this.phone1 = phone1;
        this.phone2 = phone2;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRelation() {
        return relation;
    }

    public String getImage() {
        return image;
    }

    public String getHof_name() {
        return hof_name;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }
}
