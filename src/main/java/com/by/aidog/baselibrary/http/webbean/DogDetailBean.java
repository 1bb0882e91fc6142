/*
 * Read-only dog details, all Strings: name, sex, hair colour, breed, birth and an immune info
 * image.
 */
package com.by.aidog.baselibrary.http.webbean;

public class DogDetailBean {
    private String dogName;
    private String dogSex;
    private String hairColor;
    private String dogBreed;
    /**
     * birth is a String, so any date arithmetic needs parsing first.
     */
    private String birth;
    private String immuneInfoImg;

    public String getDogName() {
        return dogName;
    }

    public String getDogSex() {
        return dogSex;
    }

    public String getHairColor() {
        return hairColor;
    }

    public String getDogBreed() {
        return dogBreed;
    }

    public String getBirth() {
        return birth;
    }

    public String getImmuneInfoImg() {
        return immuneInfoImg;
    }
}
