package com.ixvoto.nb.bean;

/**
 * One choice of a selection list: its shown name and the number sent for it.
 */
public class TypeBean {
    private String name;
    private int value;

    public TypeBean(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
